/*
 * Runnable that works on a UnifiedSessionJoinActivity and an optional AudioMemberListener, with
 * mode picking one of two branches. Mode 0 registers a remote member: it appends the member to
 * remoteMembersList, then either rebinds a matching tile in remoteMembersAdapter or records the
 * user id in remoteMembersMap, pushes a RoomUserData and notifies the adapter of the insert. Any
 * other mode finishes local audio setup: it hides both progress bars, derives audioState and
 * videoState, applies the stream settings, sets the mic icon on the active card and refreshes the
 * UI. The activity's fields are read and written directly, so the runnable is expected to run
 * where that activity's views may be touched.
 */
package unnamed;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
import com.zoho.backstage.model.onAir.NetworkTables;
import com.zoho.backstage.model.onAir.OnAirRoomMemberEntity;
import com.zoho.backstage.model.onAir.RoomUserData;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wherever the member is used it is cast to AudioBridgeMember, so callers must pass that type
 * whenever it is non-null.
 */
public final class SessionJoinRunnable4 implements Runnable {
    public final int mode;
    public final UnifiedSessionJoinActivity activity;
    public final AudioMemberListener member;

    /**
     * Argument order differs from field order, and mode comes last here.
     */
    public SessionJoinRunnable4(UnifiedSessionJoinActivity activity, AudioMemberListener streamer, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.member = streamer;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        AudioMemberListener streamer = this.member;
        UnifiedSessionJoinActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    ArrayList list = activity.remoteMembersList;
                    LinkedHashMap participants = activity.remoteMembersMap;
                    // The member is appended before any check, so it stays in the list even when
                    // the branches below return early.
                    list.add(streamer);
                    AudioBridgeMember audioBridgeMember = (AudioBridgeMember) streamer;
                    String userId = String.valueOf(audioBridgeMember.getUserId());
                    JoinSessionDetailsResponse details = activity.sessionDetails;
                    Object participantTile = null;
                    // Skips the rest when the user id, as text, equals sessionDetails' ruId.
                    // String.valueOf never yields null, so with no sessionDetails the comparison
                    // never matches.
                    if (!Intrinsics.areEqual(userId, details != null ? details.getRuId() : null)) {
                        // An id already in the map is handled as a known member: its tile is
                        // updated in place and no insert is notified.
                        if (participants.containsKey(audioBridgeMember.getUserId())) {
                            MemberListAdapter remoteMembersAdapter = activity.remoteMembersAdapter;
                            // Lateinit read, so an unset adapter throws
                            // UninitializedPropertyAccessException.
                            if (remoteMembersAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("remoteMembersAdapter");
                                throw null;
                            }
                            Intrinsics.checkNotNullParameter(activity.remoteMembersList, "audioStreams");
                            ArrayList cards = remoteMembersAdapter.getDataHolders();
                            int size = cards.size();
                            int i = 0;
                            // Linear search for the first tile whose member's ruId parses to the
                            // member's user id; for example, ruId "42" matches user id 42. Tiles
                            // without a member or ruId are passed over, and a non-numeric ruId
                            // makes Long.parseLong throw NumberFormatException.
                            while (i < size) {
                                Object card = cards.get(i);
                                i++;
                                OnAirRoomMemberEntity entity = ((RemoteMemberTile) card).member;
                                if (entity == null) {
                                    continue;
                                }
                                String ruId = entity.getRuId();
                                if (ruId != null && Long.parseLong(ruId) == audioBridgeMember.getUserId()) {
                                    participantTile = card;
                                    break;
                                }
                            }
                            RemoteMemberTile participantTile3 = (RemoteMemberTile) participantTile;
                            // When no tile matches, nothing is changed and the method still
                            // returns.
                            if (participantTile3 != null) {
                                // role takes the adapter's current data size at this moment.
                                participantTile3.role = remoteMembersAdapter.getData().size();
                                participantTile3.participantState = streamer;
                                participantTile3.micIcon.set(participantTile3.getMicDrawable(audioBridgeMember.getPublisherAudio()));
                                AudioMemberListener participantState = participantTile3.participantState;
                                Intrinsics.checkNotNull(participantState);
                                MicStateListener callback = new MicStateListener(participantTile3, 0);
                                ((AudioBridgeMember) participantState).onStateChangedListener = callback;
                            }
                            return;
                        }
                        // The id is stored with a null value, and LinkedHashMap keeps keys in
                        // insertion order.
                        participants.put(audioBridgeMember.getUserId(), null);
                        activity.updateRoomUser(new RoomUserData(null, audioBridgeMember.getUserId(), streamer));
                        Set keys = participants.keySet();
                        Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
                        // The key's position in insertion order becomes the adapter position. For
                        // example, with keys 7 and 9 already present and no other change, new id
                        // 12 gets index 2.
                        int index = CollectionsKt.indexOf((Iterable) keys, audioBridgeMember.getUserId());
                        androidx.recyclerview.widget.RecyclerView.Adapter memberListAdapter = activity.remoteMembersAdapter;
                        if (memberListAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("remoteMembersAdapter");
                            throw null;
                        }
                        memberListAdapter.notifyItemInserted(index);
                    }
                    return;
                }
            default:
                {
                    int defaultFlag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                    // Both progress bars are hidden first, whether or not a member was passed.
                    ProgressBar progressBar = activity.getBinding().activitySessionJoinAudioPb;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "activitySessionJoinAudioPb");
                    ViewConstraintUtils.hide(progressBar);
                    ProgressBar progressBar2 = activity.getBinding().activitySessionJoinVideoPb;
                    Intrinsics.checkNotNullExpressionValue(progressBar2, "activitySessionJoinVideoPb");
                    ViewConstraintUtils.hide(progressBar2);
                    if (streamer != null) {
                        activity.isAudioPublishing = ((AudioBridgeMember) streamer).getPublisherAudio();
                    }
                    // Track disabled gives UNAVAILABLE. Enabled and publishing gives ACTIVE, and
                    // enabled but not publishing gives MUTED.
                    if (activity.audioTrackEnabled) {
                        if (activity.isAudioPublishing) {
                            activity.audioState = ConferenceRole.ACTIVE;
                        } else {
                            activity.audioState = ConferenceRole.MUTED;
                        }
                    } else {
                        activity.audioState = ConferenceRole.UNAVAILABLE;
                    }
                    NetworkTables networkTables = activity.networkTables;
                    // With no networkTables, videoState keeps its previous value; otherwise it
                    // becomes -1 when video is supported and 0 when it is not.
                    if (networkTables != null) {
                        if (networkTables.isSupportVideo()) {
                            activity.videoState = -1;
                        } else {
                            activity.videoState = 0;
                        }
                    }
                    activity.updateStreamSettings(activity.audioState, activity.videoState);
                    if (streamer != null) {
                        // The name's start drawable shows the filled mic when the member publishes
                        // audio and the muted mic when it does not, with no other drawables.
                        if (((AudioBridgeMember) streamer).getPublisherAudio()) {
                            activity.getBinding().activitySessionJoinActiveCard.itemSessionCardNameTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_mic_filled, 0, 0, 0);
                        } else {
                            activity.getBinding().activitySessionJoinActiveCard.itemSessionCardNameTv
                                    .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_mic_mute_filled, 0, 0, 0);
                        }
                        // The active card is shown and the broadcast status area hidden only when
                        // a member was passed.
                        ConstraintLayout constraintLayout = activity.getBinding().activitySessionJoinActiveCard.itemSessionCardView;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemSessionCardView");
                        ViewConstraintUtils.show(constraintLayout);
                        ConstraintLayout constraintLayout2 = activity.getBinding().activitySessionJoinBroadcastStatusCl;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "activitySessionJoinBroadcastStatusCl");
                        ViewConstraintUtils.hide(constraintLayout2);
                    } else {
                        activity.isAudioPublishing = false;
                    }
                    // Runs on every non-zero mode, after all state fields above are set.
                    activity.updateUi();
                    return;
                }
        }
    }
}
