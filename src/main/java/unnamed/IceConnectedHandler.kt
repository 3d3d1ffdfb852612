/*
 * Reacts to an ICE connection state change for one plugin of a LocalConnection. CONNECTED records
 * the status and then runs onConnected, which drops the plugin's pending feed and reports the
 * plugin as connected. FAILED checks under the plugin list lock whether the plugin is still
 * tracked, and only then launches the failure action and an ICE restart. DISCONNECTED only records
 * the status, and other states are ignored.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.webrtc.PeerConnection

internal class IceConnectedHandler(
    private val state: PeerConnection.IceConnectionState,
    private val connection: LocalConnection,
    private val pluginId: Long,
    private val peer: PeerSession,
    private val feedId: Long
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val details = peer.details
        when (state) {
            PeerConnection.IceConnectionState.CONNECTED -> {
                connection.updateState(null, pluginId, ConnectionStatus.CONNECTED, details)
                onConnected()
            }

            PeerConnection.IceConnectionState.FAILED -> {
                val plugins = connection.pluginIdsLock
                // Membership is read under the lock, and the lock is released in finally before
                // anything is launched, so it is not held when failure handling starts.
                plugins.argBuffer.lock()
                val contains = try {
                    if (DebugFlags.enabled) {
                        Log.d(
                            "${TagUtil.tagOf(plugins)}-${plugins.callableName ?: System.identityHashCode(plugins)}",
                            "withLock:: mutexList=${plugins.elements}"
                        )
                    }
                    plugins.elements.contains(pluginId)
                } finally {
                    plugins.argBuffer.unlock(null)
                }
                // A plugin no longer in the list gets neither the failure action nor a restart.
                if (contains) {
                    CoroutineBuilders.launch(scope, null, IceFailedAction(connection, pluginId, feedId, null), 3)
                    connection.launchIceRestart2(null, pluginId)
                }
            }

            PeerConnection.IceConnectionState.DISCONNECTED -> connection.updateState(
                null,
                pluginId,
                ConnectionStatus.DISCONNECTED,
                details
            )

            else -> {}
        }
    }

    suspend fun onConnected() {
        val pending = connection.pendingFeeds
        if (DebugFlags.enabled) Log.d(
            "${TagUtil.tagOf(connection)}-${
                System.identityHashCode(
                    connection
                )
            }",
            "onIceConnected() called: {pluginId=$pluginId, feedId=$feedId}"
        )
        // Only the first pending feed with this pluginId is removed. If none matches, cleanup is
        // skipped, but onPluginConnected still runs.
        val feed = pending.firstOrNull { it.pluginId == pluginId }
        if (feed != null) {
            pending.remove(feed)
            // Cleanup runs in the connection's own scope, not in the caller's scope.
            connection.coroutineScope.launch { MutexCacheCleanup(connection, pluginId).run() }
        }
        connection.onPluginConnected(pluginId)
    }
}
