/*
 * Runnable posted to the session join screen, doing one of two jobs chosen by kind. Kind 0 handles
 * a newly joined audio stream: it records the stream, stops if the stream is the user's own, and
 * otherwise attaches the stream to a known participant's tile or adds a placeholder row. Any other
 * kind settles the local audio state after joining. It hides both progress bars, derives
 * audioState and videoState, fetches members for them, updates the user's own card, and finally
 * calls refreshState.
 */
package unnamed;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.model.onAir.NetworkTables;
import com.zoho.backstage.model.onAir.OnAirRoomMemberEntity;
import com.zoho.backstage.model.onAir.RoomUserData;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SessionJoinRunnable implements Runnable {
    /**
     * 0 selects the new-stream path; every other value selects the post-join path.
     */
    public final int kind;
    /**
     * Kind 0 casts and dereferences this stream without a check, so it must be non-null there. The
     * other path handles null.
     */
    public final AudioMemberListener stream;
    public final SessionJoinActivity activity;

    public SessionJoinRunnable(SessionJoinActivity sessionJoinActivity, AudioMemberListener audioMemberListener, int kind) {
        this.kind = kind;
        this.activity = sessionJoinActivity;
        this.stream = audioMemberListener;
    }

    @Override
    public final void run() {
        Object obj = null;
        int kind = this.kind;
        final AudioMemberListener onStateChanged = this.stream;
        final SessionJoinActivity join = this.activity;
        switch (kind) {
            case 0:
                // Added before the own-user check, so the user's own stream is also kept in
                // activeStreams.
                join.activeStreams.add(onStateChanged);
                final AudioBridgeMember member = (AudioBridgeMember) onStateChanged;
                LinkedHashMap linkedHashMap = join.participantsMap;
                JoinSessionDetailsResponse joinSessionDetailsResponse = join.sessionDetails;
                // Compares the member id, as a decimal string, with the join response's ruId.
                // Without join details the comparison is against null and never matches, so no
                // stream is skipped.
                if (Intrinsics.areEqual(String.valueOf(member.getUserId()), joinSessionDetailsResponse != null ? joinSessionDetailsResponse.getRuId() : null)) {
                    return;
                }
                // A user already keyed in the map gets a RoomUserData built from its stored
                // participant and this stream.
                if (linkedHashMap.containsKey(Long.valueOf(member.getUserId()))) {
                    join.updateRoomUserData(new RoomUserData((Participant) MapsKt.getValue(linkedHashMap, Long.valueOf(member.getUserId())), member.getUserId(), onStateChanged));
                    MemberListAdapter subscribersAdapter = join.getSubscribersAdapter();
                    ArrayList arrayList = join.activeStreams;
                    Intrinsics.checkNotNullParameter(arrayList, "audioStreamList");
                    ArrayList arrayList2 = subscribersAdapter.getAudio_members();
                    // The adapter's list is replaced in full, so it always mirrors activeStreams
                    // (unless it is activeStreams itself, which the clear would empty).
                    if (arrayList2 != arrayList) {
                        arrayList2.clear();
                        arrayList2.addAll(arrayList);
                    }
                    // Find the tile whose member matches this stream's user
                    ArrayList tiles = (ArrayList) subscribersAdapter.getParticipantRole();
                    // Tiles without a member entity are skipped, and the first tile whose ruId
                    // parses to the member's id wins. Long.parseLong throws NumberFormatException
                    // if an ruId is not numeric.
                    int size = tiles.size();
                    int index = 0;
                    while (index < size) {
                        Object tile = tiles.get(index);
                        index++;
                        OnAirRoomMemberEntity onAirRoomMemberEntity = ((ParticipantTile) tile).memberEntity;
                        if (onAirRoomMemberEntity == null) {
                            continue;
                        }
                        String ruId = onAirRoomMemberEntity.getRuId();
                        if (ruId != null && Long.parseLong(ruId) == member.getUserId()) {
                            obj = tile;
                            break;
                        }
                    }
                    ParticipantTile participantTile = (ParticipantTile) obj;
                    if (participantTile != null) {
                        // The tile's role field receives the adapter's current data size, and the
                        // tile now holds this stream as its audioState.
                        int subscriberCount = subscribersAdapter.getData().size();
                        Context context = participantTile.context;
                        participantTile.role = subscriberCount;
                        participantTile.audioState = onStateChanged;
                        // Shows the filled mic if either the tile's participant or this stream
                        // publishes audio, and the muted mic otherwise.
                        participantTile.micIcon.set((participantTile.participant != null && ((BaseVideoRoomMember) participantTile.participant).publisherAudio) || member.getPublisherAudio() ? ContextCompat.getDrawable(context, R.drawable.ic_mic_filled) : ContextCompat.getDrawable(context, R.drawable.ic_mic_mute_filled));
                        AudioMemberListener audioMemberListener = participantTile.audioState;
                        // Sets a MicIconUpdater bound to this tile as the stream's state-change
                        // listener.
                        Intrinsics.checkNotNull(audioMemberListener);
                        ((AudioBridgeMember) audioMemberListener).onStateChangedListener = new MicIconUpdater(participantTile, 0);
                        return;
                    }
                    // If no tile matches, the room data and adapter list are updated but no tile
                    // changes.
                    return;
                }
                // An unknown user gets a null placeholder. Because the map is a LinkedHashMap, the
                // new key lands last: with keys 11 and 22 already present, user 33 is at position
                // 2 and notifyItemInserted(2) follows.
                linkedHashMap.put(Long.valueOf(member.getUserId()), null);
                join.updateRoomUserData(new RoomUserData(null, member.getUserId(), onStateChanged));
                Set keySet = linkedHashMap.keySet();
                Intrinsics.checkNotNullExpressionValue(keySet, "<get-keys>(...)");
                int position = CollectionsKt.indexOf((Iterable) keySet, member.getUserId());
                join.getSubscribersAdapter().notifyItemInserted(position);
                return;
            default:
                int companionId = SessionJoinActivity.DEFAULT_STATE;
                ProgressBar progressBar = join.getBinding().activitySessionJoinAudioPb;
                Intrinsics.checkNotNullExpressionValue(progressBar, "activitySessionJoinAudioPb");
                ViewConstraintUtils.hide(progressBar);
                ProgressBar progressBar2 = join.getBinding().activitySessionJoinVideoPb;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "activitySessionJoinVideoPb");
                ViewConstraintUtils.hide(progressBar2);
                // A null stream leaves audioOn unchanged here. It is cleared only after
                // fetchMembersByType, so that call still sees the previous value.
                if (onStateChanged != null) {
                    join.audioOn = ((AudioBridgeMember) onStateChanged).getPublisherAudio();
                }
                // The result is UNAVAILABLE unless published, otherwise ACTIVE or MUTED according
                // to audioOn.
                if (join.audioPublished) {
                    if (join.audioOn) {
                        join.audioState = ConferenceRole.ACTIVE;
                    } else {
                        join.audioState = ConferenceRole.MUTED;
                    }
                } else {
                    join.audioState = ConferenceRole.UNAVAILABLE;
                }
                // Without network tables, videoState keeps its previous value; with them it
                // becomes -1 when video is supported, else 0.
                NetworkTables networkTables = join.networkTable;
                if (networkTables != null) {
                    if (networkTables.isSupportVideo()) {
                        join.videoState = -1;
                    } else {
                        join.videoState = 0;
                    }
                }
                // Runs before the card updates, using the states just derived.
                join.fetchMembersByType(join.audioState, join.videoState);
                if (onStateChanged != null) {
                    if (((AudioBridgeMember) onStateChanged).getPublisherAudio()) {
                        join.getBinding().activitySessionJoinActiveCard.itemSessionCardNameTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_mic_filled, 0, 0, 0);
                    } else {
                        join.getBinding().activitySessionJoinActiveCard.itemSessionCardNameTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_mic_mute_filled, 0, 0, 0);
                    }
                    // Shows the user's own session card and hides the broadcast status panel while
                    // a stream is present.
                    ConstraintLayout constraintLayout = join.getBinding().activitySessionJoinActiveCard.itemSessionCardView;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemSessionCardView");
                    ViewConstraintUtils.show(constraintLayout);
                    // Her card, shown, takes her profile's name and avatar and her role, as DispatchTask 19
                    // fills it for her own profile (DispatchRunnable3's card fill; the mic mark is set above)
                    // once the join answer names her profile.
                    if (join.sessionDetails != null) {
                        join.runOnUiThread(new DispatchRunnable3(join, true, 4));
                    }
                    ConstraintLayout constraintLayout2 = join.getBinding().activitySessionJoinBroadcastStatusCl;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "activitySessionJoinBroadcastStatusCl");
                    ViewConstraintUtils.hide(constraintLayout2);
                } else {
                    join.audioOn = false;
                }
                // Runs on both branches after every state field has been set.
                join.refreshState();
                return;
        }
    }
}
