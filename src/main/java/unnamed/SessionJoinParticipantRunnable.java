/*
 * Applies one participant change to a session-join screen for its activity: type 0 clears a
 * participant's entry and row, and any other type adds, refreshes or presents one. For a
 * participant whose media source is the local one, both paths find that user's audio stream in
 * activeStreams, pass it to updateRoomUserData, then update the member list adapter's rows. On the
 * non-zero path a participant with another media source is shown as a screen share, with presenter
 * labels filled from the local database and a ScreenShareCallback subscribed. It updates views and
 * adapters, so it must run on the thread that owns them.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.model.onAir.OnAirRoomMemberEntity;
import com.zoho.backstage.model.onAir.ProfileMetas;
import com.zoho.backstage.model.onAir.RoomUserData;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.view.ZTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SessionJoinParticipantRunnable implements Runnable {
    /**
     * Picks the path in run: 0 clears, and any other value adds, refreshes or presents.
     */
    public final int type;
    public final Participant event;
    public final SessionJoinActivity activity;

    public SessionJoinParticipantRunnable(Participant participant, SessionJoinActivity sessionJoinActivity, int i2) {
        this.type = i2;
        this.event = participant;
        this.activity = sessionJoinActivity;
    }

    @Override
    public final void run() {
        int i2 = this.type;
        MediaSourceLocal localSource = MediaSourceLocal.INSTANCE;
        String name = null;
        Object audioDetails = null;
        SessionJoinActivity sessionJoinActivity = this.activity;
        Participant participant = this.event;
        int index = 0;
        switch (i2) {
            case 0: {
                BaseVideoRoomMember baseVideoRoomMember = (BaseVideoRoomMember) participant;
                MediaSource mediaSource = baseVideoRoomMember.mediaSource;
                long j2 = baseVideoRoomMember.memberUserId;
                // Only the local media source is handled on this path; any other source leaves the
                // screen unchanged.
                if (Intrinsics.areEqual(mediaSource, localSource)) {
                    // A 1:1 meeting's other party or a booth's member who left has her row removed, as a session's member.
                    if (Intrinsics.areEqual(AppPreferences.getModuleType(), "SESSIONS") || Intrinsics.areEqual(AppPreferences.getModuleType(), "ONE-ONE_MEETING") || Intrinsics.areEqual(AppPreferences.getModuleType(), "EXHIBITORS")) {
                        ArrayList arrayList = sessionJoinActivity.activeStreams;
                        int size = arrayList.size();
                        int streamIndex = 0;
                        Object candidate;
                        // Linear search of activeStreams by user id: the do-while stops at the
                        // first match, or sets candidate to null and breaks once the index passes
                        // the end. Every element must be an AudioBridgeMember, or the cast throws.
                        do {
                            if (streamIndex >= size) {
                                candidate = null;
                                break;
                            }
                            candidate = arrayList.get(streamIndex);
                            streamIndex++;
                        } while (((AudioBridgeMember) (AudioMemberListener) candidate).getUserId() != j2);
                        AudioMemberListener audioMemberListener = (AudioMemberListener) candidate;
                        // Passes a null participant together with the user id and the stream
                        // found; the add path makes the same call with the participant itself.
                        sessionJoinActivity.updateRoomUserData(new RoomUserData(null, j2, audioMemberListener));
                        MemberListAdapter subscribersAdapter = sessionJoinActivity.getSubscribersAdapter();
                        LinkedHashMap subscribers = subscribersAdapter.getData();
                        // The row index must be read before the key is removed, since indexOf
                        // walks the map's insertion order. With keys 5, 9 and 12 and user 9, the
                        // position is 1, and after removal rows 0 and 1 hold users 5 and 12.
                        if (subscribers.containsKey(j2)) {
                            Set keys = subscribers.keySet();
                            Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
                            int position = CollectionsKt.indexOf((Iterable) keys, j2);
                            subscribers.remove(Long.valueOf(j2));
                            subscribersAdapter.notifyItemRemoved(position);
                            int role = subscribersAdapter.getRoom_type();
                            // For room types 0 and 2 in SESSIONS, row 0 is rebound when exactly
                            // one subscriber remains after the removal; in other cases the
                            // remaining rows are left as they are.
                            if (role == 0 || role == 2) {
                                if (Intrinsics.areEqual(AppPreferences.getModuleType(), "SESSIONS") && subscribers.size() == 1) {
                                    subscribersAdapter.notifyItemChanged(0);
                                }
                            }
                        }
                    } else {
                        ArrayList arrayList2 = sessionJoinActivity.activeStreams;
                        LinkedHashMap participantsMap = sessionJoinActivity.participantsMap;
                        int size = arrayList2.size();
                        Object candidate;
                        // Same search as above, using index, which still starts at 0 on this
                        // branch.
                        do {
                            if (index >= size) {
                                candidate = null;
                                break;
                            }
                            candidate = arrayList2.get(index);
                            index++;
                        } while (((AudioBridgeMember) (AudioMemberListener) candidate).getUserId() != j2);
                        AudioMemberListener audioMemberListener2 = (AudioMemberListener) candidate;
                        sessionJoinActivity.updateRoomUserData(new RoomUserData(null, j2, audioMemberListener2));
                        // Outside SESSIONS, 1:1 meetings and booths, the key is kept with a null value so its entry stays
                        // in place. That is why the row is reported as changed, not removed. Its
                        // index is the key's position in participantsMap's insertion order.
                        participantsMap.put(j2, null);
                        // The row to rebind is taken from participantsMap's key order, so that
                        // order must match the adapter's rows; with keys 3 and 8 and user 8, row 1
                        // is rebound.
                        RecyclerView.Adapter adapter = sessionJoinActivity.getSubscribersAdapter();
                        Set keys = participantsMap.keySet();
                        Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
                        adapter.notifyItemChanged(CollectionsKt.indexOf((Iterable) keys, Long.valueOf(j2)));
                    }
                    // Runs after either branch, but only in SESSIONS: an empty participantsMap
                    // hands over to handleNoParticipants.
                    if (Intrinsics.areEqual(AppPreferences.getModuleType(), "SESSIONS") && sessionJoinActivity.participantsMap.isEmpty()) {
                        sessionJoinActivity.handleNoParticipants();
                    }
                }
                return;
            }
            default: {
                BackstageDatabase backstageDatabase = sessionJoinActivity.database;
                // Same cast and fields as the clearing path; the participant must be a
                // BaseVideoRoomMember.
                BaseVideoRoomMember baseVideoRoomMember = (BaseVideoRoomMember) participant;
                MediaSource mediaSource2 = baseVideoRoomMember.mediaSource;
                long j2 = baseVideoRoomMember.memberUserId;
                // A local media source means a member row: it is refreshed if the user is already
                // in participantsMap and added otherwise. Any other source is shown as a screen
                // share further down.
                if (Intrinsics.areEqual(mediaSource2, localSource)) {
                    Map participantsMap = sessionJoinActivity.participantsMap;
                    ArrayList arrayList = sessionJoinActivity.activeStreams;
                    // Membership is decided by participantsMap, not by the adapter's data; j2 is
                    // boxed to a Long for the lookup.
                    if (participantsMap.containsKey(j2)) {
                        int size = arrayList.size();
                        // Loop form of the stream search; audioDetails stays null when no active
                        // stream belongs to this user.
                        while (index < size) {
                            Object candidate = arrayList.get(index);
                            index++;
                            if (((AudioBridgeMember) (AudioMemberListener) candidate).getUserId() == j2) {
                                audioDetails = candidate;
                                break;
                            }
                        }
                        AudioMemberListener audioMemberListener = (AudioMemberListener) audioDetails;
                        // Unlike the clearing path, the participant itself goes into RoomUserData
                        // along with the user id and the stream.
                        sessionJoinActivity.updateRoomUserData(new RoomUserData(participant, j2, audioMemberListener));
                        sessionJoinActivity.getSubscribersAdapter().refreshParticipant(participant);
                    } else {
                        // Same search for a user not yet in participantsMap; this branch differs
                        // from the one above only in calling addParticipant instead of
                        // refreshParticipant.
                        int size = arrayList.size();
                        while (index < size) {
                            Object candidate = arrayList.get(index);
                            index++;
                            if (((AudioBridgeMember) (AudioMemberListener) candidate).getUserId() == j2) {
                                audioDetails = candidate;
                                break;
                            }
                        }
                        AudioMemberListener audioMemberListener2 = (AudioMemberListener) audioDetails;
                        sessionJoinActivity.updateRoomUserData(new RoomUserData(participant, j2, audioMemberListener2));
                        sessionJoinActivity.getSubscribersAdapter().addParticipant(participant);
                    }
                } else {
                    // Screen-share path: the presenter is looked up in the local database by the
                    // user id written as a decimal string. When no member is stored, the role
                    // label, presenter text and presenter container are all hidden.
                    OnAirRoomMemberEntity findByUserId = backstageDatabase.onAirRoomMemberDao().findByUserId(String.valueOf(j2));
                    if (findByUserId != null) {
                        // The role name comes from the member's profile and the activity's role
                        // context, and the colour comes from that name; both are used for the
                        // label set and tinted below.
                        String roleName = RoleUtils.getRoleName(sessionJoinActivity, findByUserId.getProfile(), sessionJoinActivity.getRoleContext());
                        int roleColor = RoleUtils.getRoleColor(sessionJoinActivity, roleName);
                        // A conf role of exactly 10 hides the role label and any other value shows
                        // it; the label's text and tint are set either way.
                        if (findByUserId.getConfRole() != 10) {
                            ZTextView zTextView = sessionJoinActivity.getBinding().activitySessionJoinScreenShareRoleTv;
                            Intrinsics.checkNotNullExpressionValue(zTextView, "activitySessionJoinScreenShareRoleTv");
                            ViewConstraintUtils.show(zTextView);
                        } else {
                            ZTextView zTextView2 = sessionJoinActivity.getBinding().activitySessionJoinScreenShareRoleTv;
                            Intrinsics.checkNotNullExpressionValue(zTextView2, "activitySessionJoinScreenShareRoleTv");
                            ViewConstraintUtils.hide(zTextView2);
                        }
                        View view = sessionJoinActivity.getBinding().activitySessionJoinScreenSharePresenterDiv;
                        Intrinsics.checkNotNullExpressionValue(view, "activitySessionJoinScreenSharePresenterDiv");
                        ViewConstraintUtils.show(view);
                        ZTextView zTextView3 = sessionJoinActivity.getBinding().activitySessionJoinScreenSharePresenterTv;
                        Intrinsics.checkNotNullExpressionValue(zTextView3, "activitySessionJoinScreenSharePresenterTv");
                        ViewConstraintUtils.show(zTextView3);
                        sessionJoinActivity.getBinding().activitySessionJoinScreenShareRoleTv.setText(roleName);
                        ZTextView zTextView4 = sessionJoinActivity.getBinding().activitySessionJoinScreenShareRoleTv;
                        Intrinsics.checkNotNullExpressionValue(zTextView4, "activitySessionJoinScreenShareRoleTv");
                        ViewUtilsKt2.tintBackground(roleColor, zTextView4);
                        // Profile metadata supplies the display name; when none is stored, name
                        // stays null and goes into TextUtils.concat as it is.
                        ProfileMetas findByProfile = backstageDatabase.profileMetaDao().getProfileMeta(findByUserId.getProfile());
                        TextView presenterTextView = sessionJoinActivity.getBinding().activitySessionJoinScreenSharePresenterTv;
                        if (findByProfile != null) {
                            name = findByProfile.getName();
                            audioDetails = name;
                        }
                        // The presenter line is the name, one space and the localized
                        // is_presenting text, joined as CharSequences so any spans in them are
                        // kept.
                        CharSequence nameWithSpace = TextUtils.concat(name, " ");
                        Intrinsics.checkNotNullExpressionValue(nameWithSpace, "concat(...)");
                        CharSequence presentingText = TextUtils.concat(nameWithSpace,
                                sessionJoinActivity.getString(R.string.is_presenting));
                        Intrinsics.checkNotNullExpressionValue(presentingText, "concat(...)");
                        presenterTextView.setText(presentingText);
                    } else {
                        ZTextView zTextView5 = sessionJoinActivity.getBinding().activitySessionJoinScreenShareRoleTv;
                        Intrinsics.checkNotNullExpressionValue(zTextView5, "activitySessionJoinScreenShareRoleTv");
                        ViewConstraintUtils.hide(zTextView5);
                        ZTextView zTextView6 = sessionJoinActivity.getBinding().activitySessionJoinScreenSharePresenterTv;
                        Intrinsics.checkNotNullExpressionValue(zTextView6, "activitySessionJoinScreenSharePresenterTv");
                        ViewConstraintUtils.hide(zTextView6);
                        View view2 = sessionJoinActivity.getBinding().activitySessionJoinScreenSharePresenterDiv;
                        Intrinsics.checkNotNullExpressionValue(view2, "activitySessionJoinScreenSharePresenterDiv");
                        ViewConstraintUtils.hide(view2);
                    }
                    // Runs after the lookup above and overrides it: for user roles 0 and 2, the
                    // role label, presenter text and presenter container are hidden even when a
                    // member was found.
                    int userRole = sessionJoinActivity.userRole;
                    if (userRole == 0 || userRole == 2) {
                        ZTextView zTextView7 = sessionJoinActivity.getBinding().activitySessionJoinScreenShareRoleTv;
                        Intrinsics.checkNotNullExpressionValue(zTextView7, "activitySessionJoinScreenShareRoleTv");
                        ViewConstraintUtils.hide(zTextView7);
                        ZTextView zTextView8 = sessionJoinActivity.getBinding().activitySessionJoinScreenSharePresenterTv;
                        Intrinsics.checkNotNullExpressionValue(zTextView8, "activitySessionJoinScreenSharePresenterTv");
                        ViewConstraintUtils.hide(zTextView8);
                        View view3 = sessionJoinActivity.getBinding().activitySessionJoinScreenSharePresenterDiv;
                        Intrinsics.checkNotNullExpressionValue(view3, "activitySessionJoinScreenSharePresenterDiv");
                        ViewConstraintUtils.hide(view3);
                    }
                    sessionJoinActivity.getBinding().activitySessionJoinScreenShareZoomView.reset();
                    ConstraintLayout constraintLayout = sessionJoinActivity.getBinding().activitySessionJoinScreenShareCl;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "activitySessionJoinScreenShareCl");
                    ViewConstraintUtils.show(constraintLayout);
                    sessionJoinActivity.getBinding().activitySessionJoinScreenShareZoomView.setEnableZoomGesture(true);
                    // The participant must also be a VideoRoomSubscriber here; subscribe gets a
                    // callback bound to the activity.
                    ScreenShareCallback screenShareCallback = new ScreenShareCallback(sessionJoinActivity);
                    ((VideoRoomSubscriber) participant).subscribe(screenShareCallback);
                }
                // In SESSIONS the broadcast status layout is hidden after both the member path and
                // the screen-share path; other modules leave it unchanged.
                if (Intrinsics.areEqual(AppPreferences.getModuleType(), "SESSIONS")) {
                    ConstraintLayout constraintLayout2 = sessionJoinActivity.getBinding().activitySessionJoinBroadcastStatusCl;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "activitySessionJoinBroadcastStatusCl");
                    ViewConstraintUtils.hide(constraintLayout2);
                }
                return;
            }
        }
    }
}
