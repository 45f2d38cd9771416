/*
 * Drives a phone-number change by one-time code. requestOtp feeds a request stream that
 * switch-maps to the repository's send call. confirmCode feeds a code stream that switch-maps to a
 * master or studio confirmation, chosen by the UI mode. Both results are wrapped in Event for the
 * view.
 */
package kg.beeline.masters.ui.profile.changenumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kg.beeline.masters.models.UiMode
import kg.beeline.masters.models.retrofit.OtpDto
import kg.beeline.masters.models.retrofit.OtpRequestDto
import kg.beeline.masters.models.room.Studio
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.result.AbsentLiveData
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource

class ChangeNumberViewModel @Inject constructor(
    repository: ChangeNumberRepository
) : BaseViewModel(repository) {
    private val otpEntity = MutableLiveData<OtpRequestDto>()
    private val otpCode = MutableLiveData<OtpDto>()
    private val uiMode = MutableLiveData<UiMode>()
    private val studio = MutableLiveData<Studio>()
    /**
     * Each new request replaces the previous send call's LiveData, so the view only receives
     * results for the latest request.
     */
    private val _otpResponse =otpEntity.switchMap {
        repository.sentOtp(it)
    }
    // Confirms the code for the master or the studio, depending on the current UI mode
    private val _otpConfirmResponse = otpCode.switchMap {
        // uiMode and studio are read only when a code arrives, so setUiMode and setStudio must run
        // before confirmCode; changing them later does not re-run the confirmation.
        when(uiMode.value) {
            UiMode.MASTER_UI-> {
                master.value?.let { master ->
                    repository.confirmOtp(master,it)
                } ?: AbsentLiveData.create()
            }
            UiMode.STUDIO_UI-> {
                studio.value?.let {  studio->
                    repository.confirmOtpStudio(studio,it)
                } ?: AbsentLiveData.create()
            }
            // With no mode set, nothing is confirmed and AbsentLiveData is returned instead.
            null-> {
                AbsentLiveData.create()
            }
        }
    }

    fun setUiMode(uiMode: UiMode) {
        this.uiMode.value = uiMode
    }

    fun requestOtp(otpRequestDto: OtpRequestDto) = otpEntity.setValue(otpRequestDto)
    fun confirmCode(otpDto: OtpDto) = otpCode.setValue(otpDto)
    fun setStudio(studio: Studio) {
        this.studio.value = studio
    }
    val otpResponse:LiveData<Event<Resource<EmptyResponse>>> =_otpResponse.map { Event(it) }
    val otpConfirmResponse:LiveData<Event<Resource<EmptyResponse>>> = _otpConfirmResponse.map { Event(it) }
}
