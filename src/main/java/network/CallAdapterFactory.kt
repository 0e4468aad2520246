/*
 * Retrofit consults this factory for each service method; it takes only return types shaped
 * Call<ApiResult<T>>, peels both generic layers to find T, and gives Retrofit an adapter that
 * reads T and wraps the call.
 */
package network

import c4.ApiResult
import network.adapter.OpenAIResultCall
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Adapts calls whose result type is ApiResult<T>: the body is read as T and the call is wrapped in
 * OpenAIResultCall, which hands back an ApiResult. Other calls are left to Retrofit's own adapters.
 */
class CallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null makes Retrofit try its next factory; a raw, unparameterised Call is
        // declined because it has no type argument to read.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != ApiResult::class.java || callType !is ParameterizedType) return null
        // For Call<ApiResult<String>>, bodyType is String, which the converter parses; the Any
        // argument only fills the generic signature.
        return ResultCallAdapter<Any>(getParameterUpperBound(0, callType))
    }

    private class ResultCallAdapter<T>(private val bodyType: Type) : CallAdapter<T, Call<ApiResult<T>>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): Call<ApiResult<T>> = OpenAIResultCall(call)
    }
}
