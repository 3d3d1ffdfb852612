package unnamed

import android.webkit.WebView

/**
 * The sign-in links the web views opened (DeepLinkUrls.cache): the one record being tracked,
 * every link URL seen, and for a settled link the event URL it led to, so opening it again goes
 * straight to the event.
 */
class SessionRegistry {
    @JvmField
    val urls = HashSet<String>()

    // Link URL -> event URL of a settled link.
    @JvmField
    val urlTargets = HashMap<String, String>()

    // Digest key -> event URL of a landed link.
    @JvmField
    val eventUrls = HashMap<String, String>()

    @JvmField
    var current: SessionRecord? = null

    val activeSession: SessionRecord?
        get() = current

    /**
     * The tracked record opened in this web view, if any.
     */
    @Synchronized
    fun getSession(view: WebView): SessionRecord? = current?.takeIf { it.webViewRef.get() === view }

    @Synchronized
    fun contains(record: SessionRecord): Boolean = current === record

    /**
     * Stops tracking the record; false when it was not the tracked one.
     */
    @Synchronized
    fun remove(record: SessionRecord): Boolean {
        if (current !== record) return false
        current = null
        record.state = LinkSessionState.RELEASED
        return true
    }

    fun release(record: SessionRecord): Boolean = remove(record)

    /**
     * Keeps the settled link's event URL, so the link opens the event directly from now on.
     */
    @Synchronized
    fun activate(record: SessionRecord) {
        record.eventUrl?.let { urlTargets[record.url] = it }
    }
}
