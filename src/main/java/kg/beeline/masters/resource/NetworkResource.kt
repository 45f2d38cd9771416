/*
 * Makes one network call, started by the first asLiveData request, and exposes it as a Resource
 * stream that begins at loading. A successful response is converted by processResponse, by default
 * the raw body. A null result becomes an error. Otherwise saveCallResult stores it on bgDispatcher
 * before success is set, so observers see data only once it is saved. A failed response runs
 * onFetchFailed and sets an error carrying the message and code.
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

abstract class NetworkResource<ResultType>(private val coroutineScope: CoroutineScope) {

    private val result = MediatorLiveData<Resource<ResultType>>()

    init {
        postValue(Resource.loading(null))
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
        result.addSource(apiResponse, object : Observer<ApiResponse<ResultType>> {
            override fun onChanged(response: ApiResponse<ResultType>) {
                result.removeSource(apiResponse)
                if (response.isSuccessful) {
                    coroutineScope.launch {
                        val resultItems = processResponse(response)
                        if (resultItems == null) {
                            // The error's data is always null here, since resultItems is null in
                            // this branch.
                            setValue(Resource.error("Response body null", resultItems))
                        } else {
                            withContext(bgDispatcher) {
                                saveCallResult(resultItems)
                            }
                            // As with the other setValue calls, this must run on the main thread,
                            // so the scope's dispatcher must be the main one.
                            setValue(Resource.success(resultItems))
                        }
                    }
                } else {
                    onFetchFailed()
                    setValue(Resource.error(response.message, null, response.code))
                }
            }
        })
    }

    /**
     * Guards asLiveData so that repeat calls return the same stream without a second request.
     */
    private var fetching = false

    // The request starts here, not in init: a subclass's own properties (StudioUpdateResource's)
    // are set only after init has run.
    fun asLiveData(): LiveData<Resource<ResultType>> {
        if (!fetching) {
            fetching = true
            fetchFromNetwork()
        }
        return result
    }

    protected open fun onFetchFailed() {
    }

    protected open fun processResponse(response: ApiResponse<ResultType>) = response.body

    protected open suspend fun saveCallResult(resultItem: ResultType) {
    }

    protected abstract fun createCall(): LiveData<ApiResponse<ResultType>>
}
