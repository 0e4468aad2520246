/*
 * Sends the request body to moderationApi.getCompletion and turns each result kind into one stored
 * chat reply. ApiError and ExceptionResult replies hold error text, and SuccessResult replies hold
 * the first choice's content. Every reply goes through repository.insertChat with the id of the
 * last item in mutableChats. ApiError also gets a second log line naming its subtype.
 */
package app.chat.coroutines

import c4.ApiError
import c4.BadRequestError
import c4.ExceptionResult
import c4.ForbiddenError
import c4.NotFoundError
import c4.OtherError
import c4.SuccessResult
import c4.UnauthorizedError
import com.veldavia.chatassistantapp.models.ChatResponse
import timber.log.Timber
import okhttp3.RequestBody

internal class GetCompletionsResultCoroutine(private val viewModel: ChatViewModel,
                                            private val body: RequestBody):Coroutine() {
    override suspend fun invoke() {
        when (val result = viewModel.moderationApi.getCompletion(body)) {
            is ApiError -> {
                // The tag is set again before every log because a Timber tag holds for the next call only.
                Timber.tag(viewModel.tag)
                Timber.d("onError:${result.code} ${result.message}")
                // The reply is linked to the newest chat; with an empty mutableChats, lastIndex is
                // -1 and this access throws.
                val latestChat=viewModel.mutableChats.value[viewModel.mutableChats.value.lastIndex]
                // For example, a code of 404 with the message "Not Found" is stored as "Error 404:
                // Not Found".
                viewModel.repository.insertChat("Error ${result.code}: ${result.message}", latestChat.id)
                // Log the details of the specific API error kind after storing the error reply
                when (result) {
                    is BadRequestError -> {
                        Timber.tag(viewModel.tag)
                        Timber.d("ApiError:BadRequest: ${result.error.code()} ${result.error.message()}")
                    }
                    is ForbiddenError -> {
                        Timber.tag(viewModel.tag)
                        Timber.d("ApiError:Forbidden: ${result.error.code()} ${result.error.message()}")
                    }
                    is UnauthorizedError -> {
                        Timber.tag(viewModel.tag)
                        Timber.d("ApiError:Unauthorized: ${result.error.code()} ${result.error.message()}")
                    }
                    is NotFoundError -> {
                        Timber.tag(viewModel.tag)
                        Timber.d("ApiError:NotFound: ${result.error.code()} ${result.error.message()}")
                    }
                    is OtherError -> {
                        Timber.tag(viewModel.tag)
                        // OtherError is logged from its own code and message rather than from an
                        // error field like the other subtypes.
                        Timber.d("ApiError:Other: ${result.code} ${result.message}")
                    }
                }
            }
            is ExceptionResult -> {
                Timber.tag(viewModel.tag)
                Timber.d("Exception:${result.exception.message}")
                val latestChat=viewModel.mutableChats.value[viewModel.mutableChats.value.lastIndex]
                // A null exception message is turned into the text "null" by the string template,
                // giving "Error null".
                viewModel.repository.insertChat("Error ${result.exception.message}", latestChat.id)
            }
            is SuccessResult -> {
                Timber.tag(viewModel.tag)
                Timber.d("Success:${result.data}")
                val latestChat=viewModel.mutableChats.value[viewModel.mutableChats.value.lastIndex]
                // A success whose data is not a ChatResponse throws ClassCastException here.
                val chatResponse=result.data as ChatResponse
                // Only the first choice is kept, so an empty choices list throws before anything
                // is stored.
                val reply=chatResponse.choices[0].message.content
                viewModel.repository.insertChat(reply, latestChat.id)
            }
        }
    }
}
