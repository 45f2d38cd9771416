/*
 * Holds the sign-out flag and the night-mode flag for the profile screen. Both are seeded in init,
 * so observers get a value as soon as they subscribe. Sign-out work runs on bgDispatcher before
 * the flag flips.
 */
package kg.beeline.masters.ui.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kg.beeline.masters.models.bgDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel @Inject constructor(
    private val repository: ProfileRepository
) : ViewModel() {

    private val isSignedOut = MutableLiveData<Boolean>()
    val nightMode = MutableLiveData<Boolean>()

    init {
        isSignedOut.value = false
        nightMode.value = repository.getThemeIsDark()
    }

    /**
     * Returns the mutable LiveData itself, not a read-only view.
     */
    fun isSignedOut() = isSignedOut

    fun onSignOut() {
        viewModelScope.launch {
            withContext(bgDispatcher) { repository.onSignOut() }
            // Set only after the repository finishes, back on viewModelScope's main dispatcher.
            isSignedOut.value = true
        }
    }

    fun switchTheme(isNight: Boolean) {
        // Skips both the preference write and the LiveData update when nothing changes: if
        // nightMode is true and isNight is true, neither happens.
        if (nightMode.value != isNight) {
            repository.switchTheme(isNight)
            nightMode.value = isNight
        }
    }
}
