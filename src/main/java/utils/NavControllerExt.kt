/*
 * Callers navigate only when a controller comes back, which ties each navigation to the screen it
 * was started from.
 */
package utils

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The navigation controller of [fragment], or null when the fragment is not in a navigation host
 * or the current destination is not [destinationId]. A second tap that arrives after a navigation
 * has already left [destinationId] then navigates nowhere instead of throwing.
 */
fun findNavControllerSafely(destinationId: Int, fragment: Fragment): NavController? {
    // findNavController throws IllegalStateException when no controller can be found for the
    // fragment; that case returns null instead.
    val navController = try {
        NavHostFragment.findNavController(fragment)
    } catch (e: IllegalStateException) {
        return null
    }
    return if (navController.currentDestination?.id == destinationId) navController else null
}
