/*
 * Holds the profile shown on the map screen and saves it with a picked location. setProfile stores
 * the row, onSave copies it with new coordinates, and saveResult runs the repository update for
 * each copy, so setProfile must come first.
 */
package kg.beeline.masters.ui.profile.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kg.beeline.masters.models.room.ProfileEntity
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.result.Resource

class MapViewModel @Inject constructor(repository: MapRepository) : BaseViewModel(repository) {
  private val saveEntity = MutableLiveData<ProfileEntity>()
  /**
   * switchMap starts a new update for each entity pushed to saveEntity and stops listening to the
   * previous one; nothing runs until saveResult is observed.
   */
  val saveResult: LiveData<Resource<ProfileEntity>> = saveEntity.switchMap {
    repository.updateProfile(it)
  }
  /** The portfolio tab's fetch, which also makes the unpublished local row when the server has none. */
  val fetchedProfile = master.switchMap { repository.fetchProfile(it) }
  private val profile = MutableLiveData<ProfileEntity>()
  fun setProfile(profileEntity: ProfileEntity) {
    this.profile.value = profileEntity
  }

  fun onSave(location: LatLng) {
    // With no profile set yet, the null check skips the whole block and no save starts.
    profile.value?.apply {
      val entity = this.copy()
      entity.latitude = location.latitude
      entity.longitude = location.longitude
      saveEntity.value = entity
    }

  }

}
