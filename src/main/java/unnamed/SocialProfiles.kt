package unnamed

/**
 * A platform the profile editor takes a social link for (SocialProfileEditText): the check a link
 * must pass and the message when it fails, the hint, label and icon the spinner shows, and the id
 * of the link's chip. Each platform is one shared instance.
 */
abstract class SocialProfiles {
    abstract val invalidMessage: String?
    abstract val placeholder: String?
    abstract val label: String?
    abstract val iconRes: Int
    abstract val chipId: Int

    abstract fun matchesUrl(url: String): Boolean

    /**
     * The link as it is kept: trimmed. A platform that lower-cases its links does so on this result.
     */
    open fun normalizeUrl(url: String?): String? = url?.trim()

    companion object {
        /**
         * Every platform, in the order the spinner offers them. Read on each call, so that a
         * platform's instance is made before it is listed.
         */
        val values: List<SocialProfiles>
            get() = listOf(
                FacebookPlatform, TwitterUrlValidator.INSTANCE, LinkedInPlatform.INSTANCE, TelegramPlatform,
                MediumLinkType.instance
            )
    }
}
