package unnamed

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.zoho.backstage.activity.EventActivity

/**
 * Counts the drawer's openings, and refreshes its entries when it opens, since the sign-in state
 * may have changed while it was closed.
 */
class DrawerStateListener(private val activity: EventActivity) : DrawerLayout.SimpleDrawerListener() {
    override fun onDrawerOpened(drawerView: View) {
        Analytics.logEvent("NAV DRAWER", "OPENED", null)
        activity.binding.navDrawer.menuList.adapter?.notifyDataSetChanged()
    }
}
