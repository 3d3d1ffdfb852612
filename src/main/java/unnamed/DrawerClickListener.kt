package unnamed

import android.view.View
import android.content.Intent
import com.zoho.backstage.activity.EventActivity

/**
 * The drawer's own buttons, by kind: 5 the header button (sign in while signed out, else the
 * account settings), 6 the account settings entry, 7 the sign-out entry.
 */
class DrawerClickListener(private val view: View, private val kind: Int, private val activity: EventActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            5 -> if (AuthManager.isLoggedIn()) openAccountSettings() else {
                activity.closeDrawer()
                activity.redirectToLoginIfNeeded()
            }
            6 -> openAccountSettings()
            7 -> {
                activity.closeDrawer()
                EventActivityTask(activity, 14).run()
            }
        }
    }

    private fun openAccountSettings() {
        activity.closeDrawer()
        Analytics.logEvent("NAV DRAWER ITEM", "ACCOUNT SETTINGS", null)
        // Opened by name, so the drawer does not wait for the account screen to be in the build.
        val intent = Intent().setClassName(activity, "com.zoho.backstage.accountSettings.AccountSettings")
        intent.putExtra("state_event_id", activity.eventId)
        intent.putExtra("state_portal_id", activity.portalId)
        activity.startActivityForResult(intent, 10014)
    }
}
