/*
 * When invoked, it makes one call to the activity's navigateNext, so the choice of the next screen
 * is made inside navigateNext and not here.
 */
package app.listeners

import com.veldavia.chatassistantapp.activities.SplashActivity
import kotlinx.coroutines.CoroutineScope
import locale.LocaleManager
import kotlin.coroutines.Continuation

/**
 * The splash's step after the user agreement is accepted, launched in the splash's lifecycle scope
 * (SplashDialogAction): it moves on to onboarding or the main screen. The continuation argument is
 * the slot of the coroutine machinery and is always null here.
 */
class SplashResumeTask(
    private val activity: SplashActivity,
    @Suppress("unused") private val localeManager: LocaleManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.navigateNext()
    }
}
