/*
 * Retrofit call adapter factory that takes only methods whose return type is Call<ApiResponse<X>>
 * and hands back a ResultAdapter that reads bodies as X. For any other type it returns null, so
 * Retrofit asks the next registered factory.
 */
package kg.beeline.masters.retrofit.adapters

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import kg.beeline.masters.retrofit.livedata.ApiResponse

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class SuspendAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): ResultAdapter<*>? {
        if (getRawType(returnType) != Call::class.java) {
            return null
        }

        val type = getParameterUpperBound(0, returnType as ParameterizedType)
        // Any Call<X> where X is not ApiResponse falls through to the next factory.
        if (getRawType(type) != ApiResponse::class.java) {
            return null
        }
        // A bare ApiResponse with no type argument is rejected with IllegalArgumentException.
        val responseWrapper = type as? ParameterizedType
            ?: throw IllegalArgumentException("resource must be parameterized")
        // For Call<ApiResponse<List<User>>> this gives List<User>; taking the upper bound also
        // unwraps a wildcard such as out X.
        val responseType = getParameterUpperBound(0, responseWrapper)

        return ResultAdapter<Any>(responseType)
    }
}
