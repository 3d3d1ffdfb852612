package unnamed

/**
 * Whether the page the event screen opens first (a deep-linked page, or home) is still loading.
 */
enum class PageLoadState {
    LOADING,
    LOADED
}
