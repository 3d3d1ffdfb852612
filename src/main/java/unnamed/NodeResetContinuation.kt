/*
 * Stores the new enabled flag, runs updateEnabledState on the IO dispatcher, and then passes the
 * flag to each plugin that is a VideoRoomSubscriber. The scope argument is used only to stop that
 * loop early on cancellation.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

suspend fun VideoRoomSessionManager.applyEnabledState(videoId: Boolean, scope: CoroutineScope) {
    this.isActive = videoId
    withContext(Dispatchers.IO) { updateEnabledState() }
    // Collect the subscribers while holding the map's lock, then notify them outside of it
    val guardedPlugins = plugins
    val mutex = guardedPlugins.mutex
    mutex.lock()
    val subscribers = try {
        val map = guardedPlugins.map
        if (DebugFlags.enabled) {
            // Falls back to the identity hash when the map has no label.
            val label = guardedPlugins.label ?: System.identityHashCode(guardedPlugins)
            Log.d(TagUtil.tagOf(guardedPlugins) + "-" + label, "withLock:: mutexMap=" + map)
        }
        // filterIsInstance builds a new list, so the loop below never touches the map.
        map.values.filterIsInstance<VideoRoomSubscriber>()
    } finally {
        mutex.unlock(null)
    }
    for (value in subscribers) {
        // Throws CancellationException once scope is cancelled, so the remaining subscribers keep
        // their old state.
        scope.ensureActive()
        // Plugins with a null subscriber are skipped.
        val subscriber = value.subscriber ?: continue
        subscriber.setEnabled(videoId)
    }
}
