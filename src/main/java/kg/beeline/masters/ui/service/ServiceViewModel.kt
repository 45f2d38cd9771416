/*
 * Loads a master's specialities and the services of the chosen speciality, and sends save and
 * delete requests through the repository. The inherited `master` drives the speciality query,
 * while `selectedSpec` drives both the saved-services and cached-services queries. Two mediators
 * merge these sources into the lists the screen observes, and speciality mapping may itself change
 * the selection. Save and delete work by setting a trigger LiveData, whose switchMap calls the
 * repository only while the result is observed.
 */
package kg.beeline.masters.ui.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import kg.beeline.masters.models.MasterDirections
import kg.beeline.masters.models.ServiceItem
import kg.beeline.masters.models.SpecItem
import kg.beeline.masters.models.cash.ServiceCache
import kg.beeline.masters.models.room.Service
import kg.beeline.masters.models.room.Speciality
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource
import javax.inject.Inject

class ServiceViewModel @Inject constructor(
        private val repository: ServiceRepository
) : BaseViewModel(repository) {

    val selectedSpec = MutableLiveData<SpecItem>()
    private val updateItems = MutableLiveData<List<ServiceItem>>()
    private val deleteService = MutableLiveData<ServiceItem>()

    /**
     * switchMap drops the previous request's LiveData when new items arrive, so only the latest
     * save result reaches saveEvent.
     */
    private val _saveResult = updateItems.switchMap {
        repository.createUpdateServices(it)
    }

    /**
     * Each result is wrapped in an Event so the screen can handle it once even after re-observing.
     */
    val saveEvent: LiveData<Event<Resource<EmptyResponse>>> = _saveResult.map { Event(it) }

    private val _deleteResult = deleteService.switchMap {
        repository.deleteService(it)
    }

    val deleteEvent : LiveData<Event<Resource<EmptyResponse>>> = _deleteResult.map { Event(it) }

    val masterDirection = MutableLiveData<Event<MasterDirections>>()

    private val specialities = master.switchMap { repository.getSpecialities(it.id) }
    /**
     * The master id is read from master.value when a speciality is selected, not observed; a null
     * selection passes a null speciality id.
     */
    private val services = selectedSpec.switchMap { repository.getSpecialityServices(master.value?.id, it?.id) }
    private val servicesCached = selectedSpec.switchMap { repository.getCachedServices(master.value?.id, it?.id) }

    private val _specItems = MediatorLiveData<List<SpecItem>>()
    private val _serviceItems = MediatorLiveData<List<ServiceItem>>()

    val specItems : LiveData<List<SpecItem>>
        get() = _specItems

    val serviceItems : LiveData<List<ServiceItem>>
        get() = _serviceItems

    init {
        _specItems.addSource(specialities) {
            val mappedSpec = mapSpecialities(it)

            if (mappedSpec.isEmpty()) {
                // No specialities means the master must set some first, so a one-off direction to
                // that screen is sent along with the empty list.
                masterDirection.value = Event(MasterDirections.SPECIALITIES)
            }

            _specItems.value = mappedSpec
        }

        // Moves the checked flag to the new selection, then reassigns the same list so observers
        // are notified of the flag change.
        _specItems.addSource(selectedSpec) {
            _specItems.value?.let { items ->
                items.forEach { t -> t.isChecked = false }
                it?.let { specItem -> specItem.isChecked = true }
            }

            _specItems.value?.let { specItems -> _specItems.value = specItems }
        }

        // Each source pairs its new value with the other's latest value; until both have loaded,
        // the missing one is null and mapServices treats it as empty.
        _serviceItems.addSource(services) {
            _serviceItems.value = mapServices(it, servicesCached.value)
        }

        _serviceItems.addSource(servicesCached) {
            _serviceItems.value = mapServices(services.value, it)
        }
    }

    fun selectedSpecId(spec: SpecItem) {
        selectedSpec.value = spec
    }

    fun onApplyChanges(services: List<ServiceItem>) {
        updateItems.value = services
    }

    fun deleteService(service: ServiceItem) {
        deleteService.value = service
    }

    private fun mapSpecialities(list: List<Speciality>): List<SpecItem> {
        val specItems = mutableListOf<SpecItem>().apply {
            list.forEach {
                add(SpecItem(
                        id = it.id,
                        name = it.name
                ))
            }
        }

        // Reselects by id so selectedSpec points at the new list's instance; the search stops at
        // the first match.
        val found = selectedSpec.value?.let { selSpec ->
            specItems.forEach { si ->
                if (si.id == selSpec.id) {
                    si.isChecked = true
                    selectedSpec.value = si
                    return@let true
                }
            }
            false
        } ?: false

        // Fall back to the first speciality when the previous selection is missing
        if (!found) {
            if (specItems.isNotEmpty()) {
                specItems.first().let {
                    it.isChecked = true
                    selectedSpec.value = it
                }
            } else {
                selectedSpec.value = null
            }
        }

        return specItems
    }

    /**
     * Saved services come first, then cached ones flagged isCached, with no merging by id: 2 saved
     * and 1 cached give 3 items, even if ids repeat.
     */
    private fun mapServices(services: List<Service>?, cachedServices: List<ServiceCache>?): List<ServiceItem> {
        return mutableListOf<ServiceItem>().apply {
            services?.forEach { service ->
                add(ServiceItem(
                        id = service.id,
                        name = service.name
                ).apply {
                    this.cost = service.cost
                    this.costType = service.costType
                    this.costFrom = service.costFrom
                    this.costTo = service.costTo
                    this.duration = service.duration
                    this.specialityId = service.specialityId
                })
            }

            cachedServices?.forEach { cached ->
                add(ServiceItem(
                        id = cached.id,
                        name = cached.name
                ).apply {
                    this.cost = cached.cost
                    this.costType = cached.costType
                    this.costFrom = cached.costFrom
                    this.costTo = cached.costTo
                    this.duration = cached.duration
                    this.isCached = true
                    this.specialityId = cached.specialityId
                })
            }
        }
    }
}
