/*
 * Turns the view model's chat stream into the rows shown on the chats screen. While the view is at
 * least started, each emission is sorted with MessageDateComparator on a background dispatcher and
 * interleaved with a ChatHeader before each new calendar day. The result is then stored in listRef
 * and given to the adapter, and typingRef and the input and animation state are updated. listRef
 * and typingRef are shared with whoever built the job. The class is itself a suspend lambda, so it
 * can be passed straight to launch.
 */
package app.history.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import app.MainActivityHelper
import app.chat.ChatAdapter
import com.veldavia.chatassistantapp.models.ChatHeader
import app.chat.ChatsUpdateRunnable
import app.ui.MessageDateComparator
import com.veldavia.chatassistantapp.R
import com.veldavia.chatassistantapp.fragments.ChatsFragment
import com.veldavia.chatassistantapp.models.Chat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChatsViewCreatedJob(
    private val fragment: ChatsFragment,
    private val listRef: Ref.ObjectRef<List<Any>>,
    private val typingRef: Ref.BooleanRef,
    private val adapter: ChatAdapter
) : suspend (CoroutineScope) -> Unit {
    /** Runs [run] when passed as a launch block. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // whenStarted runs the block only while the view lifecycle is at least STARTED, pauses it
        // below that and cancels it when the lifecycle is destroyed.
        fragment.viewLifecycleOwner.whenStarted {

            fragment.expertViewModel.chats.collect { response ->

                Timber.tag("Fragment").d("Response:${response.size}")

                // An empty emission leaves the previous list, refs and views untouched, and it
                // also keeps response.last() below from failing on an empty list.
                if (response.isEmpty()) {
                    return@collect
                }

                val messageList = withContext(Dispatchers.Default) {

                    val newList = mutableListOf<Any>()
                    // For example, messages at 09:00 and 18:00 on one day and 08:00 on the next
                    // give header, chat, chat, header, chat.
                    var lastDate = ""

                    // a date header is inserted before the first message of each day
                    val sortedResponse =
                        response.sortedWith(MessageDateComparator())
                    for (userChat in sortedResponse) {
                        // Day boundaries follow the device's default time zone, and a new
                        // formatter is made for each message.
                        val date =
                            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                                Date(userChat.date)
                            )

                        if (date != lastDate) {
                            lastDate = date
                            newList.add(ChatHeader(userChat.date))
                        }
                        newList.add(
                            Chat(
                                userChat.message,
                                userChat.role,
                                userChat.date
                            )
                        )
                    }

                    return@withContext newList
                }

                listRef.element = MainActivityHelper.copyList(messageList)

                val isLastMessageTyping =
                    response.last().message == "Typing..."
                typingRef.element = isLastMessageTyping

                // Requires the view binding to be non-null when an emission arrives.
                fragment.binding!!.apply {
                    // The message input of fragment_chats.
                    val messageInput = query

                    if (isLastMessageTyping) {
                        messageInput.hint = ""
                        animation.visibility = View.VISIBLE
                    } else {
                        messageInput.hint = fragment.getString(R.string.hint_text)
                        animation.visibility = View.GONE
                    }

                    adapter.setItems(messageList)

                    // The update runs on the first emission for this fragment and on every typing
                    // emission. It is launched in the view lifecycle scope, so it is cancelled
                    // with the view, and it is posted to the RecyclerView only after a 100 ms
                    // delay, so it runs after this block has finished.
                    if (!fragment.hasShownHint || isLastMessageTyping) {
                        fragment.hasShownHint = true

                        fragment.viewLifecycleOwner.lifecycleScope.launch {
                            delay(100)
                            fragment.binding!!.recyclerView.post(
                                ChatsUpdateRunnable(
                                    fragment,
                                    1,
                                    messageList
                                )
                            )
                        }

                    }
                    // While the reply is pending, the input can neither be edited nor focused, and
                    // the else branch restores touch focus as well.
                    if (isLastMessageTyping) {
                        messageInput.isEnabled = false
                        messageInput.isFocusable = false

                        fragment.setSendEnabled(true)

                        Timber.tag("Fragment")
                            .d("isLastMessageTyping:$isLastMessageTyping")

                    } else {
                        messageInput.isEnabled = true
                        messageInput.isFocusable = true
                        messageInput.isFocusableInTouchMode = true

                        // These preference values are only logged here and do not change any view.
                        val sharedPreferences = fragment.preferences
                        val isPremium = sharedPreferences.getBoolean("is_purchased", false)
                        val credit = sharedPreferences.getInt("remaining_credits", 0)
                        Timber.tag("Fragment")
                            .d("isPremium:$isPremium Credit:$credit")

                    }
                }

            }


        }
    }

}
