/*
 * Turns a settings change asked for by the UI into a repository update for the current master, and
 * exposes the result as Event-wrapped resources. Each value set on cashbackSettings makes
 * switchMap start a new request and drop the previous source; that runs only while updateResult or
 * updateEvent is observed.
 */
package kg.beeline.masters.ui.profile.cashback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import javax.inject.Inject

import kg.beeline.masters.models.room.Cashback
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.result.AbsentLiveData
import kg.beeline.masters.utils.result.Resource

class CashbackViewModel @Inject constructor(
        repository: CashbackRepository
) : BaseViewModel(repository) {

    private val cashbackSettings = MutableLiveData<Cashback>()

    private val updateResult: LiveData<Resource<Cashback>> = cashbackSettings.switchMap { newSettings ->
        master.value?.let {
            repository.updateCashbackSettings(it, newSettings)
        } ?: AbsentLiveData.create()
    }

    val updateEvent: LiveData<Event<Resource<Cashback>>> = updateResult.map { Event(it) }


    /**
     * A null argument is ignored, so it never triggers an update.
     */
    fun updateSettings(newSettings: Cashback?) {
        newSettings?.let {
            cashbackSettings.value = it
        }
    }


}
