/*
 * Sends a channel-add request for this device. `handle` writes the device metadata into the stats
 * JSON, compresses it, and adds the bearer token and app ids as headers. It picks device query
 * parameters based on the `anonymous` flag, then hands the built request to `ApiClient`.
 */
package unnamed

import com.zoho.apptics.core.device.AppticsDeviceInfo
import com.zoho.apptics.core.user.AppticsUserInfo

import org.json.JSONObject

class AddChannelRequest(
	private val statsJson: JSONObject,
	private val config: AppticsPushStore,
	private val anonymous: Boolean,
) : CallHandler {
	override suspend fun handle(store: AccountStore, authToken: String, deviceInfo: AppticsDeviceInfo, userInfo: AppticsUserInfo?): Any? {
		// The `!!` throws if no meta JSON is available, so no request goes out without it.
		// `statsJson` is changed in place, so calling `handle` again overwrites the same "meta"
		// key.
		statsJson.put("meta", deviceInfo.asMetaJson()!!)

		val rawData = AppticsNetworkHelper.compress(
			config.context,
			statsJson.toString()
		)

		// The Content-Encoding header marks the body as gzip, which matches the compressed bytes
		// built just above.
		val headers = hashMapOf(
			"Authorization" to "Bearer $authToken",
			"mapid" to deviceInfo.appticsMapId,
			"apid" to deviceInfo.appticsApid,
			"Content-Encoding" to "application/gzip"
		)

		// Only one of the two device ids is sent, and only when it is known.
		val queryParams = hashMapOf<String, String>().apply {
			if (!anonymous)
				deviceInfo.deviceId?.let { put("deviceid", it) }
			else
				deviceInfo.anonymousId?.let { put("anondeviceid", it) }
			put("appversionid", deviceInfo.appticsAppVersionId)
			put("frameworkid", deviceInfo.appticsFrameworkId)
		}

		val request = AppticsRequestBuilder(
			"/sdk/v1/${AppticsNetworkHelper.getPortalId()}/${AppticsNetworkHelper.getProjectId()}/channel/add"
		).apply {
			this.headers = headers
			this.queryParams = queryParams
			body = rawData
		}.build()

		return ApiClient.execute(store, request)
	}
}
