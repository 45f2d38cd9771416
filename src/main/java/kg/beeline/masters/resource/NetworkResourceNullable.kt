/*
 * Runs one network call per instance and exposes its outcome as a Resource LiveData. It emits
 * loading first, then either success after onSuccessCallResult has run on bgDispatcher, or an
 * error with the response's message and code. Nothing is requested until asLiveData is first
 * called.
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

/**
 * Like NetworkResource, but a successful response with a null body (e.g. an empty body) is a
 * success too, with null data.
 */
abstract class NetworkResourceNullable<ResultType>(private val coroutineScope: CoroutineScope) {

    private val result = MediatorLiveData<Resource<ResultType>>()

    init {
        // postValue rather than setValue, so the object may be built off the main thread.
        postValue(Resource.loading(null))
    }

    private fun setValue(newValue: Resource<ResultType>) {
        // Resource is a data class, so a value equal to the current one is not re-emitted.
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    private fun postValue(newValue: Resource<ResultType>) {
        result.postValue(newValue)
    }

    private fun fetchFromNetwork() {
        val apiResponse = createCall()
        result.addSource(apiResponse, object : Observer<ApiResponse<ResultType>> {
            override fun onChanged(response: ApiResponse<ResultType>) {
                // Removed at the first response, so a call LiveData that emits again is ignored.
                result.removeSource(apiResponse)
                if (response.isSuccessful) {
                    coroutineScope.launch {
                        withContext(bgDispatcher) {
                            onSuccessCallResult(response.body)
                        }
                        // Runs only after onSuccessCallResult returns; if the scope is cancelled
                        // first, the result stays loading.
                        setValue(Resource.success(response.body))
                    }
                } else {
                    setValue(Resource.error(response.message, null, response.code))
                }
            }
        })
    }

    private var fetching = false

    // As in NetworkResource, the request starts here, not in init.
    fun asLiveData(): LiveData<Resource<ResultType>> {
        if (!fetching) {
            fetching = true
            fetchFromNetwork()
        }
        return result
    }

    protected open suspend fun onSuccessCallResult(resultItem: ResultType?) {
    }

    protected abstract fun createCall(): LiveData<ApiResponse<ResultType>>
}
