package unnamed

import android.content.pm.PackageManager

class RecordAudioCoroutine(
    val session: AudioBridgeConnection,
    val enabled: Boolean
) {
    suspend fun run() {
        val context = AppContextHolder.appContext()
        val permissionCode = "android.permission.RECORD_AUDIO"
        val permit = PackageManager.PERMISSION_GRANTED
        // Audio counts as granted only when the RECORD_AUDIO permission is held and enabled is
        // true. Otherwise connect2 receives false.
        val granted = PermissionHelper.checkSelfPermission(context, permissionCode) == permit && enabled
        session.connect2(granted)
    }
}
