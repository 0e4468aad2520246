/*
 * Holds the chat state and runs the send flow for one question. checkValidContent stores the
 * user's question and a "Typing..." placeholder. It then sends the moderation request through
 * safeApiCall and branches on the wrapped result. Clean content starts GetCompletionsCoroutine
 * with the separate completion body. Flagged content, or a failed request, overwrites the
 * placeholder with a message instead. The two MutableStateFlows are written by helpers such as
 * ChatListCollector, while the UI reads them through the read-only StateFlows.
 */
package app.chat.coroutines

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.ChatRepository
import c4.ApiError
import api.ChatService
import c4.ExceptionResult
import c4.SuccessResult
import c4.SafeApiCall as safeApiCall
import com.veldavia.chatassistantapp.data.db.entities.Expert
import com.veldavia.chatassistantapp.data.db.entities.UserChat
import com.veldavia.chatassistantapp.models.Role
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import timber.log.Timber

/**
 * The service and repository are public because the coroutine helper classes reach them through
 * this view model.
 */
class ChatViewModel(val moderationApi: ChatService, val repository: ChatRepository) :
    ViewModel() {
    val tag = "ViewModel"

    //Chat Response data
    val mutableChats = MutableStateFlow<List<UserChat>>(emptyList())
    /**
     * This is a read-only view of mutableChats, which ChatListCollector overwrites with each
     * non-empty list for the current expert.
     */
    val chats: StateFlow<List<UserChat>> = mutableChats.asStateFlow()

    //For Experts
    val mutableExperts = MutableStateFlow<List<UserChat>>(emptyList())
    /**
     * This is a read-only view of mutableExperts, and it starts as an empty list until the history
     * coroutine supplies data.
     */
    val experts: StateFlow<List<UserChat>> = mutableExperts.asStateFlow()


    /**
     * body is the moderation request and compBody the completion request, and only the second is
     * forwarded when moderation passes.
     */
    fun checkValidContent(
        body: RequestBody,
        question: String,
        expert: Expert,
        compBody: RequestBody,
    ) {
        // Tied to viewModelScope, so the whole sequence is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The question is stored first and the "Typing..." placeholder second. The flagged
                // and error paths overwrite the placeholder, by the id its insert gives back.
                repository.insert(
                    UserChat(
                        message = question,
                        role = Role.USER,
                        expert = expert,
                        date = System.currentTimeMillis()
                    )
                )
                // The id the insert returns is narrowed to Int and passed to updateLastMessage on
                // the flagged and error paths.
                val typingId = repository.insert(
                    UserChat(
                        message = "Typing...",
                        role = Role.ASSISTANT,
                        expert = expert,
                        date = System.currentTimeMillis()
                    )
                ).toInt()
                // The when covers three result types: SuccessResult carries data, ApiError a code
                // and message, ExceptionResult a thrown exception.
                when (val result = safeApiCall { moderationApi.checkContent(body) }) {
                    is SuccessResult -> {
                        Timber.tag(tag).d("Success")
                        // Only the first moderation result is checked, and an empty results list
                        // gives null, which falls through to the flagged branch with an empty
                        // reason.
                        val res = result.data.results.firstOrNull()
                        if (res != null && res.flagged.not()) {
                            Timber.tag(tag).d("Response is successful")
                            // The completion starts as its own child of viewModelScope, so this IO
                            // block finishes without waiting for it.
                            viewModelScope.launch {
                                GetCompletionsCoroutine(this@ChatViewModel, compBody)()
                            }
                        } else {
                            // Each true category appends its label with a trailing comma and
                            // space. For example, harassment and hate give "harassment, hate, ",
                            // so the message reads "violates harassment, hate,  If you believe…".
                            // The last label, violence/graphic, has no separator.
                            var reason = ""
                            res?.categories?.let {
                                if (it.harassment) reason += "harassment, "
                                if (it.harassmentthreatening) reason += "harassment/threatening, "
                                if (it.hate) reason += "hate, "
                                if (it.hatethreatening) reason += "hate/threatening, "
                                if (it.selfHarm) reason += "self-harm, "
                                if (it.selfHarminstructions) reason += "self-harm/instructions, "
                                if (it.selfHarmintent) reason += "self-harm/intent, "
                                if (it.sexual) reason += "sexual, "
                                if (it.sexualminors) reason += "sexual/minors, "
                                if (it.violence) reason += "violence, "
                                if (it.violencegraphic) reason += "violence/graphic"
                            }
                            repository.updateLastMessage(
                                "This content violates $reason If you believe this to be in error, please submit your feedback - your input will aid our research in this area.",
                                typingId
                            )
                        }
                    }

                    is ApiError -> {
                        // The ApiError and ExceptionResult branches log the same text, so only the
                        // stored message shows which branch ran.
                        Timber.tag(tag).d("Exception")
                        repository.updateLastMessage(
                            "Error ${result.code}: ${result.message}",
                            typingId
                        )
                    }

                    is ExceptionResult -> {
                        Timber.tag(tag).d("Exception")
                        repository.updateLastMessage(
                            "Error ${result.exception.message}",
                            typingId
                        )
                    }
                }
            }
        }
    }

    /** Fills [experts] with the stored chats, and keeps it up to date while the view model lives. */
    fun getHistoryChats() {
        viewModelScope.launch {
            GetHistoryChatsCoroutine(this@ChatViewModel)()
        }
    }

}
