package unnamed

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope

class RecordAudioCoroutine(
    val session: AudioBridgeConnection,
    val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    /** Launched as a coroutine body (CoroutineLaunchAction). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val context = AppContextHolder.getContext()
        val permissionCode = "android.permission.RECORD_AUDIO"
        val permit = PackageManager.PERMISSION_GRANTED
        // Audio counts as granted only when the RECORD_AUDIO permission is held and enabled is
        // true. Otherwise connect receives false.
        val granted = ContextCompat.checkSelfPermission(context, permissionCode) == permit && enabled
        session.connect(granted)
    }
}
