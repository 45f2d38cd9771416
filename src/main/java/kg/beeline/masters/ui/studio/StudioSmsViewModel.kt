/*
 * Lets the SMS screen toggle notifications. A changed switch value becomes an SmsDto, and
 * switchMap sends it through the repository.
 */
package kg.beeline.masters.ui.studio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kg.beeline.masters.models.retrofit.SmsDto
import kg.beeline.masters.utils.BaseStudioViewModel
import kg.beeline.masters.utils.result.AbsentLiveData

class StudioSmsViewModel @Inject constructor(repository: StudioSmsRepository) :
    BaseStudioViewModel(repository) {
    private val smsDto = MutableLiveData<SmsDto>()

    /**
     * If no studio is loaded when a DTO arrives, AbsentLiveData is returned instead of a request.
     */
    val updateResult = smsDto.switchMap { dto ->
        studio.value?.let {
            repository.updateSmsSettings(it, dto)
        } ?: AbsentLiveData.create()
    }

    /**
     * A request is only made when a studio is loaded and the value differs. For example, isSmsOn
     * true with s.isSmsOn already true sends nothing.
     */
    fun updateSmsSettings(isSmsOn: Boolean) {
        studio.value?.let { s ->
            if (s.isSmsOn != isSmsOn)
                smsDto.value = SmsDto(isSmsOn)
        }
    }
}
