package unnamed

import io.reactivex.subjects.BehaviorSubject

/**
 * The deep link the event screen was opened with, as DeepLinks keeps it, and the load state of the
 * page it opens first.
 */
object DeepLinkState {
    @JvmStatic
    val pendingUrl: String?
        get() = DeepLinks.deepLinkUrl

    /**
     * The site route the link names ("agenda" for "#/agenda"), or null.
     */
    @JvmStatic
    val pendingPage: String?
        get() = DeepLinks.fragment

    @JvmField
    val loadState: BehaviorSubject<PageLoadState> = BehaviorSubject.createDefault(PageLoadState.LOADED)
}
