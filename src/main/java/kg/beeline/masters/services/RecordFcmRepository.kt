/*
 * Loads one record through RoomResource. The database row for the record id is observed, and the
 * network is called only when that row is missing. A fetched result is saved and then served from
 * the database.
 */
package kg.beeline.masters.services

import android.util.Log

import androidx.lifecycle.LiveData

import javax.inject.Inject

import kg.beeline.masters.db.RecordDao
import kg.beeline.masters.models.room.Record
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.retrofit.RecordService
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.resource.RoomResource
import kg.beeline.masters.utils.result.Resource

class RecordFcmRepository @Inject constructor(
    private val recordDao: RecordDao,
    private val recordService: RecordService
) : BaseRepository() {

    fun fetchRecord(masterId: Long, recordId: Long): LiveData<Resource<Record>> =
        object : RoomResource<Record>(viewModelScope) {
            override fun shouldFetch(data: Record?): Boolean {
                Log.d("!@#RecordFcmRepository", "shouldFetch: $data")

                return data == null
            }

            // The caller's master id is written onto the fetched record before the insert, which
            // ties the stored row to that master.
            override suspend fun saveCallResult(resultItem: Record) {
                resultItem.masterID = masterId
                recordDao.insert(resultItem)
            }

            override fun loadFromDb(): LiveData<Record> = recordDao.getRecord(recordId)

            override fun createCall(): LiveData<ApiResponse<Record>> = recordService.fetchRecordById(recordId)
        }.asLiveData()
}
