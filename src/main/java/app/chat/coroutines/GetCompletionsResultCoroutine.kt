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
import hd.Grading
import okhttp3.RequestBody

/**
 * Makes one completion request and stores one reply for the latest chat: the reply text, or an
 * "Error ..." text.
 */
internal class GetCompletionsResultCoroutine(private val viewModel: ChatViewModel,
                                            private val body: RequestBody):Coroutine() {
    override suspend fun invoke() {
        val logger= Grading.instance
        when (val result = viewModel.moderationApi.getCompletion(body)) {
            is ApiError -> {
                // The tag is set again before every log because the logger is a shared instance.
                logger.setTag(viewModel.tag)
                logger.log("onError:${result.code} ${result.message}")
                // The reply belongs to the last chat in the list, so the list must not be empty or
                // this throws.
                val latestChat=viewModel.mutableChats.value[viewModel.mutableChats.value.lastIndex]
                // The error text is stored as the chat's reply, so the user sees it in the
                // conversation.
                viewModel.repository.insertChat("Error ${result.code}: ${result.message}", latestChat.id)
                // Log the details of the specific API error kind after storing the error reply
                when (result) {
                    is BadRequestError -> {
                        logger.setTag(viewModel.tag)
                        logger.log("ApiError:BadRequest: ${result.error.code()} ${result.error.message()}")
                    }
                    is ForbiddenError -> {
                        logger.setTag(viewModel.tag)
                        logger.log("ApiError:Forbidden: ${result.error.code()} ${result.error.message()}")
                    }
                    is UnauthorizedError -> {
                        logger.setTag(viewModel.tag)
                        logger.log("ApiError:Unauthorized: ${result.error.code()} ${result.error.message()}")
                    }
                    is NotFoundError -> {
                        logger.setTag(viewModel.tag)
                        logger.log("ApiError:NotFound: ${result.error.code()} ${result.error.message()}")
                    }
                    is OtherError -> {
                        logger.setTag(viewModel.tag)
                        // OtherError logs its own code and message, not those of an error
                        // response.
                        logger.log("ApiError:Other: ${result.code} ${result.message}")
                    }
                }
            }
            is ExceptionResult -> {
                logger.setTag(viewModel.tag)
                logger.log("Exception:${result.exception.message}")
                val latestChat=viewModel.mutableChats.value[viewModel.mutableChats.value.lastIndex]
                viewModel.repository.insertChat("Error ${result.exception.message}", latestChat.id)
            }
            is SuccessResult -> {
                logger.setTag(viewModel.tag)
                logger.log("Success:${result.data}")
                val latestChat=viewModel.mutableChats.value[viewModel.mutableChats.value.lastIndex]
                // Throws if the data is not a ChatResponse.
                val chatResponse=result.data as ChatResponse
                // Only the first choice is used, and an empty choices list throws.
                val reply=chatResponse.choices[0].message.content
                viewModel.repository.insertChat(reply, latestChat.id)
            }
        }
    }
}
