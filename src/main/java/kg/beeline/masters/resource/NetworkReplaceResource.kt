/*
 * Starts one network call as soon as it is built and exposes the outcome as a Resource stream that
 * begins at loading with no data. On success, the subclass converts the response and its hook
 * receives the raw body on bgDispatcher. Only after that hook finishes is success set. On failure,
 * the failure hook runs and an error with the message and code is set.
 */
package kg.beeline.masters.resource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import kg.beeline.masters.models.bgDispatcher
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.Resource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class NetworkReplaceResource<ResultType, RequestType>(private val coroutineScope: CoroutineScope) {

    private val result = MediatorLiveData<Resource<ResultType>>()

    init {
        postValue(Resource.loading(null))
        fetchFromNetwork()
    }

    private fun setValue(newValue: Resource<out ResultType>) {
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    private fun postValue(newValue: Resource<out ResultType>) {
        result.postValue(newValue)
    }

    private fun fetchFromNetwork() {
        val apiResponse = createCall()
        result.addSource(apiResponse, object : Observer<ApiResponse<RequestType>> {
            override fun onChanged(response: ApiResponse<RequestType>) {
                // The call is observed for its first response only.
                result.removeSource(apiResponse)
                if (response.isSuccessful) {
                    coroutineScope.launch {
                        val resultItems = processResponse(response)
                        withContext(bgDispatcher) {
                            onSuccessCallResult(response.body)
                        }
                        // This runs back on the scope's dispatcher, which must be the main thread
                        // for a direct LiveData assignment. A null from processResponse still
                        // counts as success.
                        setValue(Resource.success(resultItems))
                    }
                } else {
                    onFetchFailed()
                    setValue(Resource.error(response.message, null, response.code))
                }
            }
        })
    }

    fun asLiveData(): LiveData<Resource<ResultType>> = result

    protected open fun onFetchFailed() {
    }

    protected open suspend fun onSuccessCallResult(resultItem: RequestType?) {
    }

    protected abstract fun processResponse(response: ApiResponse<RequestType>): ResultType?

    protected abstract fun createCall(): LiveData<ApiResponse<RequestType>>
}
