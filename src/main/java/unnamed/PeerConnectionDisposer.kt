package unnamed

import android.util.Log
import org.webrtc.PeerConnection

class PeerConnectionDisposer(
    val manager: PeerConnectionManager,
    val streamId: String,
    val sessionId: String,
    val peerId: Long,
    completion: CoroutineContinuation?,
) : CoroutineLambda(2, completion), TwoArgFunction {
    /**
     * These fields carry the map, lock and key across the suspension in acquire, since locals do
     * not survive it.
     */
    lateinit var savedMap: LockedMap
    lateinit var savedLock: AsyncLock
    var savedKey: Long = 0L
    var label: Int = 0

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation =
        PeerConnectionDisposer(manager, streamId, sessionId, peerId, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as LaunchScope, completion as CoroutineContinuation) as PeerConnectionDisposer)
            .invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val state = label
        val key: Long
        val lock: AsyncLock
        val locked: LockedMap
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            key = savedKey
            lock = savedLock
            locked = savedMap
            ResultChecks.throwOnFailure(value)
        } else {
            ResultChecks.throwOnFailure(value)
            // Removes the peer's connection under the map's lock, then disposes it and reports the
            // event.
            locked = manager.peerConnections
            lock = locked.lock
            savedMap = locked
            savedLock = lock
            savedKey = peerId
            key = peerId
            label = 1
            // The lock is taken before the map is read; if acquire suspends, resume restores the
            // saved fields and continues to the removal while holding it.
            if (lock.acquire(this) === suspended) {
                return suspended
            }
        }
        val connection: PeerConnection?
        try {
            var name: Any? = locked.name
            val map = locked.map
            if (DebugFlags.enabled) {
                val tag = TagUtil.tagOf(locked)
                if (name == null) {
                    // When the map has no name, its identity hash stands in for one, only for the
                    // debug log tag.
                    name = Integer.valueOf(System.identityHashCode(locked))
                }
                Log.d("$tag-$name", "withLock:: mutexMap=$map")
            }
            connection = map.remove(java.lang.Long.valueOf(key)) as PeerConnection?
        } finally {
            // Released in finally so that a failing log call or cast cannot leave the lock held.
            lock.release(null)
        }
        // Disposal runs after the lock is released. It is null when no connection was stored for
        // peerId, and then only the event is reported.
        connection?.dispose()
        // Reported even when nothing was removed.
        PeerConnectionManager.reportEvent(manager, streamId, sessionId, peerId, "PeerConnection disposed.")
        return Unit
    }
}
