/*
 * Displays a mixed list of chat messages and date headers in a RecyclerView, picking a layout for
 * each item by its class. getItemViewType, onCreateViewHolder and onBindViewHolder must agree on
 * the codes: 0 for headers and chatViewType for chats. New lists go through setItems to
 * ListAdapter, which diffs them against the current list with diffCallback. Each chat bind reads
 * "bubble_type" from pref to style the bubbles, then attaches listeners built from this adapter
 * and the holder. copyToClipboard is a static helper that puts text on the system clipboard and
 * shows a short toast.
 */
package app.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.history.ui.ChatsFeedbackEmailAction
import com.veldavia.chatassistantapp.R
import com.veldavia.chatassistantapp.databinding.ChatDateHeaderBinding
import com.veldavia.chatassistantapp.databinding.ChatItemBinding
import com.veldavia.chatassistantapp.models.Chat
import com.veldavia.chatassistantapp.models.ChatHeader
import com.veldavia.chatassistantapp.models.Role
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

/**
 * pref is read again on every chat bind, so a changed "bubble_type" only shows on rows bound after
 * the change.
 */
class ChatAdapter(
    private val pref: SharedPreferences,
    @JvmField val cache: ChatsFeedbackEmailAction
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Any item that is not a Chat uses code 0, the header layout.
     */
    private val chatViewType = 1

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Every non-Chat item maps to 0, and onBindViewHolder then casts it to ChatHeader; any
        // other item class would throw a ClassCastException there.
        return if(item is Chat) chatViewType else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if(viewType == 0) {
            val item = getItem(position) as ChatHeader
            (holder as DateHeaderViewHolder).binding.apply {
                // A new formatter is built on each bind. "hh" gives a 12-hour clock, and uppercase
                // turns the am/pm marker into capitals.
                dateTime.text = SimpleDateFormat(
                    "MM-dd-yyyy, hh:mm aa",
                    Locale.getDefault()
                ).format(item.date).uppercase(Locale.getDefault())
            }
        } else if(viewType == chatViewType) {
            val item = getItem(position) as Chat
            (holder as ChatItemViewHolder).binding.apply {
                Timber.tag("Adapter")
                Timber.d("id:%s", pref.getInt("bubble_type", 0))
                // An unset key reads as 0. Any value other than 0, 1 or 2 changes nothing, so a
                // recycled row keeps the styling from its previous bind.
                when(pref.getInt("bubble_type", 0)){
                    0->{
                        question.setBackgroundResource(R.drawable.question_bg)
                        answerBg.setBackgroundResource(R.drawable.default_bg)
                        answer.setTextColor(ContextCompat.getColor(root.context, R.color.text_primary))
                    }
                    1->{
                        question.setBackgroundResource(R.drawable.question_bg)
                        answerBg.setBackgroundResource(R.drawable.smoth_bg)

                        answer.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                    }
                    2->{
                        question.setBackgroundResource(R.drawable.question_bg)
                        answerBg.setBackgroundResource(R.drawable.beast_bg)
                        answer.setTextColor(ContextCompat.getColor(root.context, R.color.text_primary))
                    }
                }

                // Only one of the two containers is visible, so a single layout serves both user
                // and assistant messages.
                if(item.role == Role.USER) {
                    questionContainer.visibility = View.VISIBLE
                    answerContainer.visibility = View.GONE
                    question.text = item.message
                } else if(item.role == Role.ASSISTANT) {
                    answerContainer.visibility = View.VISIBLE
                    questionContainer.visibility = View.GONE
                    // Only a message containing this exact sentence gets the tappable "feedback"
                    // link; any other assistant message is shown as plain text.
                    if (item.message.contains("please submit your feedback - your input will aid our research in this area.")) {
                        val spannableString = SpannableString(item.message)
                        val feedbackSpan =
                            FeedbackSpan(this@ChatAdapter, holder)
                        // The span covers the first "feedback" in the message. Because the
                        // sentence checked above contains that word, indexOf never returns -1
                        // here.
                        val startIndex = item.message.indexOf("feedback")
                        val endIndex = startIndex + "feedback".length

                        spannableString.setSpan(
                            feedbackSpan,
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The underline covers the same range as the feedback span, so the
                        // tappable word looks like a link.
                        spannableString.setSpan(
                            UnderlineSpan(),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        answer.apply {
                            text = spannableString
                            // This colour replaces the one set by the bubble style above, for the
                            // whole answer text.
                            setTextColor(Color.parseColor("#C6793E"))
                            // LinkMovementMethod passes taps on the text to clickable spans in it.
                            // Without it, the span set above would not react to taps.
                            movementMethod = LinkMovementMethod.getInstance()
                        }
                    } else {
                        answer.text = item.message
                    }
                    // The "Typing..." placeholder hides copy and share. Both branches set
                    // visibility because holders are reused for other messages.
                    if(item.message == "Typing...") aCopy.visibility = View.GONE else  aCopy.visibility = View.VISIBLE
                    if(item.message == "Typing...") aShare.visibility = View.GONE else  aShare.visibility = View.VISIBLE
                }

                // Listeners are replaced on every bind, so a recycled holder never keeps the ones
                // from its previous item.
                questionContainer.setOnLongClickListener(TitleLongClickListener(this@ChatAdapter, holder))
                answerContainer.setOnLongClickListener(DescLongClickListener(this@ChatAdapter, holder))
                aShare.setOnClickListener(ShareClickListener(this@ChatAdapter, holder))
                aCopy.setOnClickListener(CopyClickListener(this@ChatAdapter, holder))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than 0 inflates the chat item layout.
        return if(viewType == 0) {
            DateHeaderViewHolder(ChatDateHeaderBinding.inflate(inflater, parent, false))
        } else {
            ChatItemViewHolder(ChatItemBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Shows [items] (Chat and ChatHeader entries, in display order) in place of the current list.
     */
    fun setItems(items: List<Any>) {
        submitList(items)
    }

    inner class ChatItemViewHolder(@JvmField val binding: ChatItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class DateHeaderViewHolder(val binding: ChatDateHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                // Chats, and date headers, match only when they are equal as a whole; a header never
                // matches a chat.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                // Chats are compared only by message and role. Any two non-chat items that already
                // match as items count as unchanged.
                return if(oldItem is Chat && newItem is Chat) {
                    oldItem.message == newItem.message &&
                            oldItem.role == newItem.role
                } else true
            }
        }

        @JvmStatic fun copyToClipboard(c: Context, text: String) {
            val clipboardManager = c.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label is empty; only the text matters to readers of the clipboard.
            val clipData = ClipData.newPlainText("", text)
            clipboardManager.setPrimaryClip(clipData)
            // The application context is used for the toast, so the call works with any context
            // passed in.
            Toast.makeText(
                c.applicationContext,
                c.getString(R.string.copied_to_clipboard),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
