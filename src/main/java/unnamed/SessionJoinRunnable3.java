/*
 * Each run dispatches on the captured action value against one SessionJoinActivity. Action 0 shows
 * a non-cancelable dialog, and 1 restores three fade views to full opacity and loads the profile
 * image. Action 2 ends the current session, and 3 syncs the mic and video buttons with publish
 * state, role and permissions, then settles pending publish requests. Action 4 closes the display
 * data panel, and any other value may show the chat badge. Every branch touches views, so run
 * belongs on the UI thread.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zoho.backstage.R;
import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

// Runs one of several UI actions of the session join screen, picked by the action index.
public final class SessionJoinRunnable3 implements Runnable {
    /**
     * Values 0 to 4 have their own branches; every other value goes to the default branch.
     */
    public final int action;
    public final SessionJoinActivity activity;

    public SessionJoinRunnable3(final SessionJoinActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final int action = this.action;
        final SessionJoinActivity activity = this.activity;
        switch (action) {
            case 0:
                final int default_STATE = SessionJoinActivity.DEFAULT_STATE;
                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                final LayoutInflater inflater = UiUtils.getInflater(activity);
                final int bindingState = CustomStreamDisableBinding.BINDING_STATE;
                final DataBinderMapperImpl mapper = BindingMappers.DEFAULT_MAPPER;
                // Inflated with no parent and not attached, because setView below hands the root
                // to the dialog.
                final View root = ((CustomStreamDisableBinding) DataBindingUtil.inflate(inflater, R.layout.custom_stream_disable, null, false, null)).getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                alertDialogBuilder.setView(root);
                // Back presses and outside touches do not dismiss this dialog.
                alertDialogBuilder.setCancelable(false);
                final AlertDialog create = alertDialogBuilder.create();
                Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                // If no binding is attached to the root, the dialog is created but never shown.
                final CustomStreamDisableBinding binding = (CustomStreamDisableBinding) DataBindingUtil.getBinding(root);
                if (binding != null) {
                    final Window window = create.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(17170445);
                    }
                    // The listener receives both the activity and the dialog, with code 2.
                    binding.actionButton.setOnClickListener(new SessionJoinClickListener(activity, create, 2));
                    create.show();
                }
                return;
            case 1:
                final int default_STATE2 = SessionJoinActivity.DEFAULT_STATE;
                // An alpha of 1.0 makes each fade view fully opaque before the profile image
                // loads.
                activity.getBinding().fadeViewPrimary.setAlpha(1.0f);
                activity.getBinding().fadeViewSecondary.setAlpha(1.0f);
                activity.getBinding().fadeViewTertiary.setAlpha(1.0f);
                activity.loadProfileImage();
                return;
            case 2:
                final int default_STATE3 = SessionJoinActivity.DEFAULT_STATE;
                activity.endCurrentSession();
                return;
            case 3:
                // Mic button: when audio is published, the icon and tag depend on permission and
                // audioOn. When audio is not published, a HOST audioState shows the muted-by-host
                // state; otherwise the button keeps its current icon and tag.
                if (activity.audioPublished) {
                    activity.getBinding().activitySessionJoinSpeakerFab.setImageResource(R.drawable.ic_mic_mute_stroked);
                    activity.getBinding().activitySessionJoinSpeakerFab.setTag(activity.getString(R.string.mic_access_approved));
                    // Two conditions are needed for the unmuted icon: the record permission must
                    // be granted (0) and audioOn must be set.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == 0 && activity.audioOn) {
                        activity.getBinding().activitySessionJoinSpeakerFab.setImageDrawable(activity.getDrawable(R.drawable.ic_mic_filled));
                        activity.getBinding().activitySessionJoinSpeakerFab.setTag(activity.getString(R.string.mic_unmuted_with_permission));
                    }
                    else {
                        activity.getBinding().activitySessionJoinSpeakerFab.setImageResource(R.drawable.ic_mic_mute_filled);
                        activity.getBinding().activitySessionJoinSpeakerFab.setTag(activity.getString(R.string.mic_muted_with_permission));
                    }
                }
                else if (activity.audioState == ConferenceRole.HOST) {
                    activity.getBinding().activitySessionJoinSpeakerFab.setImageResource(R.drawable.ic_mic_mute_stroked);
                    activity.getBinding().activitySessionJoinSpeakerFab.setTag(activity.getString(R.string.mic_muted_by_host));
                }
                // Video button: unlike the mic button, it is hidden when video is neither
                // published nor in the HOST state.
                if (activity.videoPublished) {
                    final View activitySessionJoinVideoFab = activity.getBinding().activitySessionJoinVideoFab;
                    Intrinsics.checkNotNullExpressionValue(activitySessionJoinVideoFab, "activitySessionJoinVideoFab");
                    // show is called only when the visibility value is not 0, so an already
                    // visible button is left alone.
                    if (activitySessionJoinVideoFab.getVisibility() != 0) {
                        final FloatingActionButton activitySessionJoinVideoFab2 = activity.getBinding().activitySessionJoinVideoFab;
                        Intrinsics.checkNotNullExpressionValue(activitySessionJoinVideoFab2, "activitySessionJoinVideoFab");
                        ViewConstraintUtils.show(activitySessionJoinVideoFab2);
                    }
                    activity.getBinding().activitySessionJoinVideoFab.setImageDrawable(activity.getDrawable(R.drawable.ic_video_mute_stroked));
                    activity.getBinding().activitySessionJoinVideoFab.setTag(activity.getString(R.string.video_access_approved));
                    // Same rule as the mic: a granted camera permission and videoOn together give
                    // the unmuted icon, and any other case gives the muted one.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == 0 && activity.videoOn) {
                        activity.getBinding().activitySessionJoinVideoFab.setImageDrawable(activity.getDrawable(R.drawable.ic_video_filled));
                        activity.getBinding().activitySessionJoinVideoFab.setTag(activity.getString(R.string.video_unmuted_with_permission));
                    }
                    else {
                        activity.getBinding().activitySessionJoinVideoFab.setImageDrawable(activity.getDrawable(R.drawable.ic_video_mute_filled));
                        activity.getBinding().activitySessionJoinVideoFab.setTag(activity.getString(R.string.video_muted_with_permission));
                    }
                }
                else if (activity.videoState == ConferenceRole.HOST) {
                    activity.getBinding().activitySessionJoinVideoFab.setImageDrawable(activity.getDrawable(R.drawable.ic_video_mute_stroked));
                    activity.getBinding().activitySessionJoinVideoFab.setTag(activity.getString(R.string.video_muted_by_host));
                }
                else {
                    final FloatingActionButton activitySessionJoinVideoFab3 = activity.getBinding().activitySessionJoinVideoFab;
                    Intrinsics.checkNotNullExpressionValue(activitySessionJoinVideoFab3, "activitySessionJoinVideoFab");
                    ViewConstraintUtils.hide(activitySessionJoinVideoFab3);
                }
                final Set keys = AppPreferences.KEYS;
                // A presenter in the SESSIONS module without accessGranted queues action 5 of
                // SessionJoinActivityTask. runOnUiThread runs it immediately when already on the
                // UI thread.
                if (Intrinsics.areEqual(AppPreferences.getModuleType(), "SESSIONS") && activity.audioState == ConferenceRole.PRESENTER && !activity.accessGranted) {
                    activity.runOnUiThread(new SessionJoinActivityTask(activity, 5));
                }
                if (activity.pendingPublish) {
                    // The flag is cleared first, so one pending request is settled by a single
                    // run.
                    activity.pendingPublish = false;
                    // Reads as (neither published) or (neither on). Example: videoPublished true,
                    // videoOn false, audioPublished true and audioOn false match the second part
                    // and call launchCameraDisconnect(false, false).
                    if (!activity.videoPublished && !activity.audioPublished || (!activity.videoOn && !activity.audioOn)) {
                        MeetingManager.INSTANCE.launchCameraDisconnect(activity.videoPublished && activity.videoOn, activity.audioPublished && activity.audioOn);
                    }
                    else if (MeetingManager.audioPublished && !activity.videoPublished) {
                        MeetingManager.INSTANCE.launchSimpleUpdate(false);
                    }
                    else if (MeetingManager.videoEnabled && !activity.audioPublished) {
                        MeetingManager.INSTANCE.launchVideoUpdate(false);
                    }
                    // Runs after the mic icon was chosen above, so it replaces that icon with the
                    // plus icon and the send_request tag.
                    if (activity.wasMuted) {
                        activity.wasMuted = false;
                        activity.getBinding().activitySessionJoinSpeakerFab.setImageResource(R.drawable.ic_mic_plus);
                        activity.getBinding().activitySessionJoinSpeakerFab.setTag(activity.getString(R.string.send_request));
                    }
                }
                // The same reset as wasMuted, but independent of pendingPublish; each flag is
                // cleared so its reset happens once.
                if (activity.keepOpen) {
                    activity.keepOpen = false;
                    activity.getBinding().activitySessionJoinSpeakerFab.setImageResource(R.drawable.ic_mic_plus);
                    activity.getBinding().activitySessionJoinSpeakerFab.setTag(activity.getString(R.string.send_request));
                }
                return;
            case 4:
                final int default_STATE4 = SessionJoinActivity.DEFAULT_STATE;
                activity.removeDisplayDataFragment();
                activity.refreshRoomLayout();
                activity.getBinding().activitySessionJoinDisplayDataContainer.setVisibility(8);
                activity.finishOnBack = false;
                return;
            default:
                final JoinSessionDetailsResponse response = activity.sessionDetails;
                // A null sessionDetails leaves the badge untouched.
                if (response != null) {
                    final String[] array = { "&" };
                    // Takes the second '&'-separated part of getRDet(); for example, a&b&c gives
                    // b. A value without '&' splits into one part, and get(1) then throws
                    // IndexOutOfBoundsException.
                    final String str = (String)StringsKt.split(response.getRDet(), array, false, 0).get(1);
                    // Any part other than ConferenceRole.VIEWER makes the chat menu badge visible;
                    // a matching part leaves the badge as it is.
                    if (!Intrinsics.areEqual(str, ConferenceRole.VIEWER)) {
                        activity.getBinding().sessionBottomNav.getOrCreateBadge(R.id.menu_chat).setVisible(true);
                    }
                }
                return;
        }
    }
}
