package unnamed

import android.os.Bundle
import android.view.View
import com.zoho.backstage.activity.ChangeTimeZoneActivity
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.model.EventData
import com.zoho.backstage.myLeads.MyLeadsActivity

class EventActivityClickListener(val activity: EventActivity, val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (actionType == ACTION_SCAN_LEADS) {
            // The drawer is closed before any navigation.
            activity.closeDrawer()
            // If leads have not been shown yet for this event, it posts to the UI thread instead
            // of opening the leads screen.
            if (!AppPreferences2.isLeadShown(activity.getEventId2())) {
                EventActivity.postOnUiThread(activity)
            } else {
                val oldBundle = Bundle().apply {
                    putBoolean("isScanOnly", true)
                    putString("lead_event_id", EventData.getInstance().eventId)
                    putString("lead_portal_id", EventData.getInstance().portalId)
                }
                // Opens the leads screen in scan-only mode for the current event and portal.
                ActivityLauncher.launch(activity, MyLeadsActivity::class.java, oldBundle, 12345, 18)
            }
        } else if (actionType == ACTION_RELOAD) {
            LoggerService.log("PAGE REFRESH", "EVENT DATA BACKGROUND FETCH", null)
            activity.loadInitialData()
            activity.resolvePendingPage()
        } else {
            val eventActivity = UiUtils.findActivity(activity) as EventActivity
            // Any other actionType opens the time zone screen with the activity's request code, so
            // the result returns to it.
            ActivityLauncher.launch(eventActivity, ChangeTimeZoneActivity::class.java, null, activity.timezoneRequestCode, 22)
        }
    }

    companion object {
        const val ACTION_SCAN_LEADS = 0
        const val ACTION_RELOAD = 1
    }
}
