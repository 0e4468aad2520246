/*
 * Supplies the chats screen's toolbar menu by inflating it, swapping in the fragment's animated
 * icons, hiding items according to the stored purchase flag, and routing taps on the premium and
 * reward items to dialogs on the hosting MainActivity. onPrepareMenu reads the fragment's
 * preferences each time the menu is prepared.
 */
package app.history.ui

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.veldavia.chatassistantapp.R
import com.veldavia.chatassistantapp.activities.MainActivity
import com.veldavia.chatassistantapp.fragments.ChatsFragment

class ChatsMenuCallback(private val fragment: ChatsFragment) : MenuProvider {
    /**
     * Returns true for every item id, including ids it does not handle, so any tap is reported as
     * consumed.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.premium -> {
                with(fragment) {
                    // Requires the fragment to be attached to a MainActivity; otherwise the cast
                    // throws.
                    val mainActivity = activity as MainActivity
                    mainActivity.showPremiumDialog()
                }

            }
            R.id.reward->{
                val mainActivity = fragment.activity as MainActivity
                mainActivity.showGetMoreDialog()
            }
        }

        return true
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.toolbar_menu, menu)

        val rewardAnimation = fragment.rewardAnimation
        rewardAnimation?.let {
            // getItem works by position, not id, so these indexes depend on the item order in
            // toolbar_menu.
            menu.getItem(1).icon = rewardAnimation
        }
        val premiumAnimation = fragment.premiumAnimation
        premiumAnimation?.let {
            menu.getItem(2).icon = premiumAnimation
        }


    }

    override fun onMenuClosed(menu: Menu) {

    }

    override fun onPrepareMenu(menu: Menu) {
        menu.findItem(R.id.stats)?.isVisible = false
        menu.findItem(R.id.premium)?.isVisible = true

        val mPrefs = fragment.preferences
        val isPremium = mPrefs.getBoolean("is_purchased", false)
        // Only the purchased case is handled here: the reward item is hidden when the flag is set
        // and is otherwise left as it was.
        if(isPremium) {
            menu.findItem(R.id.reward)?.isVisible = false
         }

    }

}
