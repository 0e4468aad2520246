/*
 * Navigation directions from the history screen to the chats screen, carrying one Expert under the
 * key "expert" and defaulting to GENERAL.
 */
package app.history.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldavia.chatassistantapp.R
import com.veldavia.chatassistantapp.data.db.entities.Expert
import java.io.Serializable

/**
 * 导航到聊天列表
 */
data class HistoryToChatsFragmentAction(val expert: Expert = Expert.GENERAL) : NavDirections {
    override val actionId: Int = R.id.action_historyFragment_to_ChatsFragment

    override val arguments: Bundle
        get() = Bundle().also {
            // Parcelable is checked before Serializable; if Expert implements neither, the new
            // Bundle built on each access stays empty and no expert is passed.
            if (Parcelable::class.java.isAssignableFrom(Expert::class.java)) {
                it.putParcelable("expert", expert as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Expert::class.java)) {
                it.putSerializable("expert", expert)
            }
        }

    override fun toString(): String = "ActionHistoryFragmentToChatsFragment(expert=$expert)"

}
