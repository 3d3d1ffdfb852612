/*
 * Under the callback's callLock, passes each new stream through filterNewStream and keeps the
 * non-null results. If none remain, the case is only logged. Otherwise the kept streams are
 * announced on Dispatchers.IO and then updated one by one, all while the lock is held.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

public suspend fun CoroutineScope.filterStreams(
    callback: StreamFilter,
    newConnectedStreams: List<ConnectedStream>
) {
  callback.callLock.withLock {
    val connected =
        mutableListOf<ConnectedStream>().apply {
          newConnectedStreams.forEach {
            // Checks for cancellation before each filter call, so a cancelled scope throws here
            // and leaves the remaining streams unfiltered.
            ensureActive()
            val connectedStream = callback.filterNewStream(it)
            if (connectedStream != null) add(connectedStream)
          }
        }

    if (connected.isEmpty()) {
      if (DebugFlags.enabled) {
        val tag = classTag(this)
        // Falls back to this scope's identity hash when the callback has no tag.
        val id = callback.tag ?: System.identityHashCode(this)
        Log.d(
            "$tag-$id",
            "onConnectStreamSuccess() returned: {" +
                "newConnectedStreams=$newConnectedStreams," +
                " existingStreams=${callback.getStreams()}}")
      }
      callback.logger.log(
          "New connected streams are ignored, as they are already connected.",
          mapOf(
                  "newConnectedStreams" to newConnectedStreams.toString(),
                  "existingStreams" to callback.getStreams().toString())
              .toString())
      return
    }

    val finalStreams = connected.toList()
    withContext(Dispatchers.IO) { callback.notifyStreamsAvailable(finalStreams) }
    finalStreams.forEach {
      // Cancellation here can leave later streams announced but not updated.
      ensureActive()
      callback.updateStream(true, it)
    }
  }
}
