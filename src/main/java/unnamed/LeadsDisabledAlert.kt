package unnamed

import androidx.appcompat.app.AlertDialog
import com.zoho.backstage.R
import com.zoho.backstage.activity.EventActivity

/**
 * Tells an exhibitor that lead scanning is not turned on for this event yet.
 */
class LeadsDisabledAlert(private val activity: EventActivity) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        AlertDialog.Builder(activity)
            .setMessage(RoleUtils.getMessage("msg.leads.disabled") ?: activity.getString(R.string.leads_disabled))
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
