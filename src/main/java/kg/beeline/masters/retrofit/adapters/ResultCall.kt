/*
 * Turns a Call<T> into a Call<ResultResponse<T>> whose callback only ever gets onResponse. Any
 * HTTP status and any thrown failure are both wrapped as a successful Response carrying a
 * ResultResponse.
 */
package kg.beeline.masters.retrofit.adapters

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResultCall<T>(proxy: Call<T>) :
    CallDelegate<T, ResultResponse<T>>(proxy) {
    override fun enqueueImpl(callback: Callback<ResultResponse<T>>) {
        proxy.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                callback.onResponse(this@ResultCall, Response.success(ResultResponse(response)))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.onResponse(this@ResultCall, Response.success(ResultResponse(t)))
            }
        })
    }

    /**
     * Clones the inner call, so the copy can be enqueued again on its own.
     */
    override fun cloneImpl(): ResultCall<T> {
        return ResultCall(proxy.clone())
    }

}
