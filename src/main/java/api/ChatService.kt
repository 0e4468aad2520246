/*
 * Declares two suspending Retrofit POST calls, each sending a prebuilt RequestBody; their return
 * types differ, so their errors reach callers in different shapes.
 */
package api

import c4.ApiResult
import com.veldavia.chatassistantapp.models.ChatResponse
import com.veldavia.chatassistantapp.models.ModerationResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The AI endpoints. checkContent screens a question (its reply goes through c4.SafeApiCall at the
 * caller); getCompletion answers one, its reply turned into an ApiResult by
 * network.CallAdapterFactory.
 */
interface ChatService {
    /**
     * Returns a raw Response, so a non-2xx status comes back as a value and is not thrown as an
     * HttpException.
     */
    @POST("v1/moderations")
    suspend fun checkContent(@Body body: RequestBody): Response<ModerationResponse>

    @POST("v1/chat/completions")
    suspend fun getCompletion(@Body body: RequestBody): ApiResult<ChatResponse>
}
