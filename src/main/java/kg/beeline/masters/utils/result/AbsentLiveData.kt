package kg.beeline.masters.utils.result

import androidx.lifecycle.LiveData

/**
 * A LiveData that holds one fixed value (null unless given) and never changes.
 */
class AbsentLiveData<T> private constructor(value: T?) : LiveData<T>() {

    init {
        // postValue lets it be created off the main thread.
        postValue(value)
    }

    companion object {
        fun <T> create(): LiveData<T> = AbsentLiveData(null)

        fun <T> createEmptyList(): LiveData<List<T>> = AbsentLiveData(emptyList())

        fun <T> createResourceEmptyList(): LiveData<Resource<List<T>>> =
            AbsentLiveData(Resource.success(emptyList()))
    }
}
