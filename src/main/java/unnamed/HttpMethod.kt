package unnamed

/** The HTTP method of a media-server REST request. */
enum class HttpMethod {
    GET,
    POST
}
