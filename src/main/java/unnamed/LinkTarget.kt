package unnamed

/**
 * Where ZWebView sends a page URL it is asked to open: the page itself (DEFAULT), the pending deep
 * link as it is (CURRENT), nowhere (IGNORE, for a sign-in link whose event is not known yet), or
 * the event URL a settled sign-in link led to (UrlLinkTarget).
 */
sealed class LinkTarget

class UrlLinkTarget(@JvmField val url: String) : LinkTarget()

object LinkTargets {
    @JvmField
    val DEFAULT: LinkTarget = Named("default")

    @JvmField
    val CURRENT: LinkTarget = Named("current")

    @JvmField
    val IGNORE: LinkTarget = Named("ignore")

    private class Named(val name: String) : LinkTarget() {
        override fun toString() = name
    }
}
