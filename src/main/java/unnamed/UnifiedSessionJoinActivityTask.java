/*
 * Applies one UI change to the session join activity, picked by the action code fixed at
 * construction. The task keeps no state of its own: it reads and writes fields on the activity
 * (publishing flags, track flags, audio and video states, pendingRequest, micState,
 * hasAccessGranted, pendingFinish) and changes views through the activity's binding, so it must
 * run on the UI thread like any Android view code. Action 0 returns at once. Action 1 picks
 * between the broadcast status panel and the active session card. Action 2 sends a leave event, 3
 * may show the chat badge, and 4 and 5 close the display data panel. Any other code redraws the
 * mic and video buttons and settles a pending media request.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zoho.backstage.R;
import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;
import com.zoho.backstage.view.ZTextView;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

/* Runs one of several UI updates on the session join screen, selected by action. */
public final class UnifiedSessionJoinActivityTask implements Runnable {
    /**
     * Selects the branch in run: 0 to 5 match the cases, and any other value, negative ones
     * included, falls to the default mic and video refresh.
     */
    public final int action;
    /**
     * Every branch works through this activity's fields and binding; nothing else is touched.
     */
    public final UnifiedSessionJoinActivity activity;

    public UnifiedSessionJoinActivityTask(UnifiedSessionJoinActivity unifiedSessionJoinActivity, int action) {
        this.action = action;
        this.activity = unifiedSessionJoinActivity;
    }

    @Override
    public final void run() {
        int i = this.action;
        UnifiedSessionJoinActivity unifiedSessionJoinActivity = this.activity;
        switch (i) {
            case 0:
                /* Not in the build yet: CustomStreamDisableBinding, layout custom_stream_disable; no creator of task 0 in the tree
                AlertDialog.Builder alertDialogCompatBuilder = new AlertDialog.Builder(unifiedSessionJoinActivity);
                LayoutInflater inflater = ColorUtils.getInflater(unifiedSessionJoinActivity);
                View root = ((CustomStreamDisableBinding) DataBindingUtil.inflate(inflater, R.layout.custom_stream_disable, null, false, null)).getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                alertDialogCompatBuilder.setView(root);
                // The dialog is not cancelable, so back presses and outside taps do not close it.
                alertDialogCompatBuilder.setCancelable(false);
                AlertDialog create = alertDialogCompatBuilder.create();
                Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                CustomStreamDisableBinding customStreamDisableBinding = (CustomStreamDisableBinding) DataBindingUtil.getBinding(root);
                // If no binding is found for root, the dialog is created but never shown.
                if (customStreamDisableBinding != null) {
                    Window window = create.getWindow();
                    if (window != null) {
                        // A transparent window background lets the inflated layout's own shape
                        // show instead of the default dialog frame.
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    customStreamDisableBinding.actionButton.setOnClickListener(new SessionJoinDialogClickListener(unifiedSessionJoinActivity, create, 2));
                    create.show();
                    return;
                }
                */
                return;
            case 1:
                // Only the SESSIONS module can show the waiting-for-panelist panel; any other
                // module skips to the end of this case, where the panel is hidden and the active
                // card shown.
                if (Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "SESSIONS")) {
                    // An empty remote member map means nobody else's media is on screen, so what
                    // is shown depends on screen share and this user's own publishing.
                    if (unifiedSessionJoinActivity.remoteMembersMap.isEmpty()) {
                        View screenShareView = unifiedSessionJoinActivity.getBinding().activitySessionJoinScreenShareCl;
                        Intrinsics.checkNotNullExpressionValue(screenShareView, "activitySessionJoinScreenShareCl");
                        // Visibility 0 is VISIBLE. The waiting panel appears only when screen
                        // share is not visible and this user publishes neither audio nor video; if
                        // either holds, the panel is hidden instead.
                        if (screenShareView.getVisibility() != 0 && !unifiedSessionJoinActivity.isAudioPublishing && !unifiedSessionJoinActivity.isVideoPublishing) {
                            ConstraintLayout constraintLayout2 = unifiedSessionJoinActivity.getBinding().activitySessionJoinActiveCard.itemSessionCardView;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "itemSessionCardView");
                            ViewConstraintUtils.hide(constraintLayout2);
                            // Hides the active card, swaps in the empty audio-video placeholder
                            // and hides the status icon. It then fills the panel's two text views
                            // with the wait-for-panelist messages and makes them visible.
                            unifiedSessionJoinActivity.getBinding().activitySessionJoinPlaceholderIv.setImageDrawable(unifiedSessionJoinActivity.getDrawable(R.drawable.ic_audio_video_empty));
                            ImageView imageView = unifiedSessionJoinActivity.getBinding().activitySessionJoinStatusIv;
                            Intrinsics.checkNotNullExpressionValue(imageView, "activitySessionJoinStatusIv");
                            ViewConstraintUtils.hide(imageView);
                            ConstraintLayout constraintLayout3 = unifiedSessionJoinActivity.getBinding().activitySessionJoinBroadcastStatusCl;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout3, "activitySessionJoinBroadcastStatusCl");
                            ViewConstraintUtils.show(constraintLayout3);
                            unifiedSessionJoinActivity.getBinding().activitySessionJoinEndedNextTimeTv.setText(unifiedSessionJoinActivity.getString(R.string.wait_for_panelist));
                            unifiedSessionJoinActivity.getBinding().activitySessionJoinSessionEndContentTv.setText(unifiedSessionJoinActivity.getString(R.string.no_active_panelist));
                            ZTextView zTextView = unifiedSessionJoinActivity.getBinding().activitySessionJoinEndedNextTimeTv;
                            Intrinsics.checkNotNullExpressionValue(zTextView, "activitySessionJoinEndedNextTimeTv");
                            ViewConstraintUtils.show(zTextView);
                            ZTextView zTextView2 = unifiedSessionJoinActivity.getBinding().activitySessionJoinSessionEndContentTv;
                            Intrinsics.checkNotNullExpressionValue(zTextView2, "activitySessionJoinSessionEndContentTv");
                            ViewConstraintUtils.show(zTextView2);
                        } else {
                            ConstraintLayout constraintLayout4 = unifiedSessionJoinActivity.getBinding().activitySessionJoinBroadcastStatusCl;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout4, "activitySessionJoinBroadcastStatusCl");
                            ViewConstraintUtils.hide(constraintLayout4);
                        }
                    } else {
                        // Remote members are present, so the status panel is hidden.
                        ConstraintLayout constraintLayout5 = unifiedSessionJoinActivity.getBinding().activitySessionJoinBroadcastStatusCl;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout5, "activitySessionJoinBroadcastStatusCl");
                        ViewConstraintUtils.hide(constraintLayout5);
                    }
                    // After the panel step, the active card is hidden when nothing is published,
                    // and the panel is hidden again when audio or video is. In SESSIONS the card
                    // is never shown here. For example, with an empty member map, no screen share
                    // and audio publishing, the panel was already hidden above and the card keeps
                    // whatever visibility it had.
                    if (!unifiedSessionJoinActivity.isAudioPublishing && !unifiedSessionJoinActivity.isVideoPublishing) {
                        ConstraintLayout constraintLayout6 = unifiedSessionJoinActivity.getBinding().activitySessionJoinActiveCard.itemSessionCardView;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout6, "itemSessionCardView");
                        ViewConstraintUtils.hide(constraintLayout6);
                        return;
                    }
                    ConstraintLayout constraintLayout7 = unifiedSessionJoinActivity.getBinding().activitySessionJoinBroadcastStatusCl;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout7, "activitySessionJoinBroadcastStatusCl");
                    ViewConstraintUtils.hide(constraintLayout7);
                    return;
                }
                // Outside SESSIONS, the panel is always hidden and the card always shown, whatever
                // the member or publishing state.
                ConstraintLayout constraintLayout8 = unifiedSessionJoinActivity.getBinding().activitySessionJoinBroadcastStatusCl;
                Intrinsics.checkNotNullExpressionValue(constraintLayout8, "activitySessionJoinBroadcastStatusCl");
                ViewConstraintUtils.hide(constraintLayout8);
                ConstraintLayout constraintLayout9 = unifiedSessionJoinActivity.getBinding().activitySessionJoinActiveCard.itemSessionCardView;
                Intrinsics.checkNotNullExpressionValue(constraintLayout9, "itemSessionCardView");
                ViewConstraintUtils.show(constraintLayout9);
                return;
            case 2:
                unifiedSessionJoinActivity.sendLeaveEvent();
                return;
            case 3:
                JoinSessionDetailsResponse joinSessionDetailsResponse = unifiedSessionJoinActivity.sessionDetails;
                // The chat badge is shown only when session details are loaded and the second
                // '&'-separated part of getRDet is not the speaker role; null details leave the
                // badge as it is.
                if (joinSessionDetailsResponse != null && !Intrinsics.areEqual(StringsKt.split(joinSessionDetailsResponse.getRDet(), new String[]{"&"}, false, 6).get(1), ConferenceRole.ROLE_SPEAKER)) {
                    unifiedSessionJoinActivity.getBinding().activitySessionJoinBnv.getOrCreateBadge(R.id.menu_chat).setVisible(true);
                    return;
                }
                return;
            case 4:
                // Actions 4 and 5 both drop the display data fragment, set its container to 8
                // (GONE) and clear pendingFinish; only action 4 also refreshes the room state
                // first.
                unifiedSessionJoinActivity.removeDisplayDataFragment();
                unifiedSessionJoinActivity.refreshRoomState();
                unifiedSessionJoinActivity.getBinding().activitySessionJoinDisplayDataContainer.setVisibility(8);
                unifiedSessionJoinActivity.pendingFinish = false;
                return;
            case 5:
                unifiedSessionJoinActivity.removeDisplayDataFragment();
                unifiedSessionJoinActivity.getBinding().activitySessionJoinDisplayDataContainer.setVisibility(8);
                unifiedSessionJoinActivity.pendingFinish = false;
                return;
            default:
                // With the audio track enabled, the stroked icon and approved tag set here are
                // always overwritten by one of the two outcomes below, so neither stays on the
                // button.
                if (unifiedSessionJoinActivity.audioTrackEnabled) {
                    unifiedSessionJoinActivity.getBinding().activitySessionJoinSpeakerFab.setImageResource(R.drawable.ic_mic_mute_stroked);
                    unifiedSessionJoinActivity.getBinding().activitySessionJoinSpeakerFab.setTag(unifiedSessionJoinActivity.getString(R.string.mic_access_approved));
                    // A result of 0 from checkSelfPermission means the permission is granted. The filled mic
                    // appears only with the permission granted and audio publishing. Every other
                    // case shows the muted icon and tag.
                    if (ContextCompat.checkSelfPermission(unifiedSessionJoinActivity, "android.permission.RECORD_AUDIO") == 0 && unifiedSessionJoinActivity.isAudioPublishing) {
                        unifiedSessionJoinActivity.getBinding().activitySessionJoinSpeakerFab.setImageDrawable(unifiedSessionJoinActivity.getDrawable(R.drawable.ic_mic_filled));
                        unifiedSessionJoinActivity.getBinding().activitySessionJoinSpeakerFab.setTag(unifiedSessionJoinActivity.getString(R.string.mic_unmuted_with_permission));
                    } else {
                        unifiedSessionJoinActivity.getBinding().activitySessionJoinSpeakerFab.setImageResource(R.drawable.ic_mic_mute_filled);
                        unifiedSessionJoinActivity.getBinding().activitySessionJoinSpeakerFab.setTag(unifiedSessionJoinActivity.getString(R.string.mic_muted_with_permission));
                    }
                } else if (unifiedSessionJoinActivity.audioState == ConferenceRole.MUTED_BY_HOST) {
                    unifiedSessionJoinActivity.getBinding().activitySessionJoinSpeakerFab.setImageResource(R.drawable.ic_mic_mute_stroked);
                    unifiedSessionJoinActivity.getBinding().activitySessionJoinSpeakerFab.setTag(unifiedSessionJoinActivity.getString(R.string.mic_muted_by_host));
                }
                // The video button follows the mic logic, with one difference in visibility: it is
                // shown if hidden when the track is enabled, and hidden when the track is off and
                // not muted by host.
                if (unifiedSessionJoinActivity.videoTrackEnabled) {
                    FloatingActionButton floatingActionButton = unifiedSessionJoinActivity.getBinding().activitySessionJoinVideoFab;
                    Intrinsics.checkNotNullExpressionValue(floatingActionButton, "activitySessionJoinVideoFab");
                    if (floatingActionButton.getVisibility() != 0) {
                        FloatingActionButton floatingActionButton2 = unifiedSessionJoinActivity.getBinding().activitySessionJoinVideoFab;
                        Intrinsics.checkNotNullExpressionValue(floatingActionButton2, "activitySessionJoinVideoFab");
                        ViewConstraintUtils.show(floatingActionButton2);
                    }
                    unifiedSessionJoinActivity.getBinding().activitySessionJoinVideoFab.setImageDrawable(unifiedSessionJoinActivity.getDrawable(R.drawable.ic_video_mute_stroked));
                    unifiedSessionJoinActivity.getBinding().activitySessionJoinVideoFab.setTag(unifiedSessionJoinActivity.getString(R.string.video_access_approved));
                    // The filled video icon appears only with CAMERA granted (result 0) and video
                    // publishing; every other case gets the muted filled icon and tag.
                    if (ContextCompat.checkSelfPermission(unifiedSessionJoinActivity, "android.permission.CAMERA") == 0 && unifiedSessionJoinActivity.isVideoPublishing) {
                        unifiedSessionJoinActivity.getBinding().activitySessionJoinVideoFab.setImageDrawable(unifiedSessionJoinActivity.getDrawable(R.drawable.ic_video_filled));
                        unifiedSessionJoinActivity.getBinding().activitySessionJoinVideoFab.setTag(unifiedSessionJoinActivity.getString(R.string.video_unmuted_with_permission));
                    } else {
                        unifiedSessionJoinActivity.getBinding().activitySessionJoinVideoFab.setImageDrawable(unifiedSessionJoinActivity.getDrawable(R.drawable.ic_video_mute_filled));
                        unifiedSessionJoinActivity.getBinding().activitySessionJoinVideoFab.setTag(unifiedSessionJoinActivity.getString(R.string.video_muted_with_permission));
                    }
                } else if (unifiedSessionJoinActivity.videoState == ConferenceRole.MUTED_BY_HOST) {
                    unifiedSessionJoinActivity.getBinding().activitySessionJoinVideoFab.setImageDrawable(unifiedSessionJoinActivity.getDrawable(R.drawable.ic_video_mute_stroked));
                    unifiedSessionJoinActivity.getBinding().activitySessionJoinVideoFab.setTag(unifiedSessionJoinActivity.getString(R.string.video_muted_by_host));
                } else {
                    FloatingActionButton floatingActionButton3 = unifiedSessionJoinActivity.getBinding().activitySessionJoinVideoFab;
                    Intrinsics.checkNotNullExpressionValue(floatingActionButton3, "activitySessionJoinVideoFab");
                    ViewConstraintUtils.hide(floatingActionButton3);
                }
                Set set = AppPreferenceStore.trustedDomains;
                // In SESSIONS, an audio-enabled state that was not granted at join posts
                // SessionJoinUiTask with action 10 to the UI thread.
                if (Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "SESSIONS") && unifiedSessionJoinActivity.audioState == ConferenceRole.AUDIO_ENABLED && !unifiedSessionJoinActivity.isAccessGrantedOnJoin) {
                    unifiedSessionJoinActivity.runOnUiThread(new SessionJoinUiTask(unifiedSessionJoinActivity, 10));
                }
                // pendingRequest is consumed once: it is cleared before acting, so a later run
                // skips this block until the flag is set again.
                if (unifiedSessionJoinActivity.pendingRequest) {
                    unifiedSessionJoinActivity.pendingRequest = false;
                    // When a track is enabled and something is published, at most one update is
                    // sent. Audio is unpublished if MeetingManager has it published but the track
                    // is off; otherwise video is turned off if MeetingManager has it enabled but
                    // the track is off. For example, with audio track on, video track off, video
                    // publishing, audioPublished true and videoEnabled true, the audio test fails
                    // and launchVideoUpdate(false) runs.
                    if ((unifiedSessionJoinActivity.audioTrackEnabled || unifiedSessionJoinActivity.videoTrackEnabled) && (unifiedSessionJoinActivity.isAudioPublishing || unifiedSessionJoinActivity.isVideoPublishing)) {
                        if (MeetingManager.audioPublished && !unifiedSessionJoinActivity.audioTrackEnabled) {
                            MeetingManager.launchSimpleUpdate(false);
                        } else if (MeetingManager.videoEnabled && !unifiedSessionJoinActivity.videoTrackEnabled) {
                            MeetingManager.launchVideoUpdate(false);
                        }
                    } else {
                        // Each flag is true only when its track is enabled and it is publishing.
                        // This branch is reached when no track is enabled or nothing is published,
                        // so both flags come out false here.
                        boolean audioEnabled = unifiedSessionJoinActivity.audioTrackEnabled;
                        boolean publishAudio = audioEnabled && unifiedSessionJoinActivity.isAudioPublishing;
                        boolean publishVideo = unifiedSessionJoinActivity.videoTrackEnabled && unifiedSessionJoinActivity.isVideoPublishing;
                        MeetingManager.launchCameraDisconnect(publishAudio, publishVideo);
                    }
                    // A set micState is cleared, and the mic button is reset to the request icon
                    // and send-request tag, replacing the icon chosen above.
                    if (unifiedSessionJoinActivity.micState) {
                        unifiedSessionJoinActivity.micState = false;
                        unifiedSessionJoinActivity.getBinding().activitySessionJoinSpeakerFab.setImageResource(R.drawable.ic_mic_plus);
                        unifiedSessionJoinActivity.getBinding().activitySessionJoinSpeakerFab.setTag(unifiedSessionJoinActivity.getString(R.string.send_request));
                    }
                }
                // hasAccessGranted is consumed once in the same way and resets the mic button to
                // the request state; since this runs last, it overrides every earlier mic icon.
                if (unifiedSessionJoinActivity.hasAccessGranted) {
                    unifiedSessionJoinActivity.hasAccessGranted = false;
                    unifiedSessionJoinActivity.getBinding().activitySessionJoinSpeakerFab.setImageResource(R.drawable.ic_mic_plus);
                    unifiedSessionJoinActivity.getBinding().activitySessionJoinSpeakerFab.setTag(unifiedSessionJoinActivity.getString(R.string.send_request));
                    return;
                }
                return;
        }
    }
}
