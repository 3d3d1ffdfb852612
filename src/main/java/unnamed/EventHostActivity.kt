package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Base of the screens that open events. A subclass sets its content view in onCreate; once
 * onCreate has run, an event named by the launch intent opens, then prepareLayout adds its
 * fragments and setupContent shows them.
 */
abstract class EventHostActivity : BaseActivity() {
    var savedInstanceState: Bundle? = null

    /**
     * True from the moment an event is being opened.
     */
    @JvmField
    var isRedirecting = false

    abstract fun prepareLayout()

    abstract fun setupContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        this.savedInstanceState = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // An event the launch intent names (a link the splash passed on, a visited event's or a
        // notification's ids) opens at once, over the list.
        if (savedInstanceState == null && DeepLinkUtils.getEventDataFromIntent(intent) != null) {
            openCurrentEvent(this)
        }
        prepareLayout()
        setupContent()
    }

    /**
     * Opens the event that EventData currently holds in the event screen.
     */
    fun openCurrentEvent(activity: Activity) {
        isRedirecting = true
        activity.startActivity(Intent().setClassName(activity, "com.zoho.backstage.activity.EventActivity"))
    }
}
