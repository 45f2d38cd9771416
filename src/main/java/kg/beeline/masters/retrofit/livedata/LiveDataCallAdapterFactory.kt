/*
 * Lets Retrofit service methods return LiveData<ApiResponse<X>>. Any other return type gets null,
 * so later factories may handle it, while a LiveData of anything but a parameterized ApiResponse
 * fails at once.
 */
package kg.beeline.masters.retrofit.livedata

import androidx.lifecycle.LiveData
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): LiveDataCallAdapter<*>? {
        if (getRawType(returnType) != LiveData::class.java) {
            return null
        }
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        val rawObservableType = getRawType(observableType)
        require(rawObservableType == ApiResponse::class.java) { "type must be a ApiResponse" }
        require(observableType is ParameterizedType) { "resource must be parameterized" }
        // For LiveData<ApiResponse<User>> this is User, which is handed to LiveDataCallAdapter.
        val bodyType = getParameterUpperBound(0, observableType)
        return LiveDataCallAdapter<Any>(bodyType)
    }
}
