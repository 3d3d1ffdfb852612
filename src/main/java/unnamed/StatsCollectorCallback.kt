package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.webrtc.RTCStatsCollectorCallback
import org.webrtc.RTCStatsReport

/** Resumes [continuation] with the report the peer connection delivers. */
class StatsCollectorCallback(private val continuation: Continuation<RTCStatsReport>) : RTCStatsCollectorCallback {
    override fun onStatsDelivered(report: RTCStatsReport) {
        continuation.resume(report)
    }
}
