/*
 * Acts on a click by actionType: 0 closes the drawer and then shows leads, 1 logs a refresh and
 * reloads the event data and page, and any other value closes the drawer and opens
 * ChangeTimeZoneActivity for a result.
 */
package unnamed

import android.view.View
import com.zoho.backstage.activity.ChangeTimeZoneActivity
import com.zoho.backstage.activity.EventActivity

class EventActivityClickListener(val activity: EventActivity, val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (actionType == ACTION_SCAN_LEADS) {
            activity.closeDrawer()
            // A false flag for this event id only posts a UI update; otherwise the task is run
            // directly inside the click handler.
            if (!AppPreferenceStore.getIsShowLead(activity.eventId)) {
                EventActivity.postUiUpdate(activity)
            } else {
                EventActivityTask(activity, 0).run()
            }
        } else if (actionType == ACTION_RELOAD) {
            Analytics.logEvent("PAGE REFRESH", "EVENT DATA BACKGROUND FETCH", null)
            activity.loadInitialData()
            activity.refreshPage()
        } else {
            activity.closeDrawer()
            activity.openActivity(ChangeTimeZoneActivity::class.java, null, activity.timezoneRequestCode)
        }
    }

    companion object {
        const val ACTION_SCAN_LEADS = 0
        const val ACTION_RELOAD = 1
    }
}
