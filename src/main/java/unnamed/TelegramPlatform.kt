package unnamed

import android.net.Uri
import com.zoho.backstage.R

/**
 * Telegram links: a valid URL on t.me or telegram.me with a path, as in https://t.me/name.
 */
object TelegramPlatform : SocialProfiles() {
    override val invalidMessage: String? get() = RoleUtils.getMessage("msg.telegram.url.invalid")
    override val placeholder: String? get() = RoleUtils.getMessage("msg.telegram.sample.placeholder")
    override val label: String? get() = RoleUtils.getMessage("lbl.telegram")
    override val iconRes: Int get() = R.drawable.ic_telegram
    override val chipId: Int get() = R.id.telegram_chip

    override fun matchesUrl(url: String): Boolean {
        if (!UiUtils.isValidUrl(url)) {
            return false
        }
        val uri = Uri.parse(url)
        val host = uri.host ?: return false
        return (host.equals("t.me", true) || host.equals("telegram.me", true)) && !uri.pathSegments.isNullOrEmpty()
    }
}
