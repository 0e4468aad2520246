/*
 * Builds its Bundle by delegating to HistoryToChatsFragmentAction, so the two actions differ only
 * in actionId.
 */
package app.history.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.veldavia.chatassistantapp.R
import com.veldavia.chatassistantapp.data.db.entities.Expert

/**
 * Navigates from the home screen to the chat of [expert], with the same "expert" argument as
 * [HistoryToChatsFragmentAction].
 */
data class HomeToChatsAction(val expert: Expert = Expert.GENERAL) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_ChatsFragment

    override val arguments: Bundle
        get() = HistoryToChatsFragmentAction(expert).arguments

    /**
     * Overrides the data class's toString, so the printed name is not the class name.
     */
    override fun toString(): String = "ActionHomeFragmentToChatsFragment(expert=$expert)"
}
