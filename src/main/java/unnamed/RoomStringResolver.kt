package unnamed

/** The headers of the conference server's REST requests, as name, value pairs in one array. */
object RoomStringResolver {
    @JvmStatic
    fun buildHeaders(config: CacheEntry): Array<String> = arrayOf(
        "serviceId", config.appId,
        "userToken", config.userToken,
        "Accept", "*/*",
    )
}
