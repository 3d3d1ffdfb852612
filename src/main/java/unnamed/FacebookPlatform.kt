package unnamed

import android.net.Uri
import com.zoho.backstage.R

/**
 * Facebook links: a valid URL on facebook.com (or a subdomain) with a path, as in
 * https://facebook.com/name.
 */
object FacebookPlatform : SocialProfiles() {
    override val invalidMessage: String? get() = RoleUtils.getMessage("msg.valid.facebook.profile")
    override val placeholder: String? get() = RoleUtils.getMessage("msg.facebook.sample.placeholder")
    override val label: String? get() = RoleUtils.getMessage("lbl.facebook.page")
    override val iconRes: Int get() = R.drawable.ic_facebook
    override val chipId: Int get() = R.id.facebook_chip

    override fun matchesUrl(url: String): Boolean {
        if (!UiUtils.isValidUrl(url)) {
            return false
        }
        val uri = Uri.parse(url)
        return uri.host?.endsWith("facebook.com", true) == true && !uri.pathSegments.isNullOrEmpty()
    }
}
