/*
 * Reuses activity.intent, so its extras reach the new instance. The transition is set to none both
 * before finish and after startActivity, which covers both the closing and the opening animation.
 */
package apputils

import android.app.Activity
import android.content.Intent

/**
 * Restarts the activity with its own intent and without animation, so that attachBaseContext of the
 * new instance applies the stored language (the same steps as the Settings language change).
 */
fun restart(activity: Activity) {
    val intent = activity.intent
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    activity.overridePendingTransition(0, 0)
    activity.finish()
    activity.startActivity(intent)
    activity.overridePendingTransition(0, 0)
}
