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
 * All four updates follow one pattern. Each sends a single setting, then stores that setting from
 * the server's returned PushSettings on the master row (replies to quick taps may come back out of
 * order, so a reply's other settings can be stale).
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
       * The passed master is changed in place, so the caller's instance sees it too.
       */
      override suspend fun saveCallResult(resultItem: PushSettings) {
        master.pushSettings.onlineAppointment = resultItem.onlineAppointment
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
        master.pushSettings.before20Min = resultItem.before20Min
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
        master.pushSettings.dailyReport = resultItem.dailyReport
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
        master.pushSettings.onCancel = resultItem.onCancel
        masterDao.update(master)
      }

      override fun createCall() = pushSettingsService.updateOnCancel(pushSettings)
    }.asLiveData()
  }
}
