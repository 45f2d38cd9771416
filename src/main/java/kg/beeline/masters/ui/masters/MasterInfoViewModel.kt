/*
 * Turns UI calls into repository requests. Each public setter writes one private MutableLiveData,
 * a switchMap on it calls the matching repository method, and a map wraps every emitted result in
 * an Event for the observer. Because switchMap sources only run while observed, requests fire only
 * when the fragment observes the matching result. The permissions update reads the loaded master,
 * so setSelectedMaster must run and master must be observed before updatePermissions is called.
 */
package kg.beeline.masters.ui.masters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import javax.inject.Inject
import kg.beeline.masters.models.retrofit.OtpBind
import kg.beeline.masters.models.retrofit.OtpRequestDto
import kg.beeline.masters.models.room.Permissions
import kg.beeline.masters.models.room.StudioMaster
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.BaseStudioViewModel
import kg.beeline.masters.utils.result.AbsentLiveData

class MasterInfoViewModel @Inject constructor(repository: MasterInfoRepository) :
    BaseStudioViewModel(repository) {

    private val unbindMaster = MutableLiveData<StudioMaster>()
    private val otpBind = MutableLiveData<OtpBind>()
    private val resendOtp = MutableLiveData<OtpRequestDto>()
    private val selectedMaster = MutableLiveData<StudioMaster>()

    private val permissions = MutableLiveData<Permissions>()

    /**
     * A new selection drops the previous master source and reloads by masterId only, so other
     * fields of the passed StudioMaster are not used here.
     */
    val master = Transformations.switchMap(selectedMaster) {
        repository.getMaster(it.masterId)
    }

    private val resendResult = Transformations.switchMap(resendOtp) {
        repository.resendOtp(it)
    }

    private val bindResult = Transformations.switchMap(otpBind) {
        repository.bindMaster(it)
    }

    private val unbindMasterResult = Transformations.switchMap(unbindMaster) {
        repository.unbindMaster(it.studioId, it.masterId)
    }

    // Permissions can only be updated once the master has been loaded
    private val updatePermsResult = Transformations.switchMap(permissions) {
        // This holds a value only while master has an active observer; without one it stays null
        // even after setSelectedMaster.
        val master = master.value
        if (master != null) {
            // A null result from the repository falls back to AbsentLiveData, so the switchMap
            // always receives a source.
            repository.updatePermissions(master, it) ?: AbsentLiveData.create()
        } else {
            AbsentLiveData.create()
        }
    }

    val unbindMasterEvent = Transformations.map(unbindMasterResult) {
        Event(it)
    }

    val bindEvent = Transformations.map(bindResult) {
        Event(it)
    }

    val resendEvent = Transformations.map(resendResult) {
        Event(it)
    }

    val updatePermsEvent = Transformations.map(updatePermsResult) {
        Event(it)
    }

    fun setSelectedMaster(master: StudioMaster) {
        selectedMaster.value = master
    }

    fun unbindMaster(master: StudioMaster) {
        unbindMaster.value = master
    }

    /**
     * Both arguments are packed into one OtpBind, so a single value change triggers one bindMaster
     * call.
     */
    fun onBind(masterId: Long, otp: Int) {
        otpBind.value = OtpBind(masterId, otp)
    }

    fun onResend(phoneNumber: String) {
        resendOtp.value = OtpRequestDto(phoneNumber)
    }

    fun updatePermissions(permissions: Permissions) {
        this.permissions.value = permissions
    }
}
