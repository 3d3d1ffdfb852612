package unnamed

import com.zoho.backstage.activity.EventActivity

/**
 * What a tap on a site page in the event screen's drawer does: it shows that page.
 */
class DisplaySettings(private val activity: EventActivity) : (String?) -> Unit {
    override fun invoke(pageId: String?) {
        activity.navigateToPage(pageId ?: return, null)
    }
}
