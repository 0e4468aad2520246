/*
 * Adapts a plain lambda to View.OnClickListener; every click runs the lambda once.
 */
package app.ui

import android.view.View

/** The user-agreement dialog's accept button: runs the caller's continue step. */
class AcceptListener(private val onAccept: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        onAccept()
    }
}
