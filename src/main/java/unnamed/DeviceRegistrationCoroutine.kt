/*
 * Sends a device registration request built from appticsDeviceInfo and returns its SyncResult. On
 * success it also clears the stored tracking-dirty flag and applies the response to the device
 * info.
 */
package unnamed

import com.zoho.apptics.core.device.AppticsDeviceInfo

 suspend fun AppticsDeviceManager.registerDevice(
    appticsDeviceInfo: AppticsDeviceInfo,
    token: String,
    forceRegister: Boolean,
    isTrackingDirty: Boolean
) : SyncResult {

    return runCatching {
        val d = AppticsUtils.prepareRequestBody(context, appticsDeviceInfo.getDeviceRegistrationBodyJson().toString())
        // Example: forceRegister false with isTrackingDirty true sends false for the flag argument
        // and includes the device id. With both false, the flag is true and the device id is null.
        ApiClient.execute(
            apiService, RequestFactory.deviceRegistration(
                "Bearer $token",
                appticsDeviceInfo.getAppticsMapId(),
                appticsDeviceInfo.getAppticsApid(),
                AppticsUtils.getInstallId(context, appticsDeviceInfo.getUuid()),
                forceRegister || !isTrackingDirty,
                dataTrackingStatus
                    .stateCode
                    .toString(),
                if (isTrackingDirty || forceRegister) appticsDeviceInfo.getDeviceId() else null,
                d,
                AppticsUtils.getPlatform(),
                AppticsUtils.getManufacturer(),
                AppticsUtils.getUserAgent(context),
                AppticsUtils.getDeviceIdentifier(context)
            )
        )
    }.getOrNull()
        ?.takeIf {
            if (it.success) {
                dataTrackingStatus.preferences.edit().putBoolean("isTrackingStatusDirty", false)
                    .apply()

                appticsDeviceInfo.updateDeviceWithDeviceRegisterResponse(it.response, !isTrackingDirty)
            }
            // The predicate always yields true, so a non-null result is returned whether or not it
            // succeeded. Only a thrown exception or a null result produces the fallback with
            // errorCode 4.
            true
        } ?: SyncResult(null).apply {
            success = false
            errorCode = 4
        }

}
