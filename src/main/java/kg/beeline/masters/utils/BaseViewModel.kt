/*
 * Base for ViewModels that work on one Master. It gives the repository this ViewModel's coroutine
 * scope and exposes the current master as public LiveData.
 */
package kg.beeline.masters.utils

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kg.beeline.masters.models.room.Master
import kg.beeline.masters.repository.BaseRepository

abstract class BaseViewModel(repository: BaseRepository) : ViewModel() {
    val master = MutableLiveData<Master>()

    init {
        repository.initScope(viewModelScope)
        Log.d("DayOff BaseViewModel", "INIT ")
    }

    open fun setMaster(master: Master?) {
        // Null is ignored, so once set the master can't be cleared. An equal master is skipped so
        // observers aren't notified again.
        if (master != null && this.master.value != master) {
            this.master.value = master
        }
    }


}
