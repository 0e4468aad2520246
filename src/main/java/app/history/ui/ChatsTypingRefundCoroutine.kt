/*
 * Ties a SharedPreferences listener to the coroutine's life: it registers the listener, suspends
 * until cancelled, and unregisters it in finally. Each change to one of the two watched keys
 * rechecks, from the stored values, whether typing may resume.
 */
package app.history.ui

import android.content.SharedPreferences
import com.veldavia.chatassistantapp.fragments.ChatsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * Launched in the chat view's scope: while the view lives it follows the stored credits and
 * purchase. When a credit is granted (the "get more" reward) or a purchase completes, the input
 * that ViewClickHandler disabled on the last credit is enabled again, unless a reply is still
 * "Typing...", and the toolbar menu is drawn again so the reward item follows is_purchased.
 */
class ChatsTypingRefundCoroutine(private val fragment: ChatsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val preferences = fragment.preferences
        // Kept in one local value so that the same instance reaches unregister.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
            if (key == "remaining_credits" || key == "is_purchased") {
                onCreditsChanged(prefs)
            }
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        try {
            awaitCancellation()
        } finally {
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    private fun onCreditsChanged(prefs: SharedPreferences) {
        val input = fragment.binding?.query ?: return
        val isPurchased = prefs.getBoolean("is_purchased", false)
        // Available credits are granted minus consumed: 5 and 4 leave 1, which is enough to enable
        // the input, while 5 and 5 leave 0. A change to consumed_credits alone does not trigger
        // this.
        val available = prefs.getInt("remaining_credits", 0) - prefs.getInt("consumed_credits", 0)
        val isTyping = fragment.expertViewModel.chats.value.lastOrNull()?.message == "Typing..."
        // This branch only enables the input; nothing here disables it.
        if ((isPurchased || available >= 1) && !isTyping) {
            input.isEnabled = true
            input.isFocusable = true
            input.isFocusableInTouchMode = true
        }
        // The menu is redrawn on every watched change, even when the input stays as it was.
        fragment.activity?.invalidateMenu()
    }
}
