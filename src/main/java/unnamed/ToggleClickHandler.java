/*
 * Handles a tap on the session screen's mic button (kind 0) or camera button (any other kind).
 * Each button keeps its current state as a tag string, which is compared with string resources.
 * Each tag picks an action: asking for access or permission, showing a toast, or flipping the
 * button's icon, its tag and the activity's audioOn or videoOn flag. After a flip, MeetingManager
 * is told through an update, a fresh publish or a flag read later. A tag that matches none of the
 * resources does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.SessionJoinActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickHandler implements Runnable {
    public final int kind;
    public final View view;
    public final SessionJoinActivity activity;

    public ToggleClickHandler(View view, SessionJoinActivity activity, int kind) {
        this.kind = kind;
        this.view = view;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SessionJoinActivity activity = this.activity;
        View view = this.view;
        switch (this.kind) {
            case 0: {
                int i = SessionJoinActivity.DEFAULT_STATE;
                // A mic request opens MicRequestFragment on ActivityRegistry's current activity;
                // checkNotNull throws when none is registered.
                if (Intrinsics.areEqual(view.getTag(), activity.getString(R.string.send_request))) {
                    MicRequestFragment micRequestFragment = new MicRequestFragment();
                    FragmentActivity activityHost = ActivityRegistry.currentActivity;
                    Intrinsics.checkNotNull(activityHost);
                    micRequestFragment.show(activityHost.getSupportFragmentManager(), "MicRequestFragment");
                    return;
                } else if (Intrinsics.areEqual(view.getTag(), activity.getString(R.string.mic_access_approved))) {
                    // The approved tag only asks for the record-audio permission.
                    activity.requestRecordAudioPermission();
                    return;
                } else if (Intrinsics.areEqual(view.getTag(), activity.getString(R.string.mic_muted_with_permission))) {
                    // Any value other than 0 (PackageManager.PERMISSION_GRANTED) means no mic
                    // permission, so the tap only asks for it and leaves the button as it was.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") != 0) {
                        activity.requestRecordAudioPermission();
                        return;
                    }
                    // Unmuting shows the spinner, sets the filled mic icon, moves the tag to the
                    // unmuted state and sets audioOn before MeetingManager is reached.
                    ProgressBar progressBar = activity.getBinding().activitySessionJoinAudioPb;
                    ViewConstraintUtils.show(progressBar);
                    activity.getBinding().activitySessionJoinSpeakerFab.setImageResource(R.drawable.ic_mic_filled);
                    activity.getBinding().activitySessionJoinSpeakerFab.setTag(activity.getString(R.string.mic_unmuted_with_permission));
                    activity.audioOn = true;
                    // An already published stream, or without an audio bridge her local member's
                    // mic track, only needs an update (updateAudioState); otherwise a video room
                    // publishes afresh.
                    if (MeetingManager.audioPublished || MeetingManager.conferenceType == PluginType.VIDEOROOM && MeetingManager.INSTANCE.getLocalSession$app() != null) {
                        MeetingManager.launchSimpleUpdate(true);
                        return;
                    } else if (MeetingManager.conferenceType == PluginType.VIDEOROOM) {
                        // startPublishing gets audio on together with the activity's current
                        // videoOn.
                        MeetingManager.startPublishing(true, activity.videoOn);
                        return;
                    }
                    // With neither a published stream nor a video room, an audio conference that
                    // is up without her mic connects again with it, unmuted; one the room's entry
                    // (SessionJoinActivity.cancelAll) is still connecting connects her as asked
                    // (audioEnabled), once up (onWebRtcUp).
                    AudioBridgeConnection audioConference = MeetingManager.audioConference;
                    // Both branches set audioEnabled; a bridge is also disconnected only when it
                    // is active and does not publish audio by default.
                    if (audioConference != null && audioConference.getAudioBridgeActive$app() && !audioConference.getPublishAudioDefault$app()) {
                        MeetingManager.audioEnabled = true;
                        ConferenceHelper.disconnect(audioConference);
                        return;
                    } else {
                        MeetingManager.audioEnabled = true;
                        return;
                    }
                } else if (Intrinsics.areEqual(view.getTag(), activity.getString(R.string.mic_unmuted_with_permission))) {
                    // Muting mirrors unmuting: the mute icon, the tag moved to the muted state,
                    // audioOn false, the spinner shown, and then the same choice of update,
                    // publish or flag.
                    activity.getBinding().activitySessionJoinSpeakerFab.setImageResource(R.drawable.ic_mic_mute_filled);
                    activity.getBinding().activitySessionJoinSpeakerFab.setTag(activity.getString(R.string.mic_muted_with_permission));
                    activity.audioOn = false;
                    ProgressBar progressBar2 = activity.getBinding().activitySessionJoinAudioPb;
                    ViewConstraintUtils.show(progressBar2);
                    if (MeetingManager.audioPublished || MeetingManager.conferenceType == PluginType.VIDEOROOM && MeetingManager.INSTANCE.getLocalSession$app() != null) {
                        // Both launchSimpleUpdate and startPublishing read activity.audioOn, which
                        // is already false at this point.
                        MeetingManager.launchSimpleUpdate(activity.audioOn);
                        return;
                    } else if (MeetingManager.conferenceType == PluginType.VIDEOROOM) {
                        MeetingManager.startPublishing(activity.audioOn, activity.videoOn);
                        return;
                    } else {
                        // A bridge still connecting connects her muted (audioEnabled).
                        MeetingManager.audioEnabled = false;
                        AppUtilsKt.showToast("mic not initialised");
                        return;
                    }
                } else if (Intrinsics.areEqual(view.getTag(), activity.getString(R.string.sent_request))) {
                    // An already sent request only shows the waiting toast.
                    AppUtilsKt.showToast(activity.getString(R.string.waiting_for_host_to_accept_req));
                    return;
                } else if (Intrinsics.areEqual(view.getTag(), activity.getString(R.string.mic_muted_by_host))) {
                    // A host-muted mic only shows that text as a toast.
                    AppUtilsKt.showToast(activity.getString(R.string.mic_muted_by_host));
                    return;
                } else {
                    return;
                }
            }
            default: {
                int i = SessionJoinActivity.DEFAULT_STATE;
                if (Intrinsics.areEqual(view.getTag(), activity.getString(R.string.video_access_approved))) {
                    // SessionJoinActivityTask with kind 22 is queued on the UI thread.
                    activity.runOnUiThread(new SessionJoinActivityTask(activity, 22));
                    return;
                } else if (Intrinsics.areEqual(view.getTag(), activity.getString(R.string.video_muted_with_permission))) {
                    // Without the camera permission, the button keeps its state and the same task
                    // runs as for the approved tag.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != 0) {
                        activity.runOnUiThread(new SessionJoinActivityTask(activity, 22));
                        return;
                    }
                    // Turning the camera on sets the filled icon, moves the tag to unmuted, sets
                    // videoOn true and shows the video spinner before MeetingManager is reached.
                    activity.getBinding().activitySessionJoinVideoFab.setImageResource(R.drawable.ic_video_filled);
                    activity.getBinding().activitySessionJoinVideoFab.setTag(activity.getString(R.string.video_unmuted_with_permission));
                    activity.videoOn = true;
                    ProgressBar progressBar3 = activity.getBinding().activitySessionJoinVideoPb;
                    ViewConstraintUtils.show(progressBar3);
                    // Until the room's entry has made her local member, the camera is a wish its publish takes (videoEnabled).
                    if (MeetingManager.INSTANCE.getLocalSession$app() == null) { MeetingManager.videoEnabled = true; return; }
                    // Once her media is connected, her camera's track is unmuted or connected there
                    // (updateVideoState), and the room told.
                    if (MeetingManager.videoEnabled || MeetingManager.INSTANCE.isMediaConnected()) {
                        MeetingManager.launchVideoUpdate(activity.videoOn);
                        return;
                    } else {
                        // Each flag counts only if the activity has already published that kind of
                        // media: with audioPublished false and audioOn true, false is still passed
                        // for audio.
                        MeetingManager.startPublishing(activity.audioPublished && activity.audioOn, activity.videoPublished && activity.videoOn);
                        return;
                    }
                } else if (Intrinsics.areEqual(view.getTag(), activity.getString(R.string.video_unmuted_with_permission))) {
                    // Turning the camera off mirrors turning it on, with the mute icon, the muted
                    // tag and videoOn false.
                    activity.getBinding().activitySessionJoinVideoFab.setImageResource(R.drawable.ic_video_mute_filled);
                    activity.getBinding().activitySessionJoinVideoFab.setTag(activity.getString(R.string.video_muted_with_permission));
                    activity.videoOn = false;
                    ProgressBar progressBar4 = activity.getBinding().activitySessionJoinVideoPb;
                    ViewConstraintUtils.show(progressBar4);
                    // Her wish off before her local member exists leaves nothing to send: the spinner goes.
                    if (MeetingManager.INSTANCE.getLocalSession$app() == null) { MeetingManager.videoEnabled = false; ViewConstraintUtils.hide(progressBar4); return; }
                    // When videoEnabled is set or media is connected, launchVideoUpdate receives
                    // videoOn, now false; otherwise the stream is published afresh.
                    if (MeetingManager.videoEnabled || MeetingManager.INSTANCE.isMediaConnected()) {
                        MeetingManager.launchVideoUpdate(activity.videoOn);
                        return;
                    } else {
                        // This publish passes audioOn and videoOn as they are, without the
                        // published checks used when turning the camera on.
                        MeetingManager.startPublishing(activity.audioOn, activity.videoOn);
                        return;
                    }
                } else if (Intrinsics.areEqual(view.getTag(), activity.getString(R.string.video_muted_by_host))) {
                    // A host-muted camera only shows that text as a toast.
                    AppUtilsKt.showToast(activity.getString(R.string.video_muted_by_host));
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
