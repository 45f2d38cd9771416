/*
 * Maintains a flat list of a master's specialities and services, with selection marks. A new
 * master value or a new selection each launches a rebuild on bgDispatcher through getServices,
 * which posts its result into services. Each trigger reads the latest value of the other.
 */
package kg.beeline.masters.dialogs.record.services

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kg.beeline.masters.models.EnrollItemBase
import kg.beeline.masters.models.EnrollService
import kg.beeline.masters.models.EnrollSpec
import kg.beeline.masters.models.bgDispatcher
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.utils.BaseViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SelectServiceViewModel @Inject constructor(private val repository: SelectServiceRepository) :
    BaseViewModel(repository), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    /**
     * Only setSelectedServices sets this. While it is null, the rebuilt items keep their default
     * check state.
     */
    internal val selectedServices = MediatorLiveData<List<EnrollService>>()

    val services = MediatorLiveData<List<EnrollItemBase>>()

    init {
        services.addSource(master) {
            launch(bgDispatcher) {
                services.postValue(getServices(it, selectedServices.value))
            }
        }

        // Rebuilds only once master has a value. Before that, a selection is just stored and
        // applied when master arrives.
        services.addSource(selectedServices) { selectedServices ->
            master.value?.let {
                launch(bgDispatcher) {
                    services.postValue(getServices(it, selectedServices))
                }
            }
        }
    }

    fun setSelectedServices(services: List<EnrollService>) {
        // An empty list is dropped, so an earlier selection stays and its check marks remain.
        if (services.isEmpty()) return
        selectedServices.value = services
    }

    // Builds a flat list of specialities, each followed by its services; specialities without services are skipped
    private suspend fun getServices(
        master: Master,
        selectedServices: List<EnrollService>? = null
    ): List<EnrollItemBase> {
        val ids = selectedServices?.map { it.service.id }
        return arrayListOf<EnrollItemBase>().apply {
            repository.getSpecialities(master.id).forEach { spec ->
                repository.getServices(master.id, spec.id).takeIf { it.isNotEmpty() }?.let { list ->
                    add(EnrollSpec(spec))
                    list.forEach { service ->
                        add(EnrollService(service).apply {
                            // With no selection, each item keeps its default isChecked. Otherwise,
                            // for example, ids [3, 7] check services 3 and 7 and uncheck the rest.
                            ids?.let { ids ->
                                isChecked = ids.contains(service.id)
                            }
                        })
                    }
                }

            }
        }
    }

}
