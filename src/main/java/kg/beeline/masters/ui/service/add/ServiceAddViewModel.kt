/*
 * Backs a screen for choosing services within a speciality. Setting the speciality id triggers a
 * repository fetch, and a successful result is flattened into a cached list that is then
 * re-filtered and published. Selections are tracked separately and always shown first. onConfirm
 * and onAddCustomService save selected or typed names as cache records tagged with the master and
 * speciality ids, and do nothing until both ids are set.
 */
package kg.beeline.masters.ui.service.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.Locale

import javax.inject.Inject

import kg.beeline.masters.models.ServiceAddItem
import kg.beeline.masters.models.cash.ServiceCache
import kg.beeline.masters.models.Status
import kg.beeline.masters.models.retrofit.SpecialityGrouped
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.result.Resource
import kg.beeline.masters.utils.result.succeeded

class ServiceAddViewModel @Inject constructor(private val repository: ServiceAddRepository) :
    ViewModel() {

    private val retryEvent = MutableLiveData<Long>()
    private val specId = MutableLiveData<Long>()
    private val masterId = MutableLiveData<Long>()

    /**
     * switchMap swaps in a new fetch for each specId value, so only the latest speciality's result
     * reaches the observer.
     */
    private val loadSearchResults: LiveData<Resource<SpecialityGrouped>> = Transformations
        .switchMap(specId) {
            repository.fetchServices(it)
        }

    private var cashedServices: List<ServiceAddItem> = listOf()
    private val selectedServices = mutableListOf<ServiceAddItem>()

    val errorMessage = MutableLiveData<Event<String?>>()

    private val _searchResults = MediatorLiveData<List<ServiceAddItem>>()
    val searchResults: LiveData<List<ServiceAddItem>> = _searchResults

    init {
        repository.initScope(viewModelScope)
        retryEvent.value = System.currentTimeMillis()
        // Observed from init, so results are handled even when no view observes loadSearchResults.
        // Success replaces the cache; an error becomes a one-shot message event.
        loadSearchResults.observeForever {
            if (it.succeeded) {
                cashedServices = it.data!!.wrapResponse()
                // An empty query matches every name, since contains("") is true, so the full
                // cached list is shown.
                onSearchQueryChanged("")
            } else if (it.status == Status.ERROR) {
                errorMessage.value = Event(it.message)
            }
        }
    }

    fun onSearchQueryChanged(newQuery: String) {
        _searchResults.postValue(cashedServices.executeQuery(newQuery))
    }

    /**
     * Mirrors the item's isChecked flag into selectedServices, ignoring repeated adds or removals.
     */
    fun onServiceSelected(service: ServiceAddItem) {
        if (service.isChecked) {
            if (!selectedServices.contains(service)) {
                selectedServices.add(service)
            }
        } else if (selectedServices.contains(service)) {
            selectedServices.remove(service)
        }
    }

    /**
     * Group services come first, in group order, followed by ungrouped ones, and only names are
     * kept. For example, groups [[A, B]] plus services [C] gives [A, B, C].
     */
    private fun SpecialityGrouped.wrapResponse(): List<ServiceAddItem> {
        val list = mutableListOf<ServiceAddItem>()
        if (this.groups.isNotEmpty()) {
            for (group in this.groups) {
                if (group.services.isNotEmpty()) {
                    for (service in group.services) {
                        list.add(ServiceAddItem(service.name))
                    }
                }
            }
        }
        if (this.services.isNotEmpty()) {
            for (service in this.services) {
                list.add(ServiceAddItem(service.name))
            }
        }
        return list
    }

    // Selected services come first, followed by the unselected matches sorted by name
    private fun List<ServiceAddItem>.executeQuery(query: String): List<ServiceAddItem> {
        // Case-insensitive substring match, so "cut" finds "Haircut". Selected items are removed
        // here and prepended afterwards, so they stay visible even when they don't match the
        // query.
        val p =
            this.filter { it.name.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault())) }
                .filter {
                    !selectedServices.contains(it)
                }
                .sortedBy { it.name }
        return selectedServices + p
    }

    fun retry() {
        // Does nothing before a speciality is set. Reassigning the same value re-emits it, which
        // makes switchMap fetch again.
        specId.value ?: return
        specId.value = (specId.value)
    }

    fun setSpecId(specId: Long) {
        this.specId.value = specId
    }

    fun setMasterId(masterId: Long) {
        this.masterId.value = masterId

    }

    suspend fun onConfirm() {
        // Returns without caching anything if either id is missing.
        if (masterId.value == null || specId.value == null) return
        val masterIdValue = masterId.value!!
        val specIdValue = specId.value!!
        val services = selectedServices.map {
            ServiceCache().apply {
                this.masterId = masterIdValue
                this.specialityId = specIdValue
                this.name = it.name
            }
        }
        repository.cacheSelectedServices(services)
    }

    suspend fun onAddCustomService(serviceName:String) {
        val masterIdValue = masterId.value
        val specIdValue = specId.value
        if (masterIdValue == null || specIdValue == null) return
        val customService = ServiceCache().apply {
            this.masterId = masterIdValue
            this.specialityId = specIdValue
            this.name = serviceName
        }
        repository.cacheCustomService(customService)
    }
}
