package helpers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import apputils.restart
import com.veldavia.chatassistantapp.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * Small helpers the activities, fragments and listeners share.
 */
object MainActivityHelper {

    /** Index of the last element; -1 for an empty list. */
    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.size - 1

    /** Same as [lastIndex], under the name the onboarding button uses. */
    @JvmStatic
    fun getLastIndex(list: List<*>): Int = lastIndex(list)

    /** The text with its first character in upper case ("personal trainer" -> "Personal trainer"). */
    @JvmStatic
    fun capitalize(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    /** Same as [capitalize], under the name the History screen uses. */
    @JvmStatic
    fun capitalizeFirst(text: String): String = capitalize(text)

    /** The view model's coroutine scope (cancelled when the view model is cleared). */
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /**
     * The fragment's NavController, but only while the fragment's destination ([destinationId]) is
     * the current one; null otherwise, so a second quick tap does not navigate twice.
     */
    @JvmStatic
    fun findNavController(destinationId: Int, fragment: Fragment): NavController? {
        val navController = fragment.findNavController()
        return if (navController.currentDestination?.id == destinationId) navController else null
    }

    /** Same as [findNavController], under the name the History screen uses. */
    @JvmStatic
    fun getNavController(destinationId: Int, fragment: Fragment): NavController? =
        findNavController(destinationId, fragment)

    /**
     * After the stored purchase state changed (a purchase restored, or a former purchase no longer
     * found), the activity starts again so ads, credits and the premium dialog follow the new state.
     */
    @JvmStatic
    fun refreshVipState(activity: MainActivity) {
        restart(activity)
    }
}
