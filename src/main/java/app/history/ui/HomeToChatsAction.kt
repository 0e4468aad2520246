package app.history.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldavia.chatassistantapp.R
import com.veldavia.chatassistantapp.data.db.entities.Expert
import java.io.Serializable

/**
 * Navigates from the home screen to the chat of [expert].
 */
data class HomeToChatsAction(val expert: Expert = Expert.GENERAL) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_ChatsFragment

    override val arguments: Bundle
        get() = Bundle().also {
            if (Parcelable::class.java.isAssignableFrom(Expert::class.java)) {
                it.putParcelable("expert", expert as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Expert::class.java)) {
                it.putSerializable("expert", expert)
            }
        }

    override fun toString(): String = "ActionHomeFragmentToChatsFragment(expert=$expert)"
}
