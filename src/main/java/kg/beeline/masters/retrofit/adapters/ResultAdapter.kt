package kg.beeline.masters.retrofit.adapters

import java.lang.reflect.Type

import kg.beeline.masters.retrofit.livedata.ApiResponse

import retrofit2.Call
import retrofit2.CallAdapter

typealias ResultResponse<T> = ApiResponse<T>

class ResultAdapter<T>(private val responseType: Type) :
    CallAdapter<T, Call<ResultResponse<T>>> {

    // The full type, so the converter keeps the generic arguments of T (the elements of a list).
    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<T>): Call<ResultResponse<T>> {
        return ResultCall(call)
    }
}
