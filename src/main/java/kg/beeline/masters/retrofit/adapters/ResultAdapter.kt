package kg.beeline.masters.retrofit.adapters

import kg.beeline.masters.retrofit.livedata.ApiResponse

import retrofit2.Call
import retrofit2.CallAdapter

typealias ResultResponse<T> = ApiResponse<T>

class ResultAdapter<T>(private val clazz: Class<T>) :
    CallAdapter<T, Call<ResultResponse<T>>> {

    // The converter parses into this raw class, so generic arguments of T are lost.
    override fun responseType(): Class<T> {
        return clazz
    }

    override fun adapt(call: Call<T>): Call<ResultResponse<T>> {
        return ResultCall(call)
    }
}
