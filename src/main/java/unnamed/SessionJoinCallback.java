/*
 * Runs one step of joining a session, meeting or booth on UnifiedSessionJoinActivity, with the
 * step chosen by the index given at construction. The join-response cases store the response as
 * the activity's sessionDetails, rewrite the join-details table with it, and split getRDet on '&'
 * into a room id, a role and an optional live start time. They then start the fetches that room
 * needs. Speaker paths set up media state and views, then post another SessionJoinCallback through
 * runOnUiThread, so steps chain. Case 0 may post 4 and posts 5, case 2 posts 3, and case 6 posts
 * 7.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zoho.backstage.R;
import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;
import com.zoho.backstage.view.ZTextView;

import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Runnable whose work is chosen by index. Cases 0, 1, 2 and 6 apply a join response. Case 4 checks
 * the speaker in and joins the conference. Cases 3, 5 and every other index, including 7, run the
 * same speaker-fab update.
 */
public final class SessionJoinCallback implements Runnable {
    /**
     * Selects the branch that run takes. Any value other than 0, 1, 2, 4 and 6, negatives
     * included, reaches the default branch.
     */
    public final int index;
    public final UnifiedSessionJoinActivity activity;
    /**
     * May be null only for cases 0, 1, 2 and 6, which check it. Cases 3, 4, 5 and the default read
     * it without a check, so they need it non-null.
     */
    public final JoinSessionDetailsResponse response;

    public SessionJoinCallback(UnifiedSessionJoinActivity unifiedSessionJoinActivity, JoinSessionDetailsResponse joinSessionDetailsResponse, int i) {
        this.index = i;
        this.activity = unifiedSessionJoinActivity;
        this.response = joinSessionDetailsResponse;
    }

    /**
     * Differs from the other constructor only in parameter order. Both store the same three
     * fields, so either form behaves the same.
     */
    public SessionJoinCallback(JoinSessionDetailsResponse joinSessionDetailsResponse, UnifiedSessionJoinActivity unifiedSessionJoinActivity, int i) {
        this.index = i;
        this.response = joinSessionDetailsResponse;
        this.activity = unifiedSessionJoinActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        UnifiedSessionJoinActivity unifiedSessionJoinActivity = this.activity;
        JoinSessionDetailsResponse joinSessionDetailsResponse = this.response;
        switch (i) {
            case 0:
                // A null response makes case 0 do nothing at all.
                if (joinSessionDetailsResponse != null) {
                    unifiedSessionJoinActivity.sessionDetails = joinSessionDetailsResponse;
                    // deleteAll runs first, so the table ends up holding this response instead of
                    // adding it to earlier rows.
                    unifiedSessionJoinActivity.database.joinSessionDetailsDao().deleteAll();
                    unifiedSessionJoinActivity.database.joinSessionDetailsDao().insert(joinSessionDetailsResponse);
                    // Part 0 becomes the room id. Part 1 is the role, passed to updateRoomStatus
                    // and compared with ROLE_SPEAKER. Part 4, if present, becomes liveStartTime.
                    // Parts 0 and 1 are read with get, so the string needs at least one '&'. For
                    // example, 'a&b' gives ['a', 'b'], which has no part 4.
                    List parts = StringsKt.split(joinSessionDetailsResponse.getRDet(), new String[]{"&"}, false, 0);
                    // The joined flag goes both to preferences and to the activity's sessionJoined
                    // field.
                    AppPreferenceStore.setIsSessionJoin(true);
                    unifiedSessionJoinActivity.sessionJoined = true;
                    AppPreferenceStore.setRoomId((String) parts.get(0));
                    unifiedSessionJoinActivity.updateRoomStatus((String) parts.get(1));
                    // Receives sessionDetails, which was set to this response just above, so the
                    // fetch uses the new details.
                    OnAirApiCalls.fetchSessionRoomSession(unifiedSessionJoinActivity.getPortalId(), unifiedSessionJoinActivity.sessionDetails);
                    OnAirApiCalls.fetchSessionRoomMembers(unifiedSessionJoinActivity.getPortalId(), joinSessionDetailsResponse.getModuleId());
                    OnAirApiCalls.fetchPollsByModule(unifiedSessionJoinActivity.getPortalId(), joinSessionDetailsResponse.getModuleId());
                    OnAirApiCalls.fetchSessionQuestions(unifiedSessionJoinActivity.getPortalId(), joinSessionDetailsResponse.getModuleId());
                    OnAirApiCalls.fetchHandouts(unifiedSessionJoinActivity.getPortalId(), unifiedSessionJoinActivity.getEventId());
                    OnAirApiCalls.fetchCustomForms(unifiedSessionJoinActivity.getPortalId(), unifiedSessionJoinActivity.getEventId());
                    UnifiedSessionJoinActivity unifiedSessionJoinActivity2 = unifiedSessionJoinActivity;
                    OnAirApiCalls.fetchModuleRoomChat(unifiedSessionJoinActivity2, unifiedSessionJoinActivity2.getPortalId(), unifiedSessionJoinActivity2.getEventId(), unifiedSessionJoinActivity2.sessionDetails.getModuleId());
                    // The speaker setup is skipped when the event is in live-service mode or the
                    // response has no getRuId. In that case only SessionJoinUiTask 15 is posted,
                    // and the code goes straight to the joinMode check at the end.
                    if (OnAirCache.isLiveServiceMode(unifiedSessionJoinActivity.getEventId()) || joinSessionDetailsResponse.getRuId() == null) {
                        unifiedSessionJoinActivity.runOnUiThread(new SessionJoinUiTask(unifiedSessionJoinActivity, 15));
                    } else {
                        // A speaker whose meeting is not ready also gets case 4 posted, which
                        // checks in and joins the conference.
                        if (Intrinsics.areEqual(parts.get(1), ConferenceRole.ROLE_SPEAKER) && !MeetingManager.isReady) {
                            unifiedSessionJoinActivity.runOnUiThread(new SessionJoinCallback(unifiedSessionJoinActivity, joinSessionDetailsResponse, 4));
                        }
                        // A speaker gets media state and views set up here whether or not case 4
                        // was posted above. When MeetingManager.isReady is already true, this
                        // branch starts no check-in.
                        if (Intrinsics.areEqual(parts.get(1), ConferenceRole.ROLE_SPEAKER)) {
                            unifiedSessionJoinActivity.videoState = joinSessionDetailsResponse.getVideoState();
                            unifiedSessionJoinActivity.audioState = joinSessionDetailsResponse.getAudioState();
                            unifiedSessionJoinActivity.allowedAccess = joinSessionDetailsResponse.getAllowedAccess();
                            // Any non-zero audio state counts as available audio. audioAvailable
                            // is only ever set to true here, never back to false.
                            if (unifiedSessionJoinActivity.audioState != 0) {
                                unifiedSessionJoinActivity.audioAvailable = true;
                            }
                            int i2 = unifiedSessionJoinActivity.joinMode;
                            // joinMode 0 and 2 hide the speaker and video fabs outright. Every
                            // other mode calls applyAllowedAccess with the allowedAccess just
                            // copied from the response.
                            if (i2 == 0 || i2 == 2) {
                                FloatingActionButton floatingActionButton = unifiedSessionJoinActivity.getBinding().activitySessionJoinSpeakerFab;
                                Intrinsics.checkNotNullExpressionValue(floatingActionButton, "activitySessionJoinSpeakerFab");
                                ViewConstraintUtils.hide(floatingActionButton);
                                FloatingActionButton floatingActionButton2 = unifiedSessionJoinActivity.getBinding().activitySessionJoinVideoFab;
                                Intrinsics.checkNotNullExpressionValue(floatingActionButton2, "activitySessionJoinVideoFab");
                                ViewConstraintUtils.hide(floatingActionButton2);
                            } else {
                                unifiedSessionJoinActivity.applyAllowedAccess();
                            }
                            unifiedSessionJoinActivity.refreshRoomState();
                            // getOrNull tolerates a missing fifth part. liveStartTime then becomes
                            // null and the chronometer stays hidden, while the live label, header,
                            // timer start and bottom navigation are all handled either way.
                            unifiedSessionJoinActivity.liveStartTime = (String) CollectionsKt.getOrNull(parts, 4);
                            ZTextView zTextView = unifiedSessionJoinActivity.getBinding().activitySessionJoinLiveLabelTv;
                            Intrinsics.checkNotNullExpressionValue(zTextView, "activitySessionJoinLiveLabelTv");
                            ViewConstraintUtils.show(zTextView);
                            if (unifiedSessionJoinActivity.liveStartTime != null) {
                                Chronometer chronometer = unifiedSessionJoinActivity.getBinding().chronometer;
                                Intrinsics.checkNotNullExpressionValue(chronometer, "chronometer");
                                ViewConstraintUtils.show(chronometer);
                            }
                            ConstraintLayout constraintLayout = unifiedSessionJoinActivity.getBinding().activitySessionJoinHeaderView;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "activitySessionJoinHeaderView");
                            ViewConstraintUtils.show(constraintLayout);
                            unifiedSessionJoinActivity.startTimer();
                            BottomNavigationView bottomNavigationView = unifiedSessionJoinActivity.getBinding().activitySessionJoinBnv;
                            Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "activitySessionJoinBnv");
                            ViewConstraintUtils.show(bottomNavigationView);
                            // Posts case 5, which marks a pending access request on the speaker
                            // fab, shows the audio progress bar and dims both fabs to 0.7 alpha.
                            unifiedSessionJoinActivity.runOnUiThread(new SessionJoinCallback(unifiedSessionJoinActivity, joinSessionDetailsResponse, 5));
                        } else {
                            // Any non-speaker role only schedules a UI refresh.
                            unifiedSessionJoinActivity.scheduleUiRefresh();
                        }
                    }
                    // Runs after either branch. Stage display data is fetched only for joinMode 0
                    // or 2, the same modes whose speaker fabs were hidden.
                    int i3 = unifiedSessionJoinActivity.joinMode;
                    if (i3 == 0 || i3 == 2) {
                        OnAirApiCalls.fetchStageDisplayData(unifiedSessionJoinActivity.getPortalId(), unifiedSessionJoinActivity.sessionDetails.getModuleId(), unifiedSessionJoinActivity);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // SessionJoinUiTask 29 is posted before the null check, so it is queued even when
                // the response is null.
                unifiedSessionJoinActivity.runOnUiThread(new SessionJoinUiTask(unifiedSessionJoinActivity, 29));
                if (joinSessionDetailsResponse != null) {
                    unifiedSessionJoinActivity.sessionDetails = joinSessionDetailsResponse;
                    unifiedSessionJoinActivity.initParticipantView();
                    // Case 1 loads the meeting's members and stores the room id. It never sets
                    // the session-joined flag.
                    OnAirApiCalls.fetchAppointmentSlotMembers(unifiedSessionJoinActivity.getPortalId(), unifiedSessionJoinActivity.meetingId);
                    // As in case 0, the table is cleared before the insert so that it holds only
                    // this response.
                    unifiedSessionJoinActivity.database.joinSessionDetailsDao().deleteAll();
                    unifiedSessionJoinActivity.database.joinSessionDetailsDao().insert(joinSessionDetailsResponse);
                    // Only part 0, the room id, is used here. The role in part 1 plays no part in
                    // a meeting join.
                    List parts2 = StringsKt.split(joinSessionDetailsResponse.getRDet(), new String[]{"&"}, false, 0);
                    AppPreferenceStore.setRoomId((String) parts2.get(0));
                    // Meeting participants get fixed enabled states instead of the response's own
                    // values. Camera and mic start off, and audio is marked available.
                    unifiedSessionJoinActivity.audioState = ConferenceRole.AUDIO_ENABLED;
                    unifiedSessionJoinActivity.videoState = ConferenceRole.VIDEO_ENABLED;
                    unifiedSessionJoinActivity.allowedAccess = ConferenceRole.ACCESS_ENABLED;
                    unifiedSessionJoinActivity.cameraOn = false;
                    unifiedSessionJoinActivity.micOn = false;
                    unifiedSessionJoinActivity.audioAvailable = true;
                    // The panelist tab is relabelled with the upper-cased 'lbl.event.participants'
                    // message. Locale.ROOT keeps the upper-casing independent of the device
                    // language, and a missing message leaves the title null.
                    MenuItem findItem = unifiedSessionJoinActivity.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_panelist);
                    String label = RoleUtils.getMessage("lbl.event.participants");
                    String str;
                    if (label != null) {
                        Locale locale = Locale.ROOT;
                        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                        str = label.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(str, "toUpperCase(...)");
                    } else {
                        str = null;
                    }
                    findItem.setTitle(str);
                    // Questions, polls and the more tab are hidden for a meeting join.
                    unifiedSessionJoinActivity.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_questions).setVisible(false);
                    unifiedSessionJoinActivity.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_polls).setVisible(false);
                    unifiedSessionJoinActivity.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_more).setVisible(false);
                    UnifiedSessionJoinActivity unifiedSessionJoinActivity3 = unifiedSessionJoinActivity;
                    // Checks the member into the meeting's room; callback mode 1 joins the
                    // conference with the check-in's location.
                    OnAirApiCalls.fetchAppointmentMember(unifiedSessionJoinActivity.getPortalId(), unifiedSessionJoinActivity.meetingId, joinSessionDetailsResponse.getId(), new SessionDetailsCallback(unifiedSessionJoinActivity3, joinSessionDetailsResponse, 1));
                    FloatingActionButton floatingActionButton3 = unifiedSessionJoinActivity.getBinding().activitySessionJoinReactionsFab;
                    Intrinsics.checkNotNullExpressionValue(floatingActionButton3, "activitySessionJoinReactionsFab");
                    ViewConstraintUtils.hide(floatingActionButton3);
                    // applyAllowedAccess runs after allowedAccess was forced to ACCESS_ENABLED
                    // above, so it acts on that value and not on the response's.
                    unifiedSessionJoinActivity.applyAllowedAccess();
                    return;
                }
                return;
            case 2:
                // A null response makes case 2 do nothing.
                if (joinSessionDetailsResponse != null) {
                    unifiedSessionJoinActivity.sessionDetails = joinSessionDetailsResponse;
                    unifiedSessionJoinActivity.database.joinSessionDetailsDao().deleteAll();
                    unifiedSessionJoinActivity.database.joinSessionDetailsDao().insert(joinSessionDetailsResponse);
                    AppPreferenceStore.setIsSessionJoin(true);
                    unifiedSessionJoinActivity.sessionJoined = true;
                    // The split follows the same rules as case 0: it needs at least two parts,
                    // part 0 is the room id and part 1 is the role.
                    List parts3 = StringsKt.split(joinSessionDetailsResponse.getRDet(), new String[]{"&"}, false, 0);
                    AppPreferenceStore.setRoomId((String) parts3.get(0));
                    unifiedSessionJoinActivity.updateRoomStatus((String) parts3.get(1));
                    // Later reads of AppPreferenceStore.getModuleId see this value, so it is set
                    // before the fetches below.
                    AppPreferenceStore.setModuleId(joinSessionDetailsResponse.getModuleId());
                    // The module type is fixed to SESSIONS for this path.
                    AppPreferenceStore.setModuleType("SESSIONS");
                    OnAirApiCalls.fetchSessionRoomSession(unifiedSessionJoinActivity.getPortalId(), unifiedSessionJoinActivity.sessionDetails);
                    OnAirApiCalls.fetchSessionRoomMembers(unifiedSessionJoinActivity.getPortalId(), joinSessionDetailsResponse.getModuleId());
                    OnAirApiCalls.fetchPollsByModule(unifiedSessionJoinActivity.getPortalId(), joinSessionDetailsResponse.getModuleId());
                    UnifiedSessionJoinActivity unifiedSessionJoinActivity4 = unifiedSessionJoinActivity;
                    OnAirApiCalls.fetchModuleRoomChat(unifiedSessionJoinActivity4, unifiedSessionJoinActivity4.getPortalId(), unifiedSessionJoinActivity4.getEventId(), joinSessionDetailsResponse.getModuleId());
                    OnAirApiCalls.fetchPollsByModule(unifiedSessionJoinActivity.getPortalId(), joinSessionDetailsResponse.getModuleId());
                    OnAirApiCalls.fetchSessionQuestions(unifiedSessionJoinActivity.getPortalId(), joinSessionDetailsResponse.getModuleId());
                    OnAirApiCalls.fetchHandouts(unifiedSessionJoinActivity.getPortalId(), unifiedSessionJoinActivity.getEventId());
                    OnAirApiCalls.fetchCustomForms(unifiedSessionJoinActivity.getPortalId(), unifiedSessionJoinActivity.getEventId());
                    // Unlike case 0, getRuId is not checked. Only live-service mode skips the
                    // speaker setup.
                    if (OnAirCache.isLiveServiceMode(unifiedSessionJoinActivity.getEventId())) {
                        unifiedSessionJoinActivity.runOnUiThread(new SessionJoinUiTask(unifiedSessionJoinActivity, 15));
                    } else {
                        if (Intrinsics.areEqual(parts3.get(1), ConferenceRole.ROLE_SPEAKER)) {
                            unifiedSessionJoinActivity.videoState = joinSessionDetailsResponse.getVideoState();
                            unifiedSessionJoinActivity.audioState = joinSessionDetailsResponse.getAudioState();
                            unifiedSessionJoinActivity.allowedAccess = joinSessionDetailsResponse.getAllowedAccess();
                            // Here audio counts as available only when audioState equals
                            // AUDIO_ENABLED, not for any non-zero value as in cases 0 and 6.
                            if (unifiedSessionJoinActivity.audioState == ConferenceRole.AUDIO_ENABLED) {
                                unifiedSessionJoinActivity.audioAvailable = true;
                            }
                            int i6 = unifiedSessionJoinActivity.joinMode;
                            // Same split as in case 0: joinMode 0 and 2 hide the fabs, and other
                            // modes apply the response's allowed access.
                            if (i6 == 0 || i6 == 2) {
                                FloatingActionButton floatingActionButton4 = unifiedSessionJoinActivity.getBinding().activitySessionJoinSpeakerFab;
                                Intrinsics.checkNotNullExpressionValue(floatingActionButton4, "activitySessionJoinSpeakerFab");
                                ViewConstraintUtils.hide(floatingActionButton4);
                                FloatingActionButton floatingActionButton5 = unifiedSessionJoinActivity.getBinding().activitySessionJoinVideoFab;
                                Intrinsics.checkNotNullExpressionValue(floatingActionButton5, "activitySessionJoinVideoFab");
                                ViewConstraintUtils.hide(floatingActionButton5);
                            } else {
                                unifiedSessionJoinActivity.applyAllowedAccess();
                            }
                            unifiedSessionJoinActivity.refreshRoomState();
                            UnifiedSessionJoinActivity unifiedSessionJoinActivity5 = unifiedSessionJoinActivity;
                            // Every speaker checks in and joins the conference with callback mode
                            // 0, whatever the meeting state.
                            OnAirApiCalls.checkInSessionMember(unifiedSessionJoinActivity5.getPortalId(), joinSessionDetailsResponse.getModuleId(), joinSessionDetailsResponse.getId(), new SessionDetailsCallback(unifiedSessionJoinActivity5, joinSessionDetailsResponse, 0));
                            // Case 3 is posted right after the check-in call returns, not from its
                            // callback. The fab dimming and progress bar therefore follow the call
                            // itself.
                            unifiedSessionJoinActivity.runOnUiThread(new SessionJoinCallback(joinSessionDetailsResponse, unifiedSessionJoinActivity, 3));
                        } else {
                            // Any non-speaker role only schedules a UI refresh.
                            unifiedSessionJoinActivity.scheduleUiRefresh();
                        }
                    }
                    // Stage display data is fetched for joinMode 0 or 2 whichever branch ran
                    // above, including live-service mode.
                    int i7 = unifiedSessionJoinActivity.joinMode;
                    if (i7 == 0 || i7 == 2) {
                        OnAirApiCalls.fetchStageDisplayData(unifiedSessionJoinActivity.getPortalId(), unifiedSessionJoinActivity.sessionDetails.getModuleId(), unifiedSessionJoinActivity);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // A non-zero requested access marks the speaker fab as a sent request, through its
                // tag and icon. A zero leaves the tag and icon as they were, while the progress
                // bar and the 0.7 alpha on both fabs apply either way.
                if (joinSessionDetailsResponse.getRequestedAccess() != 0) {
                    unifiedSessionJoinActivity.getBinding().activitySessionJoinSpeakerFab.setTag(unifiedSessionJoinActivity.getString(R.string.sent_request));
                    unifiedSessionJoinActivity.getBinding().activitySessionJoinSpeakerFab.setImageResource(R.drawable.ic_sent_request);
                }
                ProgressBar progressBar = unifiedSessionJoinActivity.getBinding().activitySessionJoinAudioPb;
                Intrinsics.checkNotNullExpressionValue(progressBar, "activitySessionJoinAudioPb");
                ViewConstraintUtils.show(progressBar);
                unifiedSessionJoinActivity.getBinding().activitySessionJoinSpeakerFab.setAlpha(0.7f);
                unifiedSessionJoinActivity.getBinding().activitySessionJoinVideoFab.setAlpha(0.7f);
                return;
            // Case 4 needs a non-null response. The check-in's location goes to callback mode 3.
            case 4:
                UnifiedSessionJoinActivity unifiedSessionJoinActivity6 = unifiedSessionJoinActivity;
                OnAirApiCalls.checkInSessionMember(unifiedSessionJoinActivity6.getPortalId(), joinSessionDetailsResponse.getModuleId(), joinSessionDetailsResponse.getId(), new SessionDetailsCallback(unifiedSessionJoinActivity6, joinSessionDetailsResponse, 3));
                return;
            case 5:
                // Same steps as case 3, reached from case 0's speaker setup.
                if (joinSessionDetailsResponse.getRequestedAccess() != 0) {
                    unifiedSessionJoinActivity.getBinding().activitySessionJoinSpeakerFab.setTag(unifiedSessionJoinActivity.getString(R.string.sent_request));
                    unifiedSessionJoinActivity.getBinding().activitySessionJoinSpeakerFab.setImageResource(R.drawable.ic_sent_request);
                }
                ProgressBar progressBar2 = unifiedSessionJoinActivity.getBinding().activitySessionJoinAudioPb;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "activitySessionJoinAudioPb");
                ViewConstraintUtils.show(progressBar2);
                unifiedSessionJoinActivity.getBinding().activitySessionJoinSpeakerFab.setAlpha(0.7f);
                unifiedSessionJoinActivity.getBinding().activitySessionJoinVideoFab.setAlpha(0.7f);
                return;
            case 6:
                // The exit icon is shown before the null check, so it appears even when there is
                // no response.
                ImageView imageView = unifiedSessionJoinActivity.getBinding().activitySessionJoinExitIv;
                Intrinsics.checkNotNullExpressionValue(imageView, "activitySessionJoinExitIv");
                ViewConstraintUtils.show(imageView);
                if (joinSessionDetailsResponse != null) {
                    // Booth id and room id reach preferences before the booth calls below, because
                    // those calls read the module id and room id back from AppPreferenceStore.
                    AppPreferenceStore.setExhibitorId(unifiedSessionJoinActivity.exhibitorId);
                    unifiedSessionJoinActivity.updateStageDisplay();
                    unifiedSessionJoinActivity.sessionDetails = joinSessionDetailsResponse;
                    unifiedSessionJoinActivity.database.joinSessionDetailsDao().deleteAll();
                    unifiedSessionJoinActivity.database.joinSessionDetailsDao().insert(joinSessionDetailsResponse);
                    List parts4 = StringsKt.split(joinSessionDetailsResponse.getRDet(), new String[]{"&"}, false, 0);
                    // Case 6 sets the joined flag in preferences only. Unlike cases 0 and 2, it
                    // leaves the activity's sessionJoined field as it was.
                    AppPreferenceStore.setIsSessionJoin(true);
                    AppPreferenceStore.setRoomId((String) parts4.get(0));
                    unifiedSessionJoinActivity.updateRoomStatus((String) parts4.get(1));
                    // The booth fetches are keyed by exhibitorId. The module id they read is
                    // whatever preferences already hold, because case 6 never sets it.
                    OnAirApiCalls.fetchSessionRoomMembersByRun(unifiedSessionJoinActivity.getPortalId(), unifiedSessionJoinActivity.exhibitorId);
                    OnAirApiCalls.fetchSessionQuestionsForRoom(unifiedSessionJoinActivity.getPortalId(), unifiedSessionJoinActivity.exhibitorId, AppPreferenceStore.getModuleId());
                    OnAirApiCalls.fetchSessionRoomChat(unifiedSessionJoinActivity.getPortalId(), unifiedSessionJoinActivity.eventEntity.getId(), AppPreferenceStore.getModuleId(), AppPreferenceStore.getRoomId(), unifiedSessionJoinActivity);
                    // Booth speakers always call applyAllowedAccess, with no joinMode check as in
                    // cases 0 and 2.
                    if (Intrinsics.areEqual(parts4.get(1), ConferenceRole.ROLE_SPEAKER)) {
                        unifiedSessionJoinActivity.videoState = joinSessionDetailsResponse.getVideoState();
                        unifiedSessionJoinActivity.audioState = joinSessionDetailsResponse.getAudioState();
                        unifiedSessionJoinActivity.allowedAccess = joinSessionDetailsResponse.getAllowedAccess();
                        if (unifiedSessionJoinActivity.audioState != 0) {
                            unifiedSessionJoinActivity.audioAvailable = true;
                        }
                        unifiedSessionJoinActivity.applyAllowedAccess();
                        UnifiedSessionJoinActivity unifiedSessionJoinActivity7 = unifiedSessionJoinActivity;
                        // Checks the member into the booth's room; callback mode 4 joins the
                        // conference with the check-in's location.
                        OnAirApiCalls.fetchNetworkMemberRecord(unifiedSessionJoinActivity7.getPortalId(), AppPreferenceStore.getModuleId(), joinSessionDetailsResponse.getId(), AppPreferenceStore.getRoomId(), new SessionDetailsCallback(unifiedSessionJoinActivity7, joinSessionDetailsResponse, 4));
                        // A missing fifth part leaves liveStartTime null and the chronometer
                        // hidden, while the label, the header and startTimer still run.
                        unifiedSessionJoinActivity.liveStartTime = (String) CollectionsKt.getOrNull(parts4, 4);
                        ZTextView zTextView2 = unifiedSessionJoinActivity.getBinding().activitySessionJoinLiveLabelTv;
                        Intrinsics.checkNotNullExpressionValue(zTextView2, "activitySessionJoinLiveLabelTv");
                        ViewConstraintUtils.show(zTextView2);
                        ConstraintLayout constraintLayout2 = unifiedSessionJoinActivity.getBinding().activitySessionJoinHeaderView;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "activitySessionJoinHeaderView");
                        ViewConstraintUtils.show(constraintLayout2);
                        if (unifiedSessionJoinActivity.liveStartTime != null) {
                            Chronometer chronometer2 = unifiedSessionJoinActivity.getBinding().chronometer;
                            Intrinsics.checkNotNullExpressionValue(chronometer2, "chronometer");
                            ViewConstraintUtils.show(chronometer2);
                        }
                        unifiedSessionJoinActivity.startTimer();
                        // The menu is cleared before booth_menu is inflated, because inflating
                        // adds items to the menu instead of replacing them.
                        unifiedSessionJoinActivity.getBinding().activitySessionJoinBnv.getMenu().clear();
                        unifiedSessionJoinActivity.getBinding().activitySessionJoinBnv.inflateMenu(R.menu.booth_menu);
                        BottomNavigationView bottomNavigationView2 = unifiedSessionJoinActivity.getBinding().activitySessionJoinBnv;
                        Intrinsics.checkNotNullExpressionValue(bottomNavigationView2, "activitySessionJoinBnv");
                        ViewConstraintUtils.show(bottomNavigationView2);
                        // Posts index 7, which falls through to the default branch.
                        unifiedSessionJoinActivity.runOnUiThread(new SessionJoinCallback(joinSessionDetailsResponse, unifiedSessionJoinActivity, 7));
                        return;
                    }
                    // A non-speaker role only schedules a UI refresh, with no check-in.
                    unifiedSessionJoinActivity.scheduleUiRefresh();
                    return;
                }
                // Without a response, the room status is reset to ROLE_DEFAULT and nothing else is
                // loaded.
                unifiedSessionJoinActivity.updateRoomStatus(ConferenceRole.ROLE_DEFAULT);
                return;
            // Same steps as cases 3 and 5. This branch also needs a non-null response, because it
            // reads getRequestedAccess directly.
            default:
                if (joinSessionDetailsResponse.getRequestedAccess() != 0) {
                    unifiedSessionJoinActivity.getBinding().activitySessionJoinSpeakerFab.setTag(unifiedSessionJoinActivity.getString(R.string.sent_request));
                    unifiedSessionJoinActivity.getBinding().activitySessionJoinSpeakerFab.setImageResource(R.drawable.ic_sent_request);
                }
                ProgressBar progressBar3 = unifiedSessionJoinActivity.getBinding().activitySessionJoinAudioPb;
                Intrinsics.checkNotNullExpressionValue(progressBar3, "activitySessionJoinAudioPb");
                ViewConstraintUtils.show(progressBar3);
                unifiedSessionJoinActivity.getBinding().activitySessionJoinSpeakerFab.setAlpha(0.7f);
                unifiedSessionJoinActivity.getBinding().activitySessionJoinVideoFab.setAlpha(0.7f);
                return;
        }
    }
}
