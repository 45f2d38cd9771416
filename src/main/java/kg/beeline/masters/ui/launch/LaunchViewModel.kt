/*
 * Exposes the launch status as LiveData that is re-queried from LaunchRepository whenever
 * requestTime is set. init gives the repository viewModelScope and sets the first time, which
 * triggers the first getStatus() query.
 */
package kg.beeline.masters.ui.launch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kg.beeline.masters.models.LaunchStatus
import kg.beeline.masters.shared.result.Event

class LaunchViewModel @Inject constructor(
    private val launchRepository: LaunchRepository
) : ViewModel() {

    private val requestTime = MutableLiveData<Long>()

    init {
        launchRepository.initCoroutine(viewModelScope)
        requestTime.value = System.currentTimeMillis()
    }

    val status: LiveData<Event<LaunchStatus>> = requestTime.switchMap {
        launchRepository.getStatus()
    }

    /**
     * Reassigns the same time value; LiveData still dispatches it, so switchMap calls getStatus()
     * again.
     */
    fun retry() {
        requestTime.value?.let {
            requestTime.value = it
        }
    }
}
