/*
 * Turns the SMS toggle into a server update and exposes the result. updateSmsSettings posts a new
 * SmsDto only when the choice differs from the master's isSmsOn. updateSmsResult switch-maps each
 * posted DTO to the repository call for the current master.
 */
package kg.beeline.masters.ui.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import javax.inject.Inject
import kg.beeline.masters.models.retrofit.SmsDto
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.result.AbsentLiveData
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource

class SmsNotifViewModel @Inject constructor(
        repository: SmsNotifRepository
) : BaseViewModel(repository) {

  private val smsDto = MutableLiveData<SmsDto>()
  /**
   * A newer request replaces the previous call's stream. Nothing runs until this LiveData is
   * observed.
   */
  val updateSmsResult: LiveData<Resource<EmptyResponse>> = Transformations.switchMap(smsDto) {
    val master = master.value
    return@switchMap if (master != null) {
      repository.updateSmsSettings(master, it)
    } else {
      AbsentLiveData.create()
    }
  }

  fun updateSmsSettings(isChecked: Boolean) {
    val master = master.value ?: return
    // For example, if isSmsOn is true and isChecked is true, no request is sent.
    if (master.isSmsOn != isChecked) {
      smsDto.value = SmsDto(isChecked)
    }
  }

}
