/*
 * Builds an ANR upload request from device, user and stats data and sends it. Afterwards it hands
 * the stack traces and the start time to a block run in the provider's config context. The payload
 * is a JSON object holding the device meta and the exception details, and it is encoded before
 * sending. The send result is returned unchanged.
 */
package unnamed

import com.zoho.apptics.core.device.AppticsDeviceInfo
import com.zoho.apptics.core.user.AppticsUserInfo
import org.json.JSONArray
import org.json.JSONObject

// anrReportUploadJob - sends the ANR payload, then runs the follow-up block with the send time
suspend fun anrReportUploadJob(
    scope: AccountStore,
    provider: ResourceProvider,
    authToken: String?,
    deviceInfo: AppticsDeviceInfo,
    userInfo: AppticsUserInfo?,
    stackTraces: ArrayList<AppticsStackTrace>,
    exceptionDetails: JSONArray
): SyncResult {
    val appContext = provider.context
    // Stats may be null, and then the retry count and both attempt timestamps go into the request
    // as null.
    val anrStats = provider.loadStats(stackTraces)

    val startTime = System.currentTimeMillis()

    var result: SyncResult

    val jSONObject = JSONObject()
    jSONObject.put("meta", deviceInfo.asMetaJson())
    jSONObject.put("exceptiondetails", exceptionDetails)

    val jsonString = jSONObject.toString()

    // Identity is either/or: with userInfo the device id is sent, plus the org id when it is not
    // empty, and the anonymous id is null; without userInfo only the anonymous id is sent.
    val request = RequestFactory.create(
        AppticsSettings.isDebug,
        "anr",
        StringConcat.concat("Bearer ", authToken),
        deviceInfo.appticsMapId,
        deviceInfo.appticsApid,
        appContext.packageName,
        if (userInfo != null) deviceInfo.deviceId else null,
        if (userInfo == null) deviceInfo.anonymousId else null,
        if (userInfo != null && !StringUtils.isEmpty(userInfo.appticsOrgId)) userInfo.appticsOrgId else null,
        userInfo?.appticsUserId,
        AppticsNetworkHelper.encodePayload(appContext, jsonString),
        AppticsNetworkHelper.getHost(),
        AppticsNetworkHelper.getSecret(),
        deviceInfo.appticsFrameworkId,
        deviceInfo.appticsAppVersionId,
        anrStats?.retryCount,
        anrStats?.firstAttemptTimestamp,
        anrStats?.lastAttemptTimestamp
    )

    result = ApiClient.send(scope, request)

    AppticsNetworkHelper.runInContext(provider.config, stackTraceBlock(stackTraces, startTime))

    return result
}
