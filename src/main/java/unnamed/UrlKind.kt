package unnamed

/**
 * How a URL relates to a sign-in link (DeepLinkUrls.classifyUrl): the same link, the event page it
 * leads to, the site's event listing, another page on the same host, or an outside URL. The order
 * matters: getUrlPattern branches on the ordinal.
 */
enum class UrlKind {
    DIGEST,
    LANDING,
    SITE_LISTING,
    SAME_HOST_OTHER,
    EXTERNAL
}
