package kg.beeline.masters.ui.notification

import androidx.lifecycle.LiveData
import javax.inject.Inject
import kg.beeline.masters.db.MasterDao
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.models.room.PushSettings
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.resource.NetworkResource
import kg.beeline.masters.retrofit.PushSettingsService
import kg.beeline.masters.utils.result.Resource

/**
 * All four updates follow one pattern. Each sends a single setting, then stores the server's
 * returned PushSettings on the master row.
 */
class PushNotifRepository @Inject constructor(
  val pushSettingsService: PushSettingsService,
  val masterDao: MasterDao
) : BaseRepository() {

  fun updateOnlineAppt(
    master: Master,
    pushSettings: PushSettings
  ): LiveData<Resource<PushSettings>> {
    return object : NetworkResource<PushSettings>(viewModelScope) {
      /**
       * The server's object replaces the whole pushSettings. The passed master is changed in
       * place, so the caller's instance sees it too.
       */
      override suspend fun saveCallResult(resultItem: PushSettings) {
        master.pushSettings = resultItem
        masterDao.update(master)
      }

      override fun createCall() = pushSettingsService.updateOnlineAppt(pushSettings)
    }.asLiveData()
  }

  fun updateBefore20Min(
    master: Master,
    pushSettings: PushSettings
  ): LiveData<Resource<PushSettings>> {
    // Unlike MastersRepository, there is no database load here. The local row changes only through
    // saveCallResult.
    return object : NetworkResource<PushSettings>(viewModelScope) {
      override suspend fun saveCallResult(resultItem: PushSettings) {
        master.pushSettings = resultItem
        masterDao.update(master)
      }

      override fun createCall() = pushSettingsService.updateBefore20Min(pushSettings)
    }.asLiveData()
  }

  fun updateDailyReport(
    master: Master,
    pushSettings: PushSettings
  ): LiveData<Resource<PushSettings>> {
    return object : NetworkResource<PushSettings>(viewModelScope) {
      override suspend fun saveCallResult(resultItem: PushSettings) {
        master.pushSettings = resultItem
        masterDao.update(master)
      }

      override fun createCall() = pushSettingsService.updateDailyReport(pushSettings)
    }.asLiveData()
  }

  fun updateOnCancel(
    master: Master,
    pushSettings: PushSettings
  ): LiveData<Resource<PushSettings>> {
    return object : NetworkResource<PushSettings>(viewModelScope) {
      override suspend fun saveCallResult(resultItem: PushSettings) {
        master.pushSettings = resultItem
        masterDao.update(master)
      }

      override fun createCall() = pushSettingsService.updateOnCancel(pushSettings)
    }.asLiveData()
  }
}
