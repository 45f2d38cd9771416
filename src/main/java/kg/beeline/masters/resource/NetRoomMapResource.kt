/*
 * Shows local data first, then merges it with one network response. The first database value is
 * mapped with no remote part and posted as loading. The call's body is then merged with that same
 * snapshot and set as success, or an error with no data is set.
 */
package kg.beeline.masters.resource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.Resource

import kotlinx.coroutines.CoroutineScope

abstract class NetRoomMapResource<RequiredType, ResultType>(private val coroutineScope: CoroutineScope) {

    private val result = MediatorLiveData<Resource<RequiredType>>()

    init {
        val dbSource = loadFromDb()
        // Removing the source at once means later database changes neither remap the data nor
        // start another call.
        result.addSource(dbSource) { localData ->
            result.removeSource(dbSource)
            val mappedData = mapResultToItem(localData, null)
            result.postValue(Resource.loading(mappedData))
            fetchFromNetwork(localData)
        }
    }

    private fun setValue(newValue: Resource<out RequiredType>) {
        // Equal values are skipped so observers are not notified twice for the same state.
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    private fun fetchFromNetwork(dbData: ResultType) {
        val apiResponse = createCall()
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            if (response.isSuccessful) {
                val mappedData = mapResultToItem(dbData, response.body)
                setValue(Resource.success(mappedData))
            } else {
                // The error holds null, not the mapped local data.
                setValue(Resource.error(response.message, null))
            }
        }
    }

    fun asLiveData(): LiveData<Resource<RequiredType>> = result

    protected abstract fun mapResultToItem(localItems: ResultType, remoteItems: ResultType?): RequiredType

    protected abstract fun loadFromDb(): LiveData<ResultType>

    protected abstract fun createCall(): LiveData<ApiResponse<ResultType>>
}
