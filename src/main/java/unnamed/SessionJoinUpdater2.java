/*
 * Runnable that updates a SessionJoinActivity from a list, in one of two modes picked by the
 * constructor that built it. Mode 0 treats the list as member ids: each id found in sessionMembers
 * becomes a key in participantsMap, gets its room user data and causes an adapter insertion. Mode
 * 1 treats the list as MappedItem tracks. It derives audioOn and videoOn, turns them into audio
 * and video states, fetches members and updates the active card. It then either launches a camera
 * disconnect or refreshes the room layout. Both modes read and write activity fields directly, and
 * mode 1 changes views, so it must run on the UI thread.
 */
package unnamed;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.model.onAir.NetworkTables;
import com.zoho.backstage.model.onAir.OnAirRoomMemberEntity;
import com.zoho.backstage.model.onAir.RoomUserData;
import com.zoho.backstage.view.imageView.AvatarView;
import com.zoho.showtime.conference.view.ZcSurfaceViewRenderer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.webrtc.SurfaceViewRenderer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SessionJoinUpdater2 implements Runnable {
    /**
     * 0 selects the member-insert path and 1 the track path; the value is set only by the
     * constructor chosen.
     */
    public final int mode;
    public final SessionJoinActivity activity;
    public final List list;

    public SessionJoinUpdater2(SessionJoinActivity sessionJoinActivity, List list) {
        this.mode = 1;
        this.activity = sessionJoinActivity;
        this.list = list;
    }

    /**
     * Takes the same arguments as the constructor above in swapped order; the order alone selects
     * mode 0.
     */
    public SessionJoinUpdater2(List list, SessionJoinActivity sessionJoinActivity) {
        this.mode = 0;
        this.list = list;
        this.activity = sessionJoinActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                int i = SessionJoinActivity.DEFAULT_STATE;
                List list = this.list;
                // A null or empty list changes nothing.
                if (list != null && !list.isEmpty()) {
                    for (String str : (List<String>) list) {
                        SessionJoinActivity sessionJoinActivity = this.activity;
                        ArrayList arrayList = sessionJoinActivity.sessionMembers;
                        LinkedHashMap linkedHashMap = sessionJoinActivity.participantsMap;
                        int size = arrayList.size();
                        Object obj = null;
                        // Linear scan for the first member whose id equals the list entry; obj
                        // stays null if none does.
                        for (int index = 0; index < size; index++) {
                            Object next = arrayList.get(index);
                            if (Intrinsics.areEqual(((OnAirRoomMemberEntity) next).getId(), str)) {
                                obj = next;
                                break;
                            }
                        }
                        OnAirRoomMemberEntity onAirRoomMemberEntity = (OnAirRoomMemberEntity) obj;
                        String ruId;
                        Long roomUserId;
                        // ruId is parsed as a decimal long; a non-numeric ruId throws
                        // NumberFormatException out of run().
                        if (onAirRoomMemberEntity != null && (ruId = onAirRoomMemberEntity.getRuId()) != null) {
                            roomUserId = Long.parseLong(ruId);
                        } else {
                            roomUserId = null;
                        }
                        // Ids already in participantsMap are skipped, so a repeated id as in [a,
                        // a] inserts only once. A member whose ruId is null reaches checkNotNull
                        // with a null key and throws, unless the map already holds a null key.
                        if (onAirRoomMemberEntity != null && !linkedHashMap.containsKey(roomUserId)) {
                            Intrinsics.checkNotNull(roomUserId);
                            // The key goes in with a null value before updateRoomUserData runs.
                            linkedHashMap.put(roomUserId, null);
                            long longValue = roomUserId;
                            ArrayList arrayList2 = sessionJoinActivity.activeStreams;
                            int size2 = arrayList2.size();
                            Object obj2 = null;
                            // Looks for the first active stream whose user id equals the room user
                            // id. If none matches, obj2 stays null and still goes into
                            // RoomUserData.
                            for (int index = 0; index < size2; index++) {
                                Object next2 = arrayList2.get(index);
                                if (((AudioBridgeMember) (AudioMemberListener) next2).getUserId() == roomUserId.longValue()) {
                                    obj2 = next2;
                                    break;
                                }
                            }
                            sessionJoinActivity.updateRoomUserData(new RoomUserData(null, longValue, (AudioMemberListener) obj2));
                            Set keySet = linkedHashMap.keySet();
                            Intrinsics.checkNotNullExpressionValue(keySet, "<get-keys>(...)");
                            // LinkedHashMap keys iterate in insertion order, so this index is the
                            // key's place in that order and becomes the adapter's insert position.
                            int position = CollectionsKt.indexOf((Iterable) keySet, roomUserId);
                            sessionJoinActivity.getSubscribersAdapter().notifyItemInserted(position);
                        }
                    }
                }
                return;
            }
            default: {
                int i2 = SessionJoinActivity.DEFAULT_STATE;
                List list = this.list;
                // Both progress bars are hidden before any track is read.
                ProgressBar progressBar = this.activity.getBinding().activitySessionJoinAudioPb;
                Intrinsics.checkNotNullExpressionValue(progressBar, "activitySessionJoinAudioPb");
                ViewConstraintUtils.hide(progressBar);
                ProgressBar progressBar2 = this.activity.getBinding().activitySessionJoinVideoPb;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "activitySessionJoinVideoPb");
                ViewConstraintUtils.hide(progressBar2);
                // Keeps the first item for each feedId, in list order; for feedIds [5, 5, 7] the
                // unique list holds the first 5 and the 7.
                HashSet hashSet = new HashSet();
                ArrayList arrayList3 = new ArrayList();
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    Object next3 = it3.next();
                    if (hashSet.add(((MappedItem) next3).feedId)) {
                        arrayList3.add(next3);
                    }
                }
                Iterator it4 = arrayList3.iterator();
                while (it4.hasNext()) {
                    MappedItem item = (MappedItem) it4.next();
                    ArrayList arrayList4 = new ArrayList();
                    // Gathers every item that shares the current feedId, compared with ==, so each
                    // group holds its items in list order.
                    Iterator it5 = list.iterator();
                    while (it5.hasNext()) {
                        Object next4 = it5.next();
                        if (((MappedItem) next4).feedId == item.feedId) {
                            arrayList4.add(next4);
                        }
                    }
                    // Later items overwrite earlier ones, so the last audio item processed sets
                    // audioOn and the last video item sets videoOn.
                    Iterator it6 = arrayList4.iterator();
                    while (it6.hasNext()) {
                        TrackKind track = ((MappedItem) it6.next()).kind;
                        if (track instanceof AudioTrackKind) {
                            this.activity.audioOn = track.isEnabled;
                        } else if (track instanceof VideoTrackKind) {
                            // Any video track shows the screen-share renderer, whether it is
                            // enabled or not; a kind that is neither audio nor video throws
                            // NoWhenBranchMatchedException.
                            this.activity.videoOn = track.isEnabled;
                            ZcSurfaceViewRenderer zcSurfaceViewRenderer = this.activity.getBinding().activitySessionJoinScreenShareSvr;
                            Intrinsics.checkNotNullExpressionValue(zcSurfaceViewRenderer, "activitySessionJoinScreenShareSvr");
                            ViewConstraintUtils.show(zcSurfaceViewRenderer);
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                SessionJoinActivity sessionJoinActivity5 = this.activity;
                // A track that is not published gives UNAVAILABLE; a published one gives ACTIVE
                // when on and INACTIVE when off. Video follows the same rule but uses -1 where
                // audio uses UNAVAILABLE.
                sessionJoinActivity5.audioState = sessionJoinActivity5.audioPublished ? sessionJoinActivity5.audioOn ? ConferenceRole.ACTIVE : ConferenceRole.INACTIVE : ConferenceRole.UNAVAILABLE;
                sessionJoinActivity5.videoState = sessionJoinActivity5.videoPublished ? sessionJoinActivity5.videoOn ? ConferenceRole.ACTIVE : ConferenceRole.INACTIVE : -1;
                NetworkTables networkTables = sessionJoinActivity5.networkTable;
                // A present networkTable overrides the video state just computed: -1 when it
                // reports video support, 0 otherwise.
                if (networkTables != null) {
                    sessionJoinActivity5.videoState = networkTables.isSupportVideo() ? -1 : 0;
                }
                SessionJoinActivity sessionJoinActivity6 = this.activity;
                // Runs only after both states are final, including the networkTable override.
                sessionJoinActivity6.fetchMembersByType(sessionJoinActivity6.audioState, sessionJoinActivity6.videoState);
                // The mic icon beside the card's name follows audioOn: filled when on, muted when
                // off.
                if (this.activity.audioOn) {
                    this.activity.getBinding().activitySessionJoinActiveCard.itemSessionCardNameTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_mic_filled, 0, 0, 0);
                } else {
                    this.activity.getBinding().activitySessionJoinActiveCard.itemSessionCardNameTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_mic_mute_filled, 0, 0, 0);
                }
                ConstraintLayout constraintLayout = this.activity.getBinding().activitySessionJoinActiveCard.itemSessionCardView;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemSessionCardView");
                ViewConstraintUtils.show(constraintLayout);
                // Her card, shown by her camera, takes her name, avatar and role as the bridge refresh fills it
                // (SessionJoinRunnable kind 1).
                if (this.activity.sessionDetails != null) {
                    this.activity.runOnUiThread(new DispatchRunnable3(this.activity, true, 4));
                }
                ConstraintLayout constraintLayout2 = this.activity.getBinding().activitySessionJoinBroadcastStatusCl;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "activitySessionJoinBroadcastStatusCl");
                ViewConstraintUtils.hide(constraintLayout2);
                // With video on, the avatar becomes invisible and the user renderer is shown; with
                // video off the two swap.
                if (this.activity.videoOn) {
                    AvatarView avatarView = this.activity.getBinding().activitySessionJoinActiveCard.itemSessionCardAv;
                    Intrinsics.checkNotNullExpressionValue(avatarView, "itemSessionCardAv");
                    ViewConstraintUtils.makeInvisible(avatarView);
                    SurfaceViewRenderer surfaceViewRenderer = this.activity.getBinding().activitySessionJoinActiveCard.itemSessionCardUserSvr;
                    Intrinsics.checkNotNullExpressionValue(surfaceViewRenderer, "itemSessionCardUserSvr");
                    ViewConstraintUtils.show(surfaceViewRenderer);
                } else {
                    AvatarView avatarView2 = this.activity.getBinding().activitySessionJoinActiveCard.itemSessionCardAv;
                    Intrinsics.checkNotNullExpressionValue(avatarView2, "itemSessionCardAv");
                    ViewConstraintUtils.show(avatarView2);
                    SurfaceViewRenderer surfaceViewRenderer2 = this.activity.getBinding().activitySessionJoinActiveCard.itemSessionCardUserSvr;
                    Intrinsics.checkNotNullExpressionValue(surfaceViewRenderer2, "itemSessionCardUserSvr");
                    ViewConstraintUtils.makeInvisible(surfaceViewRenderer2);
                }
                // refreshState runs in both outcomes, before the final branch.
                this.activity.refreshState();
                boolean z = this.activity.audioOn;
                // Only when audio and video are both off does it launch the camera disconnect,
                // with both flags false, and return without calling refreshRoomLayout; otherwise
                // the room layout is refreshed.
                if (!z) {
                    boolean z2 = this.activity.videoOn;
                    if (!z2) {
                        MeetingManager meetingManager = MeetingManager.INSTANCE;
                        MeetingManager.launchCameraDisconnect(z, z2);
                        return;
                    }
                }
                this.activity.refreshRoomLayout();
                return;
            }
        }
    }
}
