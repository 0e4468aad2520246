/*
 * One sealed type covers every outcome of a request, so a when over ApiResult or ApiError is
 * exhaustive. Only the errors for 400 to 404 keep the raw Response; OtherError holds just a code
 * and a message.
 */
package c4

import retrofit2.Response

/**
 * What a call to the AI endpoints ends in: the parsed body, an error reply (code and message taken
 * from the reply's body, shaped like models.ChatError), or a thrown exception.
 */
sealed class ApiResult<T>

/**
 * SafeApiCall builds it only with a non-null body.
 */
class SuccessResult<T>(val data: T) : ApiResult<T>()

/** An error reply; the subclasses name the HTTP status the reply came with. */
sealed class ApiError<T>(val code: Int, val message: String) : ApiResult<T>()

/** HTTP 400. */
class BadRequestError<T>(val error: Response<T>, code: Int, message: String) : ApiError<T>(code, message)

/** HTTP 401. */
class UnauthorizedError<T>(val error: Response<T>, code: Int, message: String) : ApiError<T>(code, message)

/** HTTP 403. */
class ForbiddenError<T>(val error: Response<T>, code: Int, message: String) : ApiError<T>(code, message)

/** HTTP 404. */
class NotFoundError<T>(val error: Response<T>, code: Int, message: String) : ApiError<T>(code, message)

/** Any other unsuccessful reply. */
class OtherError<T>(code: Int, message: String) : ApiError<T>(code, message)

/**
 * Any caught exception other than a cancellation ends up here.
 */
class ExceptionResult<T>(val exception: Throwable) : ApiResult<T>()
