/*
 * Releases one track of a remote member, then refreshes the session screen. It first checks a
 * snapshot of the member's tracks for any enabled track whose source is neither screen nor other.
 * A video-kind track is released in the member's scope and awaited. Then a UI runnable is posted,
 * and a member left with no counted track is first removed from the media list.
 */
package unnamed

import android.util.Log
import com.zoho.backstage.activity.UnifiedSessionJoinActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

// releaseVideoJob - releases the member's video track and updates the session screen
internal suspend fun releaseVideoJob(scope: CoroutineScope, remoteMember: RemoteMember, mediaTrack: MappedItem) {
    var hasVideo = false
    val allMemberTracks = remoteMember.snapshotTracks()
    for (track in allMemberTracks) {
        if (track.kind.isEnabled) {

            val source = track.source

            // Screen and other sources are not counted, so a member with only a screen share
            // counts as having no video.
            if (source !is MediaSourceOther && source !is MediaSourceScreen) {
                hasVideo = true
                break
            }
        }
    }

    // Non-video tracks skip the release and go straight to the screen update.
    if (mediaTrack.kind is VideoTrackKind) {

        if (DebugFlags.enabled) {
            val tag = remoteMember.memberIdTag ?: System.identityHashCode(remoteMember)

            Log.d(StringHelper.concat(TagUtil.tagOf(remoteMember), "-", tag), "releaseVideo() called: {mediaTrack=$mediaTrack}")
        }

        // Joined so the track release finishes before the screen is updated below.
        // Started at once: her member's scope is cancelled once her last stream is gone (onMemberDisconnected).
        val launch = remoteMember.coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            remoteMember.mediaHandler.releaseVideo(mediaTrack)
        }

        launch.join()
    }

    if (hasVideo) {

        val activityHolder = MeetingManager.activityHolder

        if (activityHolder != null) {
            val unifiedSession = activityHolder as UnifiedSessionJoinActivity
            unifiedSession.runOnUiThread(VideoReleaseRunnable(unifiedSession, remoteMember, mediaTrack, 1))
        }

    } else {
        MeetingManager.mediaList.remove(remoteMember)

        val activityHolder = MeetingManager.activityHolder

        if (activityHolder != null) {
            val unifiedSession = activityHolder as UnifiedSessionJoinActivity
            unifiedSession.runOnUiThread(VideoReleaseRunnable(mediaTrack, unifiedSession, remoteMember))
        }
    }
}
