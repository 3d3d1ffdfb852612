/*
 * Detaches the renderer of one video track. The track entry is looked up under the tracks mutex,
 * then the matching renderer is removed under the renderers mutex. Finally its sink is removed
 * from the track. The two mutexes are taken one after the other, never together, and the sink
 * removal runs with neither held.
 */
package unnamed

import android.util.Log
import org.webrtc.MediaStreamTrack
import org.webrtc.VideoTrack

private suspend fun HasMediaStreamTracks.removeVideoTrack(
    streamId: String,
    streamTrackId: Long
) {
  val tracks = mediaStreamTracks
  // Locking by hand with unlock in finally releases the mutex even if the logging or the search
  // throws.
  tracks.mutex.lock()
  val trackEntry =
      try {
        if (DebugFlags.enabled) {
          val tag = classTag(tracks)
          val id = tracks.id ?: System.identityHashCode(tracks)
          Log.d("$tag-$id", "withLock:: mutexList=${tracks.list}")
        }
        tracks.list.firstOrNull {
          it.streamId == streamId &&
              it.trackId == streamTrackId &&
              it.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO
        }
      } finally {
        tracks.mutex.unlock()
      }
  // No matching video entry, or an entry without a track, leaves the renderer list untouched.
  if (trackEntry == null) return
  val videoTrack = trackEntry.track ?: return
  val renderers = videoViewRenderers
  renderers.mutex.lock()
  val renderer =
      try {
        if (DebugFlags.enabled) {
          val tag = classTag(renderers)
          val id = renderers.id ?: System.identityHashCode(renderers)
          Log.d("$tag-$id", "withLock:: mutexList=${renderers.list}")
        }
        val index =
            renderers.list.indexOfFirst { it.streamId == streamId && it.trackId == streamTrackId }
        // Renderers match on stream and track ids alone, and only the first match is removed.
        if (index != -1) renderers.list.removeAt(index) else null
      } finally {
        renderers.mutex.unlock()
      }
  renderer?.videoSink?.let { videoSink -> removeVideoSink(videoTrack as VideoTrack, videoSink) }
}
