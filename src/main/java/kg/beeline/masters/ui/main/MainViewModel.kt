/*
 * Holds main screen state: it resolves whether the account is a master or a studio, picks the
 * active master id, and exposes the user, master, profile, studio and config as LiveData. masterId
 * and studioId act as triggers, and each switchMap swaps in the repository's LiveData for the new
 * id. initAsMaster and initAsStudio run on bgDispatcher, so they publish with postValue. In studio
 * mode, the chosen master is persisted under selected_master_id and its token is set on the
 * AuthInterceptor.
 */
package kg.beeline.masters.ui.main

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kg.beeline.masters.models.UiMode
import kg.beeline.masters.models.UserDirections
import kg.beeline.masters.models.bgDispatcher
import kg.beeline.masters.models.retrofit.FcmToken
import kg.beeline.masters.models.room.Config
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.models.room.ProfileEntity
import kg.beeline.masters.models.room.Studio
import kg.beeline.masters.models.room.User
import kg.beeline.masters.retrofit.interceptor.AuthInterceptor
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.result.Resource

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    private val mainRepository: MainRepository,
    private val authInterceptor: AuthInterceptor,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {

    /**
     * Each id trigger feeds switchMaps; masterId drives both master and profile.
     */
    private val masterId = MutableLiveData<Long>()
    private val studioId = MutableLiveData<Long>()
    /**
     * Holds a timestamp only so that each set counts as a new value and reruns updateMeInstance().
     */
    private val meUpdatePeriod = MutableLiveData<Long>()

    val toolbarTitle = MutableLiveData<String>()

    val uiMode = MutableLiveData<UiMode>()

    val user: LiveData<User> = mainRepository.getUser()

    val master: LiveData<Master> = masterId.switchMap { mid -> mainRepository.getMasterLiveData(mid) }
    val profile: LiveData<ProfileEntity> = masterId.switchMap { mid -> mainRepository.getProfileLiveData(mid) }

    val studio: LiveData<Studio> = studioId.switchMap { sid -> mainRepository.getStudioLiveData(sid) }

    // receive event about user data, if needs to update
    val userUpdateResult: LiveData<Event<Resource<User>>> = meUpdatePeriod.switchMap { mainRepository.updateMeInstance() }

    val userDirection = MutableLiveData<Event<UserDirections>>()

    /**
     * Mediator so that only config results whose data is non-null reach appConfig; results with
     * null data keep the previous value.
     */
    private val _appConfig = MediatorLiveData<Config>()

    val appConfig: LiveData<Config>
        get() = _appConfig

    init {
        // Hands the repository this ViewModel's scope, so its work is cancelled when the ViewModel
        // is cleared.
        mainRepository.initScope(viewModelScope)
        _appConfig.addSource(mainRepository.getAppConfig()) { res ->
            res.data?.let { config ->
                _appConfig.value = config
            }
        }
    }

    fun setMasterId(masterId: Long) {
        this.masterId.value = masterId
    }

    fun initAsMaster(): Job {
        return viewModelScope.launch(bgDispatcher) {
            // With no stored master, nothing is posted and no direction is sent.
            val master = mainRepository.getMaster() ?: return@launch
            val specs = mainRepository.getMasterSpecs(master.id)
            // No specialities yet, so the user is directed to add them; masterId is still posted
            // below.
            if (specs.isEmpty()) {
                userDirection.postValue(Event(UserDirections.SPECIALITIES))
            }
            masterId.postValue(master.id)
        }
    }

    fun initAsStudio(): Job {
        return viewModelScope.launch(bgDispatcher) {
            val studio = mainRepository.getStudio() ?: return@launch
            // studioId is posted even when the studio has no masters, so the studio LiveData loads
            // in every case.
            studioId.postValue(studio.id)

            val masters = mainRepository.getStudioMasters(studio.id)
            if (masters.isEmpty()) {
                userDirection.postValue(Event(UserDirections.ADD_MASTER))
            } else {
                // -1 marks "no saved selection"; the first master becomes the default and is
                // written back.
                var savedMaster = sharedPreferences.getLong("selected_master_id", -1)

                if (savedMaster == -1L) {
                    savedMaster = masters.first().id
                    val editor = sharedPreferences.edit()
                    editor.putLong("selected_master_id", savedMaster)
                    editor.apply()
                }

                // The saved id may match none of the current masters. For example, if the saved id
                // is 7 and the masters are 3 and 5, the code falls back to master 3 and overwrites
                // the preference.
                var selectedMaster = masters.find { it.id == savedMaster }
                if (selectedMaster == null) {
                    selectedMaster = masters.first()
                    savedMaster = selectedMaster.id
                    val editor = sharedPreferences.edit()
                    editor.putLong("selected_master_id", savedMaster)
                    editor.apply()
                }

                // The interceptor is switched to the selected master's token before that master's
                // id is posted.
                authInterceptor.setNewToken(selectedMaster.token)
                masterId.postValue(savedMaster)
            }
        }
    }

    /**
     * Main-thread counterpart of the studio branch: it persists the choice, swaps the token, then
     * sets masterId directly with setValue.
     */
    fun setStudioSelectedMaster(selectedMaster: Master) {
        val editor = sharedPreferences.edit()
        editor.putLong("selected_master_id", selectedMaster.id)
        editor.apply()
        authInterceptor.setNewToken(selectedMaster.token)
        masterId.value = selectedMaster.id
    }

    /**
     * The current time differs between calls, so each call re-triggers userUpdateResult.
     */
    fun updateUser() {
        meUpdatePeriod.value = System.currentTimeMillis()
    }

    fun updateFcmToken(token: String) {
        mainRepository.updateFcmToken(FcmToken(token))
    }

    fun updateTitle(title: String) {
        toolbarTitle.value = title
    }

    /**
     * method checks for 24 hours update period
     * @return if can check
     */
    fun checkForUpdates(): Boolean {
        val lastCheckTime = sharedPreferences.getLong("last_update_check_period", 0)
        val updatePeriod = TimeUnit.DAYS.toMillis(1)
        val now = System.currentTimeMillis()

        // A value of 0 means the check never ran. For example, a last check 25 h ago gives
        // 90,000,000 ms > 86,400,000 ms, so the result is true; 23 h ago gives false.
        if (lastCheckTime == 0L || now - lastCheckTime > updatePeriod) {
            return true
        }
        return false
    }
}
