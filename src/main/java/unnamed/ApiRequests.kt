package unnamed

/** Requests to the analytics SDK's server that the modules share. */
object ApiRequests {

    /**
     * The upload of a batch of crash or non-fatal reports ([typeName] from ReportTypes). Null ids
     * and attempt values are left out of the query.
     */
    @JvmStatic
    fun reportRequest(
        isDebug: Boolean,
        typeName: String,
        authToken: String,
        mapId: String?,
        apid: String?,
        packageName: String,
        deviceId: String?,
        anonymousId: String?,
        orgId: String?,
        userId: String?,
        body: String,
        portalId: String,
        projectId: String,
        frameworkId: String?,
        appVersionId: String?,
        retryCount: Int?,
        firstAttemptTimestamp: Long?,
        lastAttemptTimestamp: Long?,
    ): AppticsRequest {
        val builder = AppticsRequestBuilder(
            if (isDebug) "/sdk/v1/$portalId/$projectId/debug/$typeName/add"
            else "/sdk/v1/$portalId/$projectId/$typeName/add"
        )
        builder.headers = hashMapOf(
            "Authorization" to authToken,
            "mapid" to mapId,
            "apid" to apid,
            "Content-Type" to "application/json",
        )
        val queryParams = HashMap<String, String>()
        queryParams["packagename"] = packageName
        deviceId?.let { queryParams["deviceid"] = it }
        anonymousId?.let { queryParams["anondeviceid"] = it }
        orgId?.let { queryParams["customergroupid"] = it }
        userId?.let { queryParams["userid"] = it }
        frameworkId?.let { queryParams["frameworkid"] = it }
        appVersionId?.let { queryParams["appversionid"] = it }
        retryCount?.let { queryParams["attempt"] = it.toString() }
        firstAttemptTimestamp?.let { queryParams["firstattempttime"] = it.toString() }
        lastAttemptTimestamp?.let { queryParams["lst"] = it.toString() }
        builder.queryParams = queryParams
        builder.body = body
        return builder.build()
    }
}
