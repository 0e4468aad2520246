/*
 * Only the HTTP status chooses the error subclass, while the stored code and message prefer the
 * parsed error body, so an error's code can differ from its status.
 */
package c4

import com.google.gson.Gson
import com.veldavia.chatassistantapp.models.ChatError
import kotlinx.coroutines.CancellationException
import retrofit2.Response

/**
 * Runs [apiCall] and turns its reply into an [ApiResult]: a successful reply with a body gives
 * [SuccessResult]; an unsuccessful one gives the [ApiError] for its status, with the code and
 * message of its ChatError body (the HTTP status and reason when the body is not one); a thrown
 * exception gives [ExceptionResult].
 */
suspend fun <T> SafeApiCall(apiCall: suspend () -> Response<T>): ApiResult<T> {
    return try {
        val response = apiCall()
        val body = response.body()
        // A successful reply with no body falls through to the error branch; a 204 reply becomes
        // OtherError with code 204.
        if (response.isSuccessful && body != null) {
            SuccessResult(body)
        } else {
            val error = runCatching {
                Gson().fromJson(response.errorBody()?.charStream(), ChatError::class.java)?.error
            }.getOrNull()
            // A body code of 0 counts as missing: a body code of 0 on a 429 reply stores 429.
            val code = if (error != null && error.code != 0) error.code else response.code()
            val message = error?.message ?: response.message()
            when (response.code()) {
                400 -> BadRequestError(response, code, message)
                401 -> UnauthorizedError(response, code, message)
                403 -> ForbiddenError(response, code, message)
                404 -> NotFoundError(response, code, message)
                else -> OtherError(code, message)
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancellation still reaches the caller's coroutine instead of becoming
        // an ExceptionResult.
        throw e
    } catch (e: Exception) {
        ExceptionResult(e)
    }
}
