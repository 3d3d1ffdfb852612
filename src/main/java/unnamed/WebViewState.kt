package unnamed

/**
 * What the event screen's web view shows over the page: whether a page peeks in over it and the
 * toolbar's text. Loading a page resets both.
 */
class WebViewState {
    @JvmField
    var peek = false

    @JvmField
    var toolbarText: String? = null
}
