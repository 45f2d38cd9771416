/*
 * Drives the description screen: the current master selects which stored profile is observed, and
 * saving copies that profile into a trigger that starts a repository update.
 */
package kg.beeline.masters.ui.aya

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import javax.inject.Inject

import kg.beeline.masters.models.room.ProfileEntity
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.result.Resource

class AyaDescriptionViewModel @Inject constructor(
        private val repository: AyaDescriptionRepo
) : BaseViewModel(repository) {

    private val saveEntity = MutableLiveData<ProfileEntity>()

    val profile: LiveData<ProfileEntity> = master.switchMap { master ->
        repository.fetchProfile(master.id)
    }

    /**
     * Each time saveEntity is set, a new update request starts, and this only happens while
     * something observes saveResult.
     */
    val saveResult: LiveData<Resource<ProfileEntity>> = saveEntity.switchMap {
        repository.updateProfile(it)
    }

    /**
     * Does nothing until profile holds a value.
     */
    fun onSave() {
        profile.value?.let {
            saveEntity.value = it
        }
    }

}
