/*
 * Looks up a master by phone number. The PhoneNumberDto goes to studioMastersService.defineMaster,
 * and the result comes back as LiveData<Resource<MasterDefine>>.
 */
package kg.beeline.masters.ui.studio.master

import androidx.lifecycle.LiveData
import javax.inject.Inject
import kg.beeline.masters.models.retrofit.MasterDefine
import kg.beeline.masters.models.retrofit.PhoneNumberDto
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.resource.NetworkResource
import kg.beeline.masters.retrofit.StudioMastersService
import kg.beeline.masters.utils.result.Resource

class BindMasterRepository @Inject constructor(private val studioMastersService: StudioMastersService) : BaseRepository() {

  fun defineMaster(phoneNumber: PhoneNumberDto): LiveData<Resource<MasterDefine>> {
    // The request runs in the viewModelScope inherited from BaseRepository, and each call builds a
    // new resource object.
    return object : NetworkResource<MasterDefine>(viewModelScope) {

      override fun createCall() = studioMastersService.defineMaster(phoneNumber)
    }.asLiveData()
  }
}
