/*
 * Collects stateless helpers that several screens share: capitalization, a guard against
 * navigating twice, and a restart after the purchase state changes. @JvmStatic lets Java callers
 * use them without going through INSTANCE.
 */
package helpers

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import apputils.restart
import com.veldavia.chatassistantapp.activities.MainActivity
import java.util.Locale

/**
 * Small helpers the activities, fragments and listeners share.
 */
object MainActivityHelper {

    /** The text with its first character in upper case ("personal trainer" -> "Personal trainer"). */
    @JvmStatic
    fun capitalize(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    /**
     * The fragment's NavController, but only while the fragment's destination ([destinationId]) is
     * the current one; null otherwise, so a second quick tap does not navigate twice.
     */
    @JvmStatic
    fun findNavController(destinationId: Int, fragment: Fragment): NavController? {
        // findNavController throws IllegalStateException when the fragment is not hosted by a
        // NavController.
        val navController = fragment.findNavController()
        // Compares destination ids. After the first tap navigates away, currentDestination is the
        // new screen, so a second tap gets null and does nothing.
        return if (navController.currentDestination?.id == destinationId) navController else null
    }

    /**
     * After the stored purchase state changed (a purchase restored, or a former purchase no longer
     * found), the activity starts again so ads, credits and the premium dialog follow the new state.
     */
    @JvmStatic
    fun refreshVipState(activity: MainActivity) {
        restart(activity)
    }
}
