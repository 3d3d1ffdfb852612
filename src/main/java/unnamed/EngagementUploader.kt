/*
 * Sends one upload request carrying a bearer token and device and user identifiers, then records
 * the attempt time in a database. The invoke operator picks a path by mode. Modes 0 and 1 ask the
 * report uploader for retry stats and a request body covering the stored report ids. Every other
 * mode, which the engagement constructor fixes at 2, encodes the engagement payload and chooses
 * between two endpoints. Both paths read retry stats before the send and pass them as request
 * data, and update the stats only after client.execute returns, so a send that throws leaves them
 * unchanged.
 */
package unnamed

import com.zoho.apptics.core.device.AppticsDeviceInfo
import com.zoho.apptics.core.user.AppticsUserInfo
import org.json.JSONArray
import org.json.JSONObject

/**
 * Uploads a batch of reports (modes 0 and 1) or an engagement payload (mode 2)
 * and records the attempt afterwards.
 */
class EngagementUploader private constructor(
    private val mode: Int,
    private val type: Int,
    private val reportUploader: ReportUploader?,
    private val ids: ArrayList<Int>?,
    private val reports: JSONArray?,
    private val engagementManager: EngagementManager?,
    private val payload: JSONObject?,
) : suspend (NetworkClient, String, AppticsDeviceInfo, AppticsUserInfo?) -> NetworkResponse {

    /**
     * Fixes mode at 2 and leaves the report fields null; only uploadEngagement reads the fields
     * set here.
     */
    constructor(type: Int, engagementManager: EngagementManager, payload: JSONObject) :
        this(2, type, null, null, null, engagementManager, payload)

    /**
     * The caller must pass 0 or 1. Any other value sends invoke to uploadEngagement, which needs
     * the engagementManager and payload that this constructor leaves null.
     */
    constructor(reportUploader: ReportUploader, type: Int, ids: ArrayList<Int>, reports: JSONArray, mode: Int) :
        this(mode, type, reportUploader, ids, reports, null, null)

    override suspend fun invoke(
        client: NetworkClient,
        token: String,
        deviceInfo: AppticsDeviceInfo,
        userInfo: AppticsUserInfo?,
    ): NetworkResponse = when (mode) {
        0, 1 -> uploadReports(client, token, deviceInfo, userInfo)
        else -> uploadEngagement(client, token, deviceInfo, userInfo)
    }

    private suspend fun uploadReports(
        client: NetworkClient,
        token: String,
        deviceInfo: AppticsDeviceInfo,
        userInfo: AppticsUserInfo?,
    ): NetworkResponse {
        val uploader = reportUploader!!
        val ids = ids!!
        // Stats are read before this attempt is recorded, so the request reports earlier attempts
        // only. Null stats leave all three retry arguments null.
        val stats = uploader.getRetryStats(type, ids)
        val requestTime = System.currentTimeMillis()
        val authToken = "Bearer $token"
        val typeName = ReportTypes.nameOf(type)
        val mapId = deviceInfo.appticsMapId
        val apid = deviceInfo.appticsApid
        val packageName = uploader.context.packageName
        // With user info, the request carries the device id, the user id and the org id if it is
        // not blank. Without user info, only the anonymous id is sent. For example, when userInfo
        // is null, anonymousId is set and deviceId, orgId and userId are all null.
        val deviceId = if (userInfo != null) deviceInfo.deviceId else null
        val orgId = if (userInfo != null && !userInfo.appticsOrgId.isBlank()) userInfo.appticsOrgId else null
        val anonymousId = if (userInfo == null) deviceInfo.anonymousId else null
        val userId = userInfo?.appticsUserId
        val requestBody = uploader.buildRequestBody(reports!!, deviceInfo)
        val portalId = AppticsNetworkHelper.getPortalId()
        val projectId = AppticsNetworkHelper.getProjectId()
        val frameworkId = deviceInfo.appticsFrameworkId
        val appVersionId = deviceInfo.appticsAppVersionId
        val request = ApiRequests.reportRequest(
            SdkConfig.isDebug,
            typeName,
            authToken,
            mapId,
            apid,
            packageName,
            deviceId,
            anonymousId,
            orgId,
            userId,
            requestBody,
            portalId,
            projectId,
            frameworkId,
            appVersionId,
            stats?.retryCount,
            stats?.firstAttemptTimestamp,
            stats?.lastAttemptTimestamp,
        )
        // Mode 0 passes an extra true to execute, while mode 1 uses the one-argument call.
        val response = if (mode == 0) client.execute(request, true) else client.execute(request)
        // requestTime was taken before the send, so the stored time marks when this attempt began.
        AppticsNetworkHelper.withDatabase(uploader.database) {
            updateRetryStats(type, ids, requestTime)
        }
        return response
    }

    private suspend fun uploadEngagement(
        client: NetworkClient,
        token: String,
        deviceInfo: AppticsDeviceInfo,
        userInfo: AppticsUserInfo?,
    ): NetworkResponse {
        val manager = engagementManager!!
        val payload = payload!!
        // Writes the device meta into the caller's payload object, replacing any existing "meta"
        // key, before the payload is serialized.
        payload.put("meta", deviceInfo.asMetaJson()!!)
        val requestBody = AppticsNetworkHelper.encodePayload(manager.context, payload.toString())
        val stats = manager.getEngagementStats(type)
        val requestTime = System.currentTimeMillis()

        // Events carrying a numeric "event" id go to the v1_1 endpoint.
        var eventsHaveIds = false
        if (payload.has("events")) {
            val events = payload.getJSONArray("events")
            if (events.length() != 0) {
                // Only the first event is checked. org.json getLong accepts numbers and numeric
                // strings and throws for a missing key or a non-numeric value, which yields false.
                // A missing or empty events array also keeps false, which selects the portal path.
                eventsHaveIds = try {
                    events.getJSONObject(0).getLong("event")
                    true
                } catch (e: Exception) {
                    false
                }
            }
        }

        val authToken = "Bearer $token"
        val mapId = deviceInfo.appticsMapId
        val apid = deviceInfo.appticsApid
        val deviceId = if (userInfo != null) deviceInfo.deviceId else null
        val orgId = if (userInfo != null && !userInfo.appticsOrgId.isBlank()) userInfo.appticsOrgId else null
        val anonymousId = if (userInfo == null) deviceInfo.anonymousId else null
        val userId = userInfo?.appticsUserId
        val retryCount = stats?.retryCount
        val firstAttemptTimestamp = stats?.firstAttemptTimestamp
        val lastAttemptTimestamp = stats?.lastAttemptTimestamp

        // The v1_1 path has no portal or project segment and no debug variant, and it omits
        // appversionid and frameworkid from the query.
        val request = if (eventsHaveIds) {
            val builder = AppticsRequestBuilder("/sdk/api/apptics/v1_1/engagement/add")
            builder.headers = hashMapOf(
                "Authorization" to authToken,
                "mapid" to mapId,
                "apid" to apid,
                "Content-Encoding" to "application/gzip",
            )
            val queryParams = HashMap<String, String>()
            deviceId?.let { queryParams["deviceid"] = it }
            anonymousId?.let { queryParams["anondeviceid"] = it }
            orgId?.let { queryParams["customergroupid"] = it }
            userId?.let { queryParams["userid"] = it }
            // Retry count goes out as attempt and the last attempt time as lst. Each of these is
            // left out when stats are null.
            retryCount?.let { queryParams["attempt"] = it.toString() }
            firstAttemptTimestamp?.let { queryParams["firstattempttime"] = it.toString() }
            lastAttemptTimestamp?.let { queryParams["lst"] = it.toString() }
            builder.queryParams = queryParams
            builder.body = requestBody
            builder.build()
        } else {
            val portalId = AppticsNetworkHelper.getPortalId()
            val projectId = AppticsNetworkHelper.getProjectId()
            val appVersionId = deviceInfo.appticsAppVersionId
            val frameworkId = deviceInfo.appticsFrameworkId
            // Portal and project ids are embedded in the path, and SdkConfig.isDebug switches to
            // the debug route. For example, portal 7 and project 3 in debug give
            // "/sdk/v1/7/3/debug/engagement/add".
            val builder = AppticsRequestBuilder(
                if (SdkConfig.isDebug) "/sdk/v1/$portalId/$projectId/debug/engagement/add"
                else "/sdk/v1/$portalId/$projectId/engagement/add"
            )
            builder.headers = hashMapOf(
                "Authorization" to authToken,
                "mapid" to mapId,
                "apid" to apid,
                "Content-Encoding" to "application/gzip",
            )
            val queryParams = HashMap<String, String>()
            deviceId?.let { queryParams["deviceid"] = it }
            anonymousId?.let { queryParams["anondeviceid"] = it }
            orgId?.let { queryParams["customergroupid"] = it }
            // These two are always put, unlike the identity parameters, which are added only when
            // non-null.
            queryParams["appversionid"] = appVersionId
            queryParams["frameworkid"] = frameworkId
            userId?.let { queryParams["userid"] = it }
            retryCount?.let { queryParams["attempt"] = it.toString() }
            firstAttemptTimestamp?.let { queryParams["firstattempttime"] = it.toString() }
            lastAttemptTimestamp?.let { queryParams["lst"] = it.toString() }
            builder.queryParams = queryParams
            builder.body = requestBody
            builder.build()
        }

        // Unlike report mode 0, no extra argument is passed to execute here.
        val response = client.execute(request)
        // Engagement stats are keyed by type alone, whereas report stats are also keyed by the
        // report ids.
        AppticsNetworkHelper.withDatabase(manager.database) {
            updateEngagementStats(type, requestTime)
        }
        return response
    }
}
