package unnamed

/**
 * What the web view does with a URL it is about to open while a sign-in link is tracked: nothing
 * special, load it in the app, or go back to the event listing.
 */
enum class UrlOverride {
    NOT_HANDLED,
    LOAD_IN_APP,
    EVENT_LISTING
}
