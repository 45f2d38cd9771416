/*
 * Supplies booking URLs as LiveData of Resource. The master URL goes through RoomResource: the
 * Booking row comes from BookingDao by master id, and the network result is saved there. The
 * studio URL uses NetworkResource only and nothing is stored. Both run in the viewModelScope that
 * BaseRepository provides.
 */
package kg.beeline.masters.ui.booking

import androidx.lifecycle.LiveData
import javax.inject.Inject
import kg.beeline.masters.db.BookingDao
import kg.beeline.masters.models.room.Booking
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.resource.NetworkResource
import kg.beeline.masters.resource.RoomResource
import kg.beeline.masters.retrofit.MasterService
import kg.beeline.masters.retrofit.StudioService
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.Resource

class BookingRepository @Inject constructor(
    private val masterService: MasterService,
    private val studioService: StudioService,
    private val bookingDao: BookingDao
) : BaseRepository() {

    fun fetchMasterBookingUrl(masterId: Long): LiveData<Resource<Booking>> {
        return object : RoomResource<Booking>(viewModelScope) {
            override fun loadFromDb(): LiveData<Booking> {
                return bookingDao.getBooking(masterId)
            }

            override suspend fun saveCallResult(resultItem: Booking) {
                // Stamps the requested id onto the result, so the saved row matches the
                // getBooking(masterId) query in loadFromDb.
                resultItem.masterId = masterId
                bookingDao.insert(resultItem)
            }

            override fun createCall(): LiveData<ApiResponse<Booking>> {
                return masterService.fetchBookingUrl()
            }
        }.asLiveData()
    }

    /**
     * Takes no id and keeps no cache, so each call starts a fresh network request.
     */
    fun fetchStudioBookingUrl(): LiveData<Resource<Booking>> {
        return object : NetworkResource<Booking>(viewModelScope) {
            override fun createCall(): LiveData<ApiResponse<Booking>> {
                return studioService.fetchBookingUrl()
            }
        }.asLiveData()
    }
}
