/*
 * Emits loading, then does one of two things. It may keep serving each database value as success.
 * When a fetch is due, it serves database values as loading until the response, then success from
 * a fresh query, or error carrying the source's values with the response's message and code.
 * Saving and onFetchFailed run on bgDispatcher inside the given scope.
 */
package kg.beeline.masters.resource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import kg.beeline.masters.models.bgDispatcher
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.Resource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves the database value, fetches when shouldFetch says so, saves the body and serves the
 * database again. The subclass's loadFromDb runs from this constructor.
 */
abstract class RoomResource<ResultType>(private val coroutineScope: CoroutineScope) {

    private val result = MediatorLiveData<Resource<ResultType>>()

    init {
        postValue(Resource.loading(null))
        val dbSource = loadFromDb()
        // Only the first database value decides; the source is removed and re-added so later
        // values go to the chosen branch.
        result.addSource(dbSource) { data ->
            result.removeSource(dbSource)
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource, data)
            } else {
                result.addSource(dbSource) { newData ->
                    setValue(Resource.success(newData))
                }
            }
        }
    }

    private fun setValue(newValue: Resource<ResultType>) {
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    private fun postValue(newValue: Resource<ResultType>) {
        result.postValue(newValue)
    }

    /**
     * dbData is the value shouldFetch saw, handed on to onFetchFailed.
     */
    private fun fetchFromNetwork(dbSource: LiveData<ResultType>, dbData: ResultType?) {
        val apiResponse = createCall()
        // The database value is shown while the call runs.
        result.addSource(dbSource) { newData ->
            setValue(Resource.loading(newData))
        }
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            // Both sources are dropped before the coroutine starts, so database changes during
            // saving emit nothing.
            result.removeSource(dbSource)
            coroutineScope.launch {
                if (response.isSuccessful) {
                    // A null body saves nothing; the database is served as it is.
                    response.body?.let { body ->
                        withContext(bgDispatcher) {
                            saveCallResult(body)
                        }
                    }
                    // A fresh query, so the saved rows are what observers get.
                    result.addSource(loadFromDb()) { newData ->
                        setValue(Resource.success(newData))
                    }
                } else {
                    withContext(bgDispatcher) {
                        onFetchFailed(response, dbData)
                    }
                    // The source keeps the error state: each later database change is served as
                    // error with the same message and code.
                    result.addSource(dbSource) { newData ->
                        setValue(Resource.error(response.message, newData, response.code))
                    }
                }
            }
        }
    }

    /**
     * Unlike NetworkResourceNullable, the work already started in init; calling this starts
     * nothing.
     */
    fun asLiveData(): LiveData<Resource<ResultType>> = result

    protected open suspend fun onFetchFailed(response: ApiResponse<ResultType>?, dbData: ResultType?) {
    }

    /**
     * The default fetches every time, even when the database already has data.
     */
    protected open fun shouldFetch(data: ResultType?): Boolean = true

    protected open suspend fun saveCallResult(resultItem: ResultType) {
    }

    protected abstract fun loadFromDb(): LiveData<ResultType>

    protected abstract fun createCall(): LiveData<ApiResponse<ResultType>>
}
