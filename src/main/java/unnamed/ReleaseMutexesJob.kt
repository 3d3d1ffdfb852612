/*
 * Stores the enabled flag on the session manager and runs MainThreadTask on the main dispatcher.
 * Then, while holding the remote-connections mutex, it launches a LoadingIndicator with that flag
 * in each connection's own scope.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.releaseMutexes(state: VideoRoomSessionManager, enabled: Boolean) {
    state.isActive = enabled
    withContext(Dispatchers.Main, MainThreadTask(2, null))
    val holder = state.remoteConnectionsMutex
    holder.mutex.withLock {
        val id = holder.id
        val map = holder.map
        if (DebugFlags.enabled) {
            // Falls back to the identity hash when the holder has no id
            val tagId = id ?: System.identityHashCode(holder)
            Log.d(TagUtil.tagOf(holder) + "-" + tagId, "withLock:: mutexMap=" + map)
        }
        for (connection in map.values) {
            // Checked for each connection, so cancelling the caller's scope stops further launches
            // while the lock is still held.
            ensureActive()
            connection.scope.launch(block = LoadingIndicator(connection, enabled, null))
        }
    }
}
