/*
 * Wraps a Retrofit Call of one type as a Call of another type. enqueue and clone are fixed to
 * route through enqueueImpl and cloneImpl. Cancelling, the request, the executed and cancelled
 * state, and the timeout all come from proxy, so the wrapper reports whatever proxy reports.
 */
package kg.beeline.masters.retrofit.adapters

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A Call that hands its work to proxy; subclasses decide how results are delivered and cloned.
 */
abstract class CallDelegate<TIn, TOut>(protected val proxy: Call<TIn>) : Call<TOut> {

    override fun execute(): Response<TOut> = throw NotImplementedError()

    final override fun enqueue(callback: Callback<TOut>) = enqueueImpl(callback)

    final override fun clone(): Call<TOut> = cloneImpl()

    override fun cancel() = proxy.cancel()

    override fun request(): Request = proxy.request()

    override fun isExecuted() = proxy.isExecuted

    override fun isCanceled() = proxy.isCanceled

    override fun timeout(): Timeout = proxy.timeout()

    abstract fun enqueueImpl(callback: Callback<TOut>)

    abstract fun cloneImpl(): Call<TOut>
}
