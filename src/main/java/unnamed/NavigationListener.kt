package unnamed

import android.os.Bundle

/**
 * Opens a screen of the event with the event's ids; a null requestCode expects no result.
 */
interface NavigationListener {
    fun openActivity(activityClass: Class<*>, extras: Bundle?, requestCode: Int?)
}
