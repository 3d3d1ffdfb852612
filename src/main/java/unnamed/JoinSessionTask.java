/*
 * Runnable that applies a join-session response to SessionJoinActivity, with the flow chosen by
 * type. Types 0, 1 and 5 make the response the activity's session details and replace the cached
 * database row. They split its room string on "&" (room id, role, optional start time at index 4),
 * start the related fetches and, for the speaker role, copy media states and show the controls.
 * Type 2 sets up the appointment flow with fixed states. Other types mark the speaker control as
 * pending; the full flows post these back through runOnUiThread.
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
import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;
import com.zoho.backstage.view.ZTextView;

import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class JoinSessionTask implements Runnable {
    // Selects which join flow run() performs.
    public final int type;
    public final SessionJoinActivity activity;
    public final JoinSessionDetailsResponse response;

    /**
     * Both constructors set the same three fields and differ only in parameter order. run() uses
     * the second form when it posts follow-up types.
     */
    public JoinSessionTask(SessionJoinActivity activity, JoinSessionDetailsResponse response, int type) {
        this.type = type;
        this.activity = activity;
        this.response = response;
    }

    public JoinSessionTask(JoinSessionDetailsResponse joinSessionDetailsResponse, SessionJoinActivity sessionJoinActivity, int type) {
        this.type = type;
        this.response = joinSessionDetailsResponse;
        this.activity = sessionJoinActivity;
    }

    @Override
    public final void run() {
        // Every case ends in return, so no case falls into the next one.
        switch (this.type) {
            case 0: {
                // With a null response, type 0 does nothing.
                if (this.response != null) {
                    this.activity.sessionDetails = this.response;
                    BackstageDatabase backstageDatabase = this.activity.database;
                    // deleteAll runs before insert, so this response replaces whatever the DAO
                    // held.
                    backstageDatabase.joinSessionDetailsDao().deleteAll();
                    backstageDatabase.joinSessionDetailsDao().insert(this.response);
                    // The split is on a literal "&" with no limit. "a&b" gives ["a","b"], so
                    // get(1) is "b" and getOrNull(4) is null. A string without "&" makes get(1)
                    // throw IndexOutOfBoundsException.
                    List<String> roomDetails = StringsKt.split(this.response.getRDet(), new String[]{"&"}, false, 0);
                    AppPreferenceStore.setIsSessionJoin(true);
                    this.activity.restartPending = true;
                    AppPreferenceStore.setRoomId(roomDetails.get(0));
                    this.activity.publishMessage(roomDetails.get(1));
                    // sessionDetails was set above, so calls that take it read this same response.
                    OnAirApiCalls.fetchSessionRoomSession(this.activity.getPortalId(), this.activity.sessionDetails);
                    OnAirApiCalls.fetchSessionRoomMembers(this.activity.getPortalId(), this.response.getModuleId());
                    OnAirApiCalls.fetchPollsByModule(this.activity.getPortalId(), this.response.getModuleId());
                    OnAirApiCalls.fetchSessionQuestions(this.activity.getPortalId(), this.response.getModuleId());
                    OnAirApiCalls.fetchHandouts(this.activity.getPortalId(), this.activity.getEventId());
                    OnAirApiCalls.fetchCustomForms(this.activity.getPortalId(), this.activity.getEventId());
                    OnAirApiCalls.fetchModuleRoomChat(this.activity, this.activity.getPortalId(), this.activity.getSessionId(), this.activity.sessionDetails.getModuleId());
                    // Live-service mode or a null ruId both skip the role handling and post
                    // SessionJoinActivityTask 15 instead.
                    if (!OnAirCache.isLiveServiceMode(this.activity.getSessionId()) && this.response.getRuId() != null) {
                        // The member check-in runs only for the speaker role while
                        // MeetingManager.isReady is false.
                        if (Intrinsics.areEqual(roomDetails.get(1), ConferenceRole.ROLE_SPEAKER) && !MeetingManager.isReady) {
                            OnAirApiCalls.checkInSessionMember(this.activity.getPortalId(), this.response.getModuleId(), this.response.getId(), new SessionLocationHandler(this.activity, this.response, 2));
                        }
                        if (Intrinsics.areEqual(roomDetails.get(1), ConferenceRole.ROLE_SPEAKER)) {
                            this.activity.videoState = this.response.getVideoState();
                            this.activity.audioState = this.response.getAudioState();
                            this.activity.accessLevel = this.response.getAllowedAccess();
                            // Any nonzero audio state counts as granted here, while type 1
                            // requires exactly AUDIO_ENABLED.
                            if (this.activity.audioState != 0) {
                                this.activity.accessGranted = true;
                                this.activity.audioPublished = true;
                            }
                            // For userRole 0 or 2, the speaker and video buttons are hidden. Every
                            // other role gets applyAccessState.
                            if (this.activity.userRole == 0 || this.activity.userRole == 2) {
                                FloatingActionButton speakerFab = this.activity.getBinding().activitySessionJoinSpeakerFab;
                                Intrinsics.checkNotNullExpressionValue(speakerFab, "activitySessionJoinSpeakerFab");
                                ViewConstraintUtils.hide(speakerFab);
                                FloatingActionButton videoFab = this.activity.getBinding().activitySessionJoinVideoFab;
                                Intrinsics.checkNotNullExpressionValue(videoFab, "activitySessionJoinVideoFab");
                                ViewConstraintUtils.hide(videoFab);
                            } else {
                                this.activity.applyAccessState();
                            }
                            this.activity.refreshRoomLayout();
                            // Index 4 of the room details is optional and gives null when fewer
                            // than five parts exist.
                            this.activity.sessionStartTime = CollectionsKt.getOrNull(roomDetails, 4);
                            ZTextView liveLabel = this.activity.getBinding().activitySessionJoinLiveLabelTv;
                            Intrinsics.checkNotNullExpressionValue(liveLabel, "activitySessionJoinLiveLabelTv");
                            ViewConstraintUtils.show(liveLabel);
                            // The chronometer is shown only with a start time, but
                            // startElapsedTimer is called either way.
                            if (this.activity.sessionStartTime != null) {
                                Chronometer chronometer = this.activity.getBinding().chronometer;
                                Intrinsics.checkNotNullExpressionValue(chronometer, "chronometer");
                                ViewConstraintUtils.show(chronometer);
                            }
                            ConstraintLayout headerView = this.activity.getBinding().activitySessionJoinHeaderView;
                            Intrinsics.checkNotNullExpressionValue(headerView, "activitySessionJoinHeaderView");
                            ViewConstraintUtils.show(headerView);
                            this.activity.startElapsedTimer();
                            BottomNavigationView bottomNavigationView = this.activity.getBinding().activitySessionJoinBnv;
                            Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "activitySessionJoinBnv");
                            ViewConstraintUtils.show(bottomNavigationView);
                            // Type 4 marks the speaker button as pending on the UI thread.
                            this.activity.runOnUiThread(new JoinSessionTask(this.response, this.activity, 4));
                        } else {
                            this.activity.refreshUi();
                        }
                    } else {
                        this.activity.runOnUiThread(new SessionJoinActivityTask(this.activity, 15));
                    }
                    // Stage display data is fetched for userRole 0 or 2 whichever branch ran
                    // above.
                    if (this.activity.userRole == 0 || this.activity.userRole == 2) {
                        OnAirApiCalls.fetchStageDisplayData(this.activity.getPortalId(), this.activity.sessionDetails.getModuleId(), this.activity);
                    }
                }
                return;
            }
            // Like type 0, but it also records the module id and type in AppPreferenceStore, has no
            // ruId or MeetingManager check, and shows no live header or timer.
            case 1: {
                // With a null response, type 1 does nothing.
                if (this.response != null) {
                    this.activity.sessionDetails = this.response;
                    BackstageDatabase backstageDatabase = this.activity.database;
                    backstageDatabase.joinSessionDetailsDao().deleteAll();
                    backstageDatabase.joinSessionDetailsDao().insert(this.response);
                    AppPreferenceStore.setIsSessionJoin(true);
                    this.activity.restartPending = true;
                    List<String> roomDetails = StringsKt.split(this.response.getRDet(), new String[]{"&"}, false, 0);
                    AppPreferenceStore.setRoomId(roomDetails.get(0));
                    this.activity.publishMessage(roomDetails.get(1));
                    // Type 5 reads the module id back from AppPreferenceStore instead of setting it,
                    // so it depends on a value stored here or elsewhere.
                    AppPreferenceStore.setModuleId(this.response.getModuleId());
                    // The module type is always the literal "SESSIONS" in this flow.
                    AppPreferenceStore.setModuleType("SESSIONS");
                    OnAirApiCalls.fetchSessionRoomSession(this.activity.getPortalId(), this.activity.sessionDetails);
                    OnAirApiCalls.fetchSessionRoomMembers(this.activity.getPortalId(), this.response.getModuleId());
                    OnAirApiCalls.fetchPollsByModule(this.activity.getPortalId(), this.response.getModuleId());
                    OnAirApiCalls.fetchModuleRoomChat(this.activity, this.activity.getPortalId(), this.activity.getSessionId(), this.response.getModuleId());
                    OnAirApiCalls.fetchPollsByModule(this.activity.getPortalId(), this.response.getModuleId());
                    OnAirApiCalls.fetchSessionQuestions(this.activity.getPortalId(), this.response.getModuleId());
                    OnAirApiCalls.fetchHandouts(this.activity.getPortalId(), this.activity.getEventId());
                    OnAirApiCalls.fetchCustomForms(this.activity.getPortalId(), this.activity.getEventId());
                    // Unlike type 0, there is no ruId or MeetingManager.isReady check before the
                    // role handling.
                    if (OnAirCache.isLiveServiceMode(this.activity.getSessionId())) {
                        this.activity.runOnUiThread(new SessionJoinActivityTask(this.activity, 15));
                    } else if (Intrinsics.areEqual(roomDetails.get(1), ConferenceRole.ROLE_SPEAKER)) {
                        this.activity.videoState = this.response.getVideoState();
                        this.activity.audioState = this.response.getAudioState();
                        this.activity.accessLevel = this.response.getAllowedAccess();
                        // Access is granted only when the audio state equals AUDIO_ENABLED
                        // exactly.
                        if (this.activity.audioState == ConferenceRole.AUDIO_ENABLED) {
                            this.activity.accessGranted = true;
                            this.activity.audioPublished = true;
                        }
                        // Same role rule as type 0 with the test inverted: roles other than 0 and
                        // 2 get applyAccessState.
                        if (this.activity.userRole != 0 && this.activity.userRole != 2) {
                            this.activity.applyAccessState();
                        } else {
                            FloatingActionButton speakerFab = this.activity.getBinding().activitySessionJoinSpeakerFab;
                            Intrinsics.checkNotNullExpressionValue(speakerFab, "activitySessionJoinSpeakerFab");
                            ViewConstraintUtils.hide(speakerFab);
                            FloatingActionButton videoFab = this.activity.getBinding().activitySessionJoinVideoFab;
                            Intrinsics.checkNotNullExpressionValue(videoFab, "activitySessionJoinVideoFab");
                            ViewConstraintUtils.hide(videoFab);
                        }
                        this.activity.refreshRoomLayout();
                        // For the speaker role this flow always checks the member in, using
                        // handler variant 1.
                        OnAirApiCalls.checkInSessionMember(this.activity.getPortalId(), this.response.getModuleId(), this.response.getId(), new SessionLocationHandler(this.activity, this.response, 1));
                        // Type 3 marks the speaker button as pending on the UI thread.
                        this.activity.runOnUiThread(new JoinSessionTask(this.response, this.activity, 3));
                    } else {
                        this.activity.refreshUi();
                    }
                    if (this.activity.userRole == 0 || this.activity.userRole == 2) {
                        OnAirApiCalls.fetchStageDisplayData(this.activity.getPortalId(), this.activity.sessionDetails.getModuleId(), this.activity);
                    }
                }
                return;
            }
            case 2: {
                // This task is posted before the null check, so it runs even when the response is
                // null.
                this.activity.runOnUiThread(new SessionJoinActivityTask(this.activity, 26));
                BackstageDatabase backstageDatabase = this.activity.database;
                if (this.response != null) {
                    this.activity.sessionDetails = this.response;
                    this.activity.fetchRoomSettings();
                    String portalId = this.activity.getPortalId();
                    String meetingId = this.activity.meetingId;
                    // Intrinsics.checkNotNull throws NullPointerException when meetingId is null,
                    // which stops this flow before the database is touched.
                    Intrinsics.checkNotNull(meetingId);
                    OnAirApiCalls.fetchAppointmentSlotMembers(portalId, meetingId);
                    backstageDatabase.joinSessionDetailsDao().deleteAll();
                    backstageDatabase.joinSessionDetailsDao().insert(this.response);
                    List<String> roomDetails = StringsKt.split(this.response.getRDet(), new String[]{"&"}, false, 0);
                    // Only the room id is read from the split. No role is published and no join
                    // flag is set.
                    AppPreferenceStore.setRoomId(roomDetails.get(0));
                    // Audio, video and access are allowed, while videoOn and audioOn start false.
                    this.activity.audioState = ConferenceRole.AUDIO_ENABLED;
                    this.activity.videoState = ConferenceRole.VIDEO_ENABLED;
                    this.activity.accessLevel = ConferenceRole.ACCESS_ENABLED;
                    this.activity.videoOn = false;
                    this.activity.audioOn = false;
                    this.activity.accessGranted = true;
                    MenuItem panelistItem = this.activity.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_panelist);
                    String message = RoleUtils.getMessage("lbl.event.participants");
                    // The label is upper-cased with Locale.ROOT. A null label leaves the item with
                    // a null title.
                    String upperCase = message != null ? message.toUpperCase(Locale.ROOT) : null;
                    panelistItem.setTitle(upperCase);
                    // The questions, polls and more items are hidden in this flow.
                    this.activity.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_questions).setVisible(false);
                    this.activity.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_polls).setVisible(false);
                    this.activity.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_more).setVisible(false);
                    String memberPortalId = this.activity.getPortalId();
                    String memberMeetingId = this.activity.meetingId;
                    Intrinsics.checkNotNull(memberMeetingId);
                    OnAirApiCalls.fetchAppointmentMember(memberPortalId, memberMeetingId, this.response.getId(), new SessionLocationHandler(this.activity, this.response, 3));
                    FloatingActionButton reactionsFab = this.activity.getBinding().activitySessionJoinReactionsFab;
                    Intrinsics.checkNotNullExpressionValue(reactionsFab, "activitySessionJoinReactionsFab");
                    ViewConstraintUtils.hide(reactionsFab);
                    // applyAccessState runs after the fixed states above, so it sees them as
                    // enabled.
                    this.activity.applyAccessState();
                    // Her card takes her name and avatar, as the session's answer has it (SessionJoinActivityTask 27).
                    this.activity.refreshRoomLayout();
                }
                return;
            }
            case 3: {
                // Cases 3, 4 and default share this body. It dereferences response with no null
                // check, so it relies on the caller having posted it only with a non-null
                // response.
                if (this.response.getRequestedAccess() != 0) {
                    this.activity.getBinding().activitySessionJoinSpeakerFab.setTag(this.activity.getString(R.string.sent_request));
                    this.activity.getBinding().activitySessionJoinSpeakerFab.setImageResource(R.drawable.ic_sent_request);
                }
                // The audio progress bar is shown and both buttons are dimmed to 0.7 alpha whether
                // or not access was requested.
                ProgressBar progressBar = this.activity.getBinding().activitySessionJoinAudioPb;
                Intrinsics.checkNotNullExpressionValue(progressBar, "activitySessionJoinAudioPb");
                ViewConstraintUtils.show(progressBar);
                this.activity.getBinding().activitySessionJoinSpeakerFab.setAlpha(0.7f);
                this.activity.getBinding().activitySessionJoinVideoFab.setAlpha(0.7f);
                return;
            }
            case 4: {
                // Same body as case 3.
                if (this.response.getRequestedAccess() != 0) {
                    this.activity.getBinding().activitySessionJoinSpeakerFab.setTag(this.activity.getString(R.string.sent_request));
                    this.activity.getBinding().activitySessionJoinSpeakerFab.setImageResource(R.drawable.ic_sent_request);
                }
                ProgressBar progressBar = this.activity.getBinding().activitySessionJoinAudioPb;
                Intrinsics.checkNotNullExpressionValue(progressBar, "activitySessionJoinAudioPb");
                ViewConstraintUtils.show(progressBar);
                this.activity.getBinding().activitySessionJoinSpeakerFab.setAlpha(0.7f);
                this.activity.getBinding().activitySessionJoinVideoFab.setAlpha(0.7f);
                return;
            }
            case 5: {
                // The exit icon is shown even when the response is null.
                ImageView imageView = this.activity.getBinding().activitySessionJoinExitIv;
                Intrinsics.checkNotNullExpressionValue(imageView, "activitySessionJoinExitIv");
                ViewConstraintUtils.show(imageView);
                if (this.response != null) {
                    // The exhibitor id is stored and the profile image loaded before the response
                    // is applied.
                    AppPreferenceStore.setExhibitorId(this.activity.exhibitorId);
                    this.activity.loadProfileImage();
                    this.activity.sessionDetails = this.response;
                    BackstageDatabase backstageDatabase = this.activity.database;
                    backstageDatabase.joinSessionDetailsDao().deleteAll();
                    backstageDatabase.joinSessionDetailsDao().insert(this.response);
                    List<String> roomDetails = StringsKt.split(this.response.getRDet(), new String[]{"&"}, false, 0);
                    // Unlike types 0 and 1, restartPending is not set here.
                    AppPreferenceStore.setIsSessionJoin(true);
                    AppPreferenceStore.setRoomId(roomDetails.get(0));
                    this.activity.publishMessage(roomDetails.get(1));
                    OnAirApiCalls.fetchSessionRoomMembersByRun(this.activity.getPortalId(), this.activity.exhibitorId);
                    // The module id comes from AppPreferenceStore, not from this response.
                    OnAirApiCalls.fetchSessionQuestionsForRoom(this.activity.getPortalId(), this.activity.exhibitorId, AppPreferenceStore.getModuleId());
                    // The room id read back here is the one stored a few lines above from this
                    // response.
                    OnAirApiCalls.fetchSessionRoomChat(this.activity.getPortalId(), this.activity.eventEntity.getId(), AppPreferenceStore.getModuleId(), AppPreferenceStore.getRoomId(), this.activity);
                    if (Intrinsics.areEqual(roomDetails.get(1), ConferenceRole.ROLE_SPEAKER)) {
                        this.activity.videoState = this.response.getVideoState();
                        this.activity.audioState = this.response.getAudioState();
                        this.activity.accessLevel = this.response.getAllowedAccess();
                        if (this.activity.audioState != 0) {
                            this.activity.accessGranted = true;
                            this.activity.audioPublished = true;
                        }
                        // applyAccessState runs for the speaker role with no userRole check.
                        this.activity.applyAccessState();
                        // The network member record is fetched with handler variant 4, using the
                        // stored module and room ids.
                        OnAirApiCalls.fetchNetworkMemberRecord(this.activity.getPortalId(), AppPreferenceStore.getModuleId(), this.response.getId(), AppPreferenceStore.getRoomId(), new SessionLocationHandler(this.activity, this.response, 4));
                        this.activity.sessionStartTime = CollectionsKt.getOrNull(roomDetails, 4);
                        ZTextView liveLabel = this.activity.getBinding().activitySessionJoinLiveLabelTv;
                        Intrinsics.checkNotNullExpressionValue(liveLabel, "activitySessionJoinLiveLabelTv");
                        ViewConstraintUtils.show(liveLabel);
                        ConstraintLayout headerView = this.activity.getBinding().activitySessionJoinHeaderView;
                        Intrinsics.checkNotNullExpressionValue(headerView, "activitySessionJoinHeaderView");
                        ViewConstraintUtils.show(headerView);
                        if (this.activity.sessionStartTime != null) {
                            Chronometer chronometer = this.activity.getBinding().chronometer;
                            Intrinsics.checkNotNullExpressionValue(chronometer, "chronometer");
                            ViewConstraintUtils.show(chronometer);
                        }
                        this.activity.startElapsedTimer();
                        // Clearing the menu before inflating booth_menu replaces the bottom
                        // navigation items instead of adding to them.
                        this.activity.getBinding().activitySessionJoinBnv.getMenu().clear();
                        this.activity.getBinding().activitySessionJoinBnv.inflateMenu(R.menu.booth_menu);
                        BottomNavigationView bottomNavigationView = this.activity.getBinding().activitySessionJoinBnv;
                        Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "activitySessionJoinBnv");
                        ViewConstraintUtils.show(bottomNavigationView);
                        // Type 6 has no case of its own and runs the default body.
                        this.activity.runOnUiThread(new JoinSessionTask(this.response, this.activity, 6));
                    } else {
                        this.activity.refreshUi();
                    }
                } else {
                    // Without a response, only the default role is published.
                    this.activity.publishMessage(ConferenceRole.ROLE_DEFAULT);
                }
                return;
            }
            default: {
                // Default covers type 6 and any other unlisted value with the same body as case 3.
                if (this.response.getRequestedAccess() != 0) {
                    this.activity.getBinding().activitySessionJoinSpeakerFab.setTag(this.activity.getString(R.string.sent_request));
                    this.activity.getBinding().activitySessionJoinSpeakerFab.setImageResource(R.drawable.ic_sent_request);
                }
                ProgressBar progressBar = this.activity.getBinding().activitySessionJoinAudioPb;
                Intrinsics.checkNotNullExpressionValue(progressBar, "activitySessionJoinAudioPb");
                ViewConstraintUtils.show(progressBar);
                this.activity.getBinding().activitySessionJoinSpeakerFab.setAlpha(0.7f);
                this.activity.getBinding().activitySessionJoinVideoFab.setAlpha(0.7f);
                return;
            }
        }
    }
}
