/*
 * Drives a three-step password restore: request an OTP for a phone number, confirm the code, then
 * set a new password. Each step writes its input into its own MutableLiveData, and switchMap turns
 * that input into a repository call whose result is wrapped in an Event. The steps share no state
 * here, so callers pass the phone number again at each step.
 */
package kg.beeline.masters.ui.welcome.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kg.beeline.masters.models.retrofit.NewPasswordDto
import kg.beeline.masters.models.retrofit.OtpDto
import kg.beeline.masters.models.retrofit.OtpRequestDto
import kg.beeline.masters.models.retrofit.OtpResponse
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource

class RestorePwdViewModel @Inject constructor(
    repository: RestorePwdRepository
) : BaseViewModel(repository) {

    private val phoneNumber = MutableLiveData<OtpRequestDto>()
    private val otpDto = MutableLiveData<OtpDto>()
    private val newPassword = MutableLiveData<NewPasswordDto>()

    /**
     * switchMap swaps to the repository LiveData for the newest input and drops the previous one.
     * The repository is only called while something observes requestEvent.
     */
    private val requestOtpResult: LiveData<Resource<EmptyResponse>> = phoneNumber.switchMap {
        repository.requestOtp(it)
    }

    private val verifyOtpResult: LiveData<Resource<OtpResponse>> = otpDto.switchMap {
        repository.confirmOtp(it)
    }

    private val setNewPwdResult: LiveData<Resource<EmptyResponse>> = newPassword.switchMap {
        repository.setNewPassword(it)
    }

    /**
     * Each Resource the repository emits becomes a new Event, so loading and final states each
     * arrive as a separate Event.
     */
    val requestEvent: LiveData<Event<Resource<EmptyResponse>>> = requestOtpResult.map { Event(it) }
    val verifyEvent: LiveData<Event<Resource<OtpResponse>>> = verifyOtpResult.map { Event(it) }
    val setNewPwdEvent: LiveData<Event<Resource<EmptyResponse>>> = setNewPwdResult.map { Event(it) }

    fun onRequestOtp(phoneNumber: String) {
        // setValue must run on the main thread.
        this.phoneNumber.value = OtpRequestDto(phoneNumber)
    }

    /**
     * The phone number goes with the code so the repository can match the OTP to the number it was
     * sent to.
     */
    fun onConfirmOtp(otp: Int, phoneNumber: String) {
        otpDto.value = OtpDto(otp, phoneNumber)
    }

    fun setNewPassword(password: String, phoneNumber: String) {
        newPassword.value = NewPasswordDto(password, phoneNumber)
    }
}
