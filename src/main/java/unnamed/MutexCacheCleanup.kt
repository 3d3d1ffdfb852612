/*
 * Clears per-stream bookkeeping on a connection. It removes streamId from the reconnect map and
 * the bitrate-change map, taking each mutex in turn and never nesting them. If a media event was
 * pending, it reads the stream's connected list under a third lock and hands it to a
 * ParticipantIterator on the listener's scope. It then releases the renegotiation entry and starts
 * the next queued connection.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal class MutexCacheCleanup(private val connection: LocalConnection, private val streamId: Long) {
    suspend fun run() {
        val reconnectMIds = connection.reconnectMIds
        reconnectMIds.mutex.withLock {
            if (DebugFlags.enabled) {
                Log.d(
                    "${TagUtil.tagOf(reconnectMIds)}-${reconnectMIds.name ?: System.identityHashCode(reconnectMIds)}",
                    "withLock:: mutexMap=${reconnectMIds.map}"
                )
            }
            reconnectMIds.map.remove(streamId)
        }
        val streamEntry = connection.bitrateChangeSentMIds
        streamEntry.mutex.withLock {
            if (DebugFlags.enabled) {
                Log.d(
                    "${TagUtil.tagOf(streamEntry)}-${streamEntry.name ?: System.identityHashCode(streamEntry)}",
                    "withLock:: mutexMap=${streamEntry.map}"
                )
            }
            streamEntry.map.remove(streamId)
        }
        if (connection.mediaEventPending) {
            // Reset before dispatch, so a later run for this connection does not deliver the same
            // event again.
            connection.mediaEventPending = false
            val queueEntry = connection.connectedStreamsLock
            val streams = queueEntry.mutex.withLock {
                if (DebugFlags.enabled) {
                    Log.d(
                        "${TagUtil.tagOf(queueEntry)}-${queueEntry.name ?: System.identityHashCode(queueEntry)}",
                        "withLock:: mutexMap=${queueEntry.map}"
                    )
                }
                // toList is taken while the lock is held, and its result is used after the lock is
                // released.
                queueEntry.map[streamId]?.toList()
            }
            // With no entry for the stream, or no listener, nothing is dispatched, but the cleanup
            // below still runs.
            if (streams != null) {
                val listener = connection.listener
                if (listener != null) {
                    if (DebugFlags.enabled) {
                        Log.d(
                            "${TagUtil.tagOf(listener)}-${listener.memberIdTag ?: System.identityHashCode(listener)}",
                            "onSuccess() called: {streams=$streams}"
                        )
                    }
                    // The iteration runs on the listener's scope, so this method does not wait for
                    // it before starting the queued connection.
                    listener.coroutineScope.launch {
                        ParticipantIterator(listener, streams).iterateCluster(this)
                    }
                }
            }
        }
        // The negotiation is over, so a queued connection may run. Runs whether or not streams were dispatched.
        connection.renegotiationLock.withLock { remove(streamId) }
        connection.executeQueuedConnection2(streamId)
    }
}
