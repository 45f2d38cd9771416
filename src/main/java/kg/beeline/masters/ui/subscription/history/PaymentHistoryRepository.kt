/*
 * Supplies a master's payments as LiveData of Resource, with the local payment table as the data
 * source. fetchPayments builds a RoomResource for this. Its createCall requests payments from the
 * server, saveCallResult writes the response into paymentDao, and loadFromDb reads rows for the
 * given master id. The result is exposed through asLiveData.
 */
package kg.beeline.masters.ui.subscription.history

import androidx.lifecycle.LiveData
import javax.inject.Inject
import kg.beeline.masters.db.PaymentDao
import kg.beeline.masters.models.room.Payment
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.resource.RoomResource
import kg.beeline.masters.retrofit.MasterService
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.Resource

class PaymentHistoryRepository @Inject constructor(
    private val masterService: MasterService,
    val paymentDao: PaymentDao
) : BaseRepository() {
    fun fetchPayments(masterId: Long): LiveData<Resource<List<Payment>>> {
        return object : RoomResource<List<Payment>>(viewModelScope) {
            /**
             * The request carries no master id, so narrowing to one master happens only in
             * loadFromDb.
             */
            override fun createCall(): LiveData<ApiResponse<List<Payment>>> {
                return masterService.fetchPayments()
            }

            override suspend fun saveCallResult(resultItem: List<Payment>) {
                paymentDao.insertList(resultItem)
            }

            /**
             * The server's payments are fetched each time the screen opens and served from paymentDao.
             */
            override fun shouldFetch(data: List<Payment>?): Boolean = true

            override fun loadFromDb(): LiveData<List<Payment>> = paymentDao.getPayments(masterId)

        }.asLiveData()
    }
}
