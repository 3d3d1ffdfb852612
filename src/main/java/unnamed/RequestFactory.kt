package unnamed

/** The requests the analytics modules send to the SDK's server. */
object RequestFactory {

    /**
     * Registers this install's device: the body describes it; deviceId is sent only once the
     * server has given one.
     */
    @JvmStatic
    fun deviceRegistration(
        authToken: String,
        mapId: String,
        apid: String,
        installId: String,
        anonSync: Boolean,
        trackingStatus: String,
        deviceId: String?,
        body: String,
        platform: String,
        manufacturer: String,
        userAgent: String,
        deviceIdentifier: String
    ): AppticsRequest {
        val builder = AppticsRequestBuilder("/sdk/api/apptics/v1/device/register")
        builder.headers = hashMapOf(
            "Authorization" to authToken,
            "mapid" to mapId,
            "apid" to apid,
            "User-Agent" to userAgent,
            "Content-Type" to "application/json",
        )
        val queryParams = HashMap<String, String>()
        queryParams["installid"] = installId
        queryParams["anonsync"] = anonSync.toString()
        queryParams["trackingstatus"] = trackingStatus
        deviceId?.let { queryParams["deviceid"] = it }
        queryParams["platform"] = platform
        queryParams["manufacturer"] = manufacturer
        queryParams["deviceidentifier"] = deviceIdentifier
        builder.queryParams = queryParams
        builder.body = body
        return builder.build()
    }
}
