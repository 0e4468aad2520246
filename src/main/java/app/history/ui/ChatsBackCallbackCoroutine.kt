/*
 * Registers the menu provider, then polls the fragment's two animation fields until both are set
 * or the wait runs out. Only then does it ask the host to rebuild the menu.
 */
package app.history.ui

import androidx.core.view.MenuHost
import androidx.lifecycle.Lifecycle
import com.veldavia.chatassistantapp.fragments.ChatsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Launched in the chat view's scope: it puts the chat screen's toolbar menu (ChatsMenuCallback) on
 * the host activity for as long as the view is resumed, and draws the menu again once the reward
 * and premium Lottie icons have loaded, so they replace the icons inflated from the menu file.
 */
class ChatsBackCallbackCoroutine(private val fragment: ChatsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val menuHost: MenuHost = fragment.requireActivity()
        // Because the view lifecycle owner and RESUMED are passed, the host removes the provider
        // when the view is destroyed and shows its items only while the view is resumed.
        menuHost.addMenuProvider(
            ChatsMenuCallback(fragment),
            fragment.viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        // The compositions load off the main thread; a failed load leaves its icon as inflated.
        withTimeoutOrNull(ICON_WAIT_MILLIS) {
            // At 50 ms per poll, the 5000 ms limit allows about 100 checks; the menu is redrawn
            // even after a timeout.
            while (fragment.rewardAnimation == null || fragment.premiumAnimation == null) {
                delay(ICON_POLL_MILLIS)
            }
        }
        menuHost.invalidateMenu()
    }

    private companion object {
        const val ICON_WAIT_MILLIS = 5_000L
        const val ICON_POLL_MILLIS = 50L
    }
}
