package unnamed

import com.zoho.backstage.activity.EditProfileActivity

/**
 * The request that removes the user's own profile photo, built once the session token is known
 * (kind 2: from the profile screen).
 */
class ImageDeleteRequest(val activity: EditProfileActivity, val kind: Int) : (Any?) -> Any? {
    override fun invoke(token: Any?): Any? {
        val profile = activity.userProfile!!
        return AppConfig.portalApi().deleteProfileImage(activity.portalId2, profile.id, activity.eventId2, token as String)
    }
}
