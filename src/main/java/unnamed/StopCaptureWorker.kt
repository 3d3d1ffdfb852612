package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [stopCapture] off the caller's thread, since stopping a capturer blocks. */
class StopCaptureWorker(
    private val stopCapture: () -> Unit,
    private val mediaSource: MediaSource,
    private val manager: WebRtcStreamManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.IO) { stopCapture() }
        } catch (e: InterruptedException) {
            Log.e(manager.logTag, "stopCapture() interrupted: {mediaSource=$mediaSource}", e)
        }
    }
}
