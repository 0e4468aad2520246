/*
 * Adapts a Retrofit call of T into a call of ApiResult<T>, delegating cancel, timeout and request
 * queries to the wrapped call. Both execute and enqueue always deliver a successful Retrofit
 * Response, with the result carried inside as an ApiResult.
 */
package network.adapter

import c4.ApiResult
import c4.ExceptionResult
import c4.SafeApiCall
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OpenAIResultCall<T>(private val proxy: Call<T>) : Call<ApiResult<T>> {
    override fun enqueue(callback: Callback<ApiResult<T>>) {
        proxy.enqueue(EnqueueCallback(callback))
    }

    override fun cancel() {
        proxy.cancel()
    }

    override fun clone(): Call<ApiResult<T>> {
        // Cloning the wrapped call keeps the ApiResult adaptation on the fresh call.
        return OpenAIResultCall(proxy.clone())
    }

    override fun isCanceled(): Boolean = proxy.isCanceled

    override fun request(): Request = proxy.request()

    override fun isExecuted(): Boolean = proxy.isExecuted

    override fun timeout(): Timeout = proxy.timeout()

    override fun execute(): Response<ApiResult<T>> {
        val response = proxy.execute()
        // runBlocking lets this blocking method use the suspending SafeApiCall.
        return Response.success(runBlocking { SafeApiCall { response } })
    }


    private inner class EnqueueCallback(private val callback: Callback<ApiResult<T>>) : Callback<T> {

        override fun onFailure(call: Call<T>, t: Throwable) {
            // Transport failures also go to onResponse, as an ExceptionResult, so the callback's
            // onFailure is never used.
            callback.onResponse(this@OpenAIResultCall, Response.success(ExceptionResult<T>(t)))
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            // runBlocking holds Retrofit's callback thread until SafeApiCall finishes.
            val result: ApiResult<T> = runBlocking {
                SafeApiCall {
                    return@SafeApiCall response
                }
            }
            callback.onResponse(this@OpenAIResultCall, Response.success(result))
        }

    }
}
