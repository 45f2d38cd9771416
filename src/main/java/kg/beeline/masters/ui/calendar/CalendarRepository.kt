/*
 * Reads and writes calendar records, a studio's masters and a master's booking link by combining
 * Retrofit services with Room DAOs. Most methods build an anonymous RoomResource or
 * NetworkResourceNullable and return its LiveData. The overrides supply the database source, the
 * network call and how a result is stored. These resources run in the scope passed to
 * initWithScope. That call must therefore come first, or reading the lateinit field throws
 * UninitializedPropertyAccessException. getStudioMasters reads only Room.
 */
package kg.beeline.masters.ui.calendar

import androidx.lifecycle.LiveData
import javax.inject.Inject
import kg.beeline.masters.db.BookingDao
import kg.beeline.masters.db.RecordDao
import kg.beeline.masters.db.StudioDao
import kg.beeline.masters.models.room.Booking
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.models.room.Record
import kg.beeline.masters.resource.NetworkResourceNullable
import kg.beeline.masters.resource.RoomResource
import kg.beeline.masters.retrofit.MasterService
import kg.beeline.masters.retrofit.RecordService
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource
import kotlinx.coroutines.CoroutineScope

class CalendarRepository @Inject constructor(
  private val recordService: RecordService,
  private val masterService: MasterService,
  private val recordDao: RecordDao,
  private val studioDao: StudioDao,
  private val bookingDao: BookingDao
) {

  /**
   * All resources created by this repository share this one scope, so they stop together when it
   * is cancelled.
   */
  private lateinit var viewModelScope: CoroutineScope

  fun initWithScope(coroutineScope: CoroutineScope) {
    viewModelScope = coroutineScope
  }

  fun getRecords(masterId: Long): LiveData<Resource<List<Record>>> {
    return object : RoomResource<List<Record>>(viewModelScope) {
      override suspend fun saveCallResult(resultItem: List<Record>) {
        // The stored records for this master are replaced as a whole by the fetched list, not
        // merged with it.
        recordDao.clearAndInsert(masterId, resultItem)
      }

      override fun loadFromDb(): LiveData<List<Record>> = recordDao.getRecords(masterId)

      override fun createCall(): LiveData<ApiResponse<List<Record>>> = recordService.fetchRecords(masterId)
    }.asLiveData()
  }

  fun fetchRecords(masterId: Long, from: Long, to: Long): LiveData<Resource<List<Record>>> {
    return object : RoomResource<List<Record>>(viewModelScope) {
      override suspend fun saveCallResult(resultItem: List<Record>) {
        // Only rows for this master inside the from–to window are replaced, and other records stay
        // in place.
        recordDao.clearAndInsertRange(masterId, from, to, resultItem)
      }

      override fun loadFromDb(): LiveData<List<Record>> = recordDao.getRecordsRange(masterId, from, to)

      /**
       * The network gets from and to multiplied by 1000, while Room gets them unscaled; for
       * example, from = 1700 reaches the server as 1700000. Values above Long.MAX_VALUE / 1000
       * would overflow.
       */
      override fun createCall(): LiveData<ApiResponse<List<Record>>> = recordService
          .fetchRecordsRange(masterId, from*1000, to*1000)
    }.asLiveData()
  }

  fun getStudioMasters(studioId: Long): LiveData<List<Master>> = studioDao.getMastersLiveData(studioId)

  fun deleteRecord(masterId: Long?, recordID: Long?): LiveData<Resource<EmptyResponse>> {
    return object : NetworkResourceNullable<EmptyResponse>(viewModelScope) {
      /**
       * The nullable ids go to the service and the DAO unchanged.
       */
      override fun createCall(): LiveData<ApiResponse<EmptyResponse>> = recordService.deleteRecord(recordID)

      /**
       * resultItem is ignored, and only the local row matching masterId and recordID is deleted.
       */
      override suspend fun onSuccessCallResult(resultItem: EmptyResponse?) =
          recordDao.deleteRecordById(masterId, recordID)
    }.asLiveData()
  }

  fun fetchMasterBookingUrl(masterId: Long): LiveData<Resource<Booking>> =
      object : RoomResource<Booking>(viewModelScope) {

        override fun loadFromDb(): LiveData<Booking> = bookingDao.getBooking(masterId)

        // A fetch happens only while no Booking is stored for this master; once one is saved, the
        // link is served from Room and never refetched here.
        override fun shouldFetch(data: Booking?): Boolean = data == null

        override fun createCall(): LiveData<ApiResponse<Booking>> = masterService.fetchBookingUrl()

        // fetchBookingUrl takes no master id, so the response is tagged with masterId before
        // insert; otherwise getBooking(masterId) in loadFromDb could not match the saved row.
        override suspend fun saveCallResult(resultItem: Booking) {
          resultItem.masterId = masterId
          bookingDao.insert(resultItem)
        }

      }.asLiveData()
}
