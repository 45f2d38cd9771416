/*
 * Base for screen ViewModels that work on one Studio. It gives the repository this ViewModel's
 * coroutine scope and keeps the selected studio in LiveData for subclasses.
 */
package kg.beeline.masters.utils

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kg.beeline.masters.models.room.Studio
import kg.beeline.masters.repository.BaseRepository

abstract class BaseStudioViewModel(repository: BaseRepository) :
    ViewModel() {
    protected val studio = MutableLiveData<Studio>()

    init {
        repository.initScope(viewModelScope)
        Log.d("DayOff BaseViewModel", "INIT ")
    }

    open fun setStudio(studio: Studio?) {
        // The value is compared with equals, so setting an equal studio doesn't re-notify
        // observers. Null is accepted and clears the current studio.
        if (this.studio.value != studio) {
            this.studio.value = studio
        }
    }


}
