/*
 * Supplies the record info screen with data: a record read straight from Room, the master's
 * booking cached in Room and fetched only when absent, record deletion on the server mirrored in
 * Room, and customer points fetched from the server without caching. The network-backed methods
 * build anonymous resource objects that run in viewModelScope and expose their progress as
 * LiveData of Resource.
 */
package kg.beeline.masters.dialogs.record.info

import androidx.lifecycle.LiveData
import javax.inject.Inject
import kg.beeline.masters.db.BookingDao
import kg.beeline.masters.db.RecordDao
import kg.beeline.masters.models.retrofit.CustomerPoints
import kg.beeline.masters.models.room.Booking
import kg.beeline.masters.models.room.Record
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.resource.NetworkResource
import kg.beeline.masters.resource.NetworkResourceNullable
import kg.beeline.masters.resource.RoomResource
import kg.beeline.masters.retrofit.MasterService
import kg.beeline.masters.retrofit.RecordService
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource

class RecordInfoRepository @Inject constructor(
    private val recordDao: RecordDao,
    private val bookingDao: BookingDao,
    private val recordService: RecordService,
    private val masterService: MasterService
) : BaseRepository() {
    fun getRecord(masterID: Long, recordID: Long): LiveData<Record> = recordDao.getRecord(masterID, recordID)

    fun fetchMasterBookingUrl(masterId: Long): LiveData<Resource<Booking>> = object : RoomResource<Booking>(viewModelScope) {
        override fun loadFromDb(): LiveData<Booking> = bookingDao.getBooking(masterId)

        // The network call happens only when no booking row exists for this master; once one is
        // stored, it is served from the database.
        override fun shouldFetch(data: Booking?) = data == null

        override fun createCall(): LiveData<ApiResponse<Booking>> =
            masterService.fetchBookingUrl()

        override suspend fun saveCallResult(resultItem: Booking) {
            // The fetch takes no master id, so the id is set on the result before insert, letting
            // getBooking(masterId) find it afterwards.
            resultItem.masterId = masterId
            bookingDao.insert(resultItem)
        }
    }.asLiveData()

    fun deleteRecord(masterId: Long?, recordID: Long?): LiveData<Resource<EmptyResponse>> =
        object : NetworkResourceNullable<EmptyResponse>(viewModelScope) {
            override fun createCall(): LiveData<ApiResponse<EmptyResponse>> =
                recordService.deleteRecord(recordID)

            // The same possibly-null masterId and recordID reach both the server delete and the
            // Room delete.
            override suspend fun onSuccessCallResult(resultItem: EmptyResponse?) {
                recordDao.deleteRecordById(masterId, recordID)
            }
        }.asLiveData()

    fun fetchCustomerPoints(customerId: Long): LiveData<Resource<CustomerPoints>> =
        object : NetworkResource<CustomerPoints>(viewModelScope) {
            override fun createCall() = masterService.fetchCustomerPoints(customerId)
        }.asLiveData()
}
