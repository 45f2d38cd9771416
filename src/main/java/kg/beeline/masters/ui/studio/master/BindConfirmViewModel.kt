/*
 * Turns screen actions into repository requests. Each public method writes one input into a
 * trigger LiveData. switchMap then calls the matching repository method and exposes its result.
 * The create and resend results are re-emitted through MediatorLiveData, with each value wrapped
 * in an Event. The bind result is exposed directly.
 */
package kg.beeline.masters.ui.studio.master

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kg.beeline.masters.models.retrofit.OtpBind
import kg.beeline.masters.models.retrofit.OtpDto
import kg.beeline.masters.models.retrofit.OtpRequestDto
import kg.beeline.masters.models.retrofit.OtpResponse
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.BaseStudioViewModel
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource

class BindConfirmViewModel @Inject constructor(repository: BindConfirmRepository) :
    BaseStudioViewModel(repository) {

  private val otpBind = MutableLiveData<OtpBind>()
  private val createMasterOtp = MutableLiveData<OtpDto>()
  private val resendOtp = MutableLiveData<OtpRequestDto>()

  /**
   * switchMap drops the earlier repository LiveData each time a new trigger value arrives. Results
   * from a superseded request stop being delivered.
   */
  private val createResult: LiveData<Resource<OtpResponse>> = createMasterOtp.switchMap { repository.confirmOtp(it) }
  private val resendResult: LiveData<Resource<EmptyResponse>> = resendOtp.switchMap { repository.resendOtp(it) }

  /**
   * Because there is no Event wrapper, a newly attached observer gets the latest Resource again.
   */
  val bindResult: LiveData<Resource<EmptyResponse>> = otpBind.switchMap { repository.bindMaster(it) }

  val createEvent = MediatorLiveData<Event<Resource<OtpResponse>>>()
  val resendEvent = MediatorLiveData<Event<Resource<EmptyResponse>>>()

  /**
   * The mediators are the only observers of createResult and resendResult. Those request chains
   * run only while createEvent or resendEvent has an active observer.
   */
  init {
    createEvent.addSource(createResult) {
      createEvent.value = Event(it)
    }
    resendEvent.addSource(resendResult) {
      resendEvent.value = Event(it)
    }
  }

  /**
   * Setting value must happen on the main thread. Each call starts a new bind request, even when
   * the arguments are the same as before.
   */
  fun onBind(masterId: Long, otp: Int) {
    otpBind.value = OtpBind(masterId, otp)
  }

  fun onCreateNewMaster(phoneNumber: String, otp: Int) {
    // OtpDto takes the otp first. For example, onCreateNewMaster(phone, 1234) produces
    // OtpDto(1234, phone).
    createMasterOtp.value = OtpDto(otp, phoneNumber)
  }

  fun onResend(phoneNumber: String) {
    resendOtp.value = OtpRequestDto(phoneNumber)
  }
}
