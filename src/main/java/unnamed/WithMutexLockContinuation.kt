/*
 * While holding the streams' mutex, finds the stream whose feedId and feedMId match the item. It
 * checks that the stream can render video and marks its video track as rendered. Rendering through
 * mediaHandler happens only after the lock is released and only when a match was found.
 */
package unnamed

import android.util.Log

internal suspend fun RemoteMember.renderVideo3(item: MappedItem, view: SurfaceViewHolder) {
    val streams = mediaStreams
    val mutex = streams.argBuffer
    mutex.lock()
    val found = try {
        var owner: Any? = streams.callableName
        val list = streams.elements
        if (DebugFlags.enabled) {
            val tag = TagUtil.tagOf(streams)
            // The log tag falls back to the streams' identity hash when callableName is null.
            if (owner == null) {
                owner = System.identityHashCode(streams)
            }
            Log.d("$tag-$owner", "withLock:: mutexList=$list")
        }
        // Marks the matching stream's track as rendering while the list is locked
        val match =
            list.find { it.feedId == item.feedId && it.feedMId == item.feedMId }
        match?.run {
            checkVideoRenderable(this)
            (kind as VideoTrackKind).isRendered = true
        }
        match
    } finally {
        // Runs even when checkVideoRenderable throws, so the mutex is never left locked by a
        // failed check.
        mutex.unlock(null)
    }
    if (found != null) {
        mediaHandler.renderVideo2(found, view)
    }
}
