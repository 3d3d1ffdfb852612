package unnamed

import com.zoho.backstage.R
import com.zoho.backstage.activity.EventActivity

/**
 * The drawer's header: the event's name and, for the header button, "Sign in" while signed out or
 * the signed-in user's email.
 */
class DrawerHeaderHelper(
    private val displaySettings: (String) -> Unit,
    private val activity: EventActivity,
    private val showAllItems: Boolean
) {
    fun getTitle(): String {
        val data = SiteDataHolder.getInstance().siteCacheData?.data
        val eventId = data?.events?.firstOrNull()?.id
        return data?.eventTranslations?.firstOrNull { it.event == eventId }?.name ?: activity.getString(R.string.app_name)
    }

    fun getButtonText(): String {
        if (!AuthManager.isLoggedIn()) {
            return RoleUtils.getMessage("lbl.login") ?: activity.getString(R.string.sign_in)
        }
        return AppPreferences2.getEmail().ifEmpty { activity.getString(R.string.account_settings) }
    }
}
