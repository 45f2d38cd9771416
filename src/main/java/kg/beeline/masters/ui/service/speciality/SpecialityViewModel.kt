/*
 * Turns speciality-screen actions into repository requests. Each action method stores its argument
 * in a private MutableLiveData, and a switchMap over that source starts the matching repository
 * request and exposes its Resource stream. The list reloads for the new id whenever master from
 * BaseViewModel emits.
 */
package kg.beeline.masters.ui.service.speciality

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import kg.beeline.masters.models.SpecItem
import kg.beeline.masters.models.retrofit.AddSpecsEntity
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.result.DeleteResponse
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource
import javax.inject.Inject

class SpecialityViewModel @Inject constructor(
    specialityRepository: SpecialityRepository
) : BaseViewModel(specialityRepository) {

    private val retryPeriod: MutableLiveData<Long?> = MutableLiveData()

    private val deleteSpecItem = MutableLiveData<SpecItem>()

    private val addSpecialities = MutableLiveData<AddSpecsEntity>()

    val specItems: LiveData<Resource<List<SpecItem>>> = Transformations.switchMap(master) { master ->
        specialityRepository.getSpecItems(master.id)
    }

    /**
     * Each new item starts a fresh delete request, and switchMap stops forwarding results from the
     * earlier one.
     */
    val deleteSpecResult: LiveData<Resource<DeleteResponse>> = Transformations.switchMap(deleteSpecItem) { specItem ->
        specialityRepository.deleteSpeciality(specItem.id, specItem.localId)
    }

    val addSpecResult: LiveData<Resource<EmptyResponse>> = Transformations.switchMap(addSpecialities) { specs ->
        specialityRepository.addSpecialities(specs)
    }

    init {
        retryPeriod.value = System.currentTimeMillis()
    }

    /**
     * Assigning value must happen on the main thread, and the request only runs while
     * deleteSpecResult is observed.
     */
    fun deleteSpeciality(specItem: SpecItem) {
        deleteSpecItem.value = specItem
    }

    fun addSpecialities(specs: AddSpecsEntity) {
        addSpecialities.value = specs
    }
}
