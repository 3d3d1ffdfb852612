package unnamed

import android.app.ProgressDialog
import io.reactivex.functions.Action
import com.zoho.backstage.activity.EventActivity

/**
 * Ends the sign-out: closes its progress dialog (while the screen is alive) and tells the listener.
 */
class SignOutCompleteAction(
    private val activity: EventActivity,
    private val dialog: ProgressDialog,
    private val listener: SignOutListener
) : Action {
    override fun run() {
        if (!activity.isFinishing && !activity.isDestroyed && dialog.isShowing) {
            dialog.dismiss()
        }
        listener.onSignedOut()
    }
}
