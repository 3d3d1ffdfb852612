package unnamed;

import com.zoho.backstage.activity.UnifiedSessionJoinActivity;

/**
 * Publishes the unified room's mic and camera state (mode 1: after a mic or camera click,
 * SessionJoinUiTask 27) through the room's meeting, as the plan-B room's buttons do
 * (ToggleClickHandler). MeetingManager's audioEnabled and videoEnabled hold what was published
 * last, so only the side that changed is updated.
 */
public final class PublishStateTask implements Runnable {
    public final UnifiedSessionJoinActivity activity;
    public final boolean isVideo;
    public final boolean isAudio;
    public final int mode;

    public PublishStateTask(UnifiedSessionJoinActivity activity, boolean isVideo, boolean isAudio, int mode) {
        this.activity = activity;
        this.isVideo = isVideo;
        this.isAudio = isAudio;
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Before the room joined its conference there is nothing to publish on.
        if (MeetingManager.conferenceSession == null) {
            return;
        }
        // The room starts its conferences once its media channel is up (the room's cancelAll),
        // with the mic and camera as they were then; until they are set up there is nothing to
        // update.
        if (MeetingManager.videoConference == null && MeetingManager.audioConference == null) {
            return;
        }
        if (isAudio != MeetingManager.audioEnabled) {
            // Without an audio bridge, her local member's mic track is connected, muted or unmuted
            // there once the member is made (updateAudioState); until then her mic is a wish the
            // video room's ready callback publishes (audioEnabled, below).
            if (MeetingManager.audioPublished || MeetingManager.conferenceType == PluginType.VIDEOROOM && MeetingManager.INSTANCE.getLocalSession$app() != null) {
                MeetingManager.launchSimpleUpdate(isAudio);
            } else if (isAudio && MeetingManager.audioConference != null && MeetingManager.audioConference.getAudioBridgeActive$app() && !MeetingManager.audioConference.getPublishAudioDefault$app()) {
                // A bridge up without the mic connects again with it, unmuted.
                MeetingManager.audioEnabled = true;
                ConferenceHelper.disconnect(MeetingManager.audioConference);
            } else {
                // One the room's entry (cancelAll) is still connecting connects her as asked once
                // up (onWebRtcUp), as does a video room's ready callback.
                MeetingManager.audioEnabled = isAudio;
            }
        }
        if (isVideo != MeetingManager.videoEnabled) {
            // With her local member made, the camera's track is muted, unmuted or connected there
            // (updateVideoState), and the room told.
            if (MeetingManager.INSTANCE.getLocalSession$app() != null) {
                MeetingManager.launchVideoUpdate(isVideo);
            } else {
                // Until the video room's ready callback has made her local member, her camera is a
                // wish its publish takes (videoEnabled), as in the plan-B room (ToggleClickHandler).
                MeetingManager.videoEnabled = isVideo;
            }
        }
    }
}
