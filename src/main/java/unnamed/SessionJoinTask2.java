/*
 * Runs one of ten actions picked by caseId: exhibitor booth setup, poll and question display, poll
 * results, profile updates, local video, surface task cancellation, video frame writing and EGL
 * context creation. The owner, text and data fields carry that action's arguments. Each case casts
 * them to its own types, so a task only works when built with the argument order its case expects.
 * Cases 0 to 6 act on a UnifiedSessionJoinActivity and often hop back with runOnUiThread or hand
 * results to Rx chains kept in its compositeDisposable. Anything thrown inside run(), checked or
 * not, leaves unchanged through sneakyThrow.
 */
package unnamed;

import hirondelle.date4j.DateTime;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zoho.backstage.R;
import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
import com.zoho.backstage.model.onAir.NetworkTables;
import com.zoho.backstage.model.onAir.OnAirRoomMemberEntity;
import com.zoho.backstage.model.onAir.OnAirRoomPolls;
import com.zoho.backstage.model.onAir.ProfileMetas;
import com.zoho.backstage.model.onAir.ProfilesResponse;
import com.zoho.backstage.model.onAir.expo.ExhibitorParticipant;
import com.zoho.backstage.model.onAir.expo.ExhibitorParticipantResponse;
import com.zoho.backstage.model.web.onAir.Data;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;
import com.zoho.backstage.view.ZTextView;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import io.reactivex.Single;
import okhttp3.ResponseBody;
import io.reactivex.rxkotlin.DisposableKt;
import androidx.appcompat.app.AlertDialog;

public final class SessionJoinTask2 implements Runnable {
    @Override
    public final void run() {
        // ResponseBody.string() in case 4 can throw IOException and JSONObject.getString in case 2
        // can throw JSONException; the catch lets these escape run(), which cannot declare them.
        try {
            UnifiedSessionJoinActivity activity;
            switch (this.caseId){
                // Case 0: owner is the activity, text the exhibitor id, data the
                // ExhibitorParticipantResponse. The module type and exhibitor id are written to
                // AppPreferenceStore before the status chooses between booth setup, a fresh join
                // request, or restarting the activity.
                case 0: {
                    UnifiedSessionJoinActivity exhibitorActivity = (UnifiedSessionJoinActivity) this.owner;
                    String exhibitorId = (String) this.text;
                    ExhibitorParticipantResponse participantResponse = (ExhibitorParticipantResponse) this.data;
                    int defaultFlag = UnifiedSessionJoinActivity.DEFAULT_FLAG;

                    Set set = AppPreferenceStore.trustedDomains;
                    AppPreferenceStore.setModuleType("EXHIBITORS");
                    AppPreferenceStore.setExhibitorId(exhibitorId);
                    exhibitorActivity.exhibitorParticipant = participantResponse.getExhibitorParticipant();
                    exhibitorActivity.exhibitorId = exhibitorId;

                    ExhibitorParticipant participant = exhibitorActivity.exhibitorParticipant;
                    String status = participant != null ? participant.getStatus() : null;
                    // A participant whose status equals ConferenceRole.w gets the booth layout.
                    // Settings are fetched, the room status is updated, and the bottom navigation
                    // menu is cleared, refilled from booth_menu and shown with the panelist,
                    // questions, chat and more items hidden. sessionDetails is then cleared.
                    if (Intrinsics.areEqual(status, ConferenceRole.w)) {
                        OnAirApiCalls.fetchConferenceSettings(exhibitorActivity.getPortalId2(), exhibitorActivity.getEventId2(), exhibitorActivity);

                        exhibitorActivity.updateRoomStatus(ConferenceRole.w);
                        exhibitorActivity.getBinding().P.getMenu().clear();
                        exhibitorActivity.getBinding().P.b(R.menu.booth_menu);

                        BottomNavigationView bottomNav = exhibitorActivity.getBinding().P;
                        Intrinsics.checkNotNullExpressionValue(bottomNav, "activitySessionJoinBnv");
                        ViewConstraintUtils.show(bottomNav);
                        exhibitorActivity.getBinding().P.getMenu().findItem(R.id.menu_panelist).setVisible(false);
                        exhibitorActivity.getBinding().P.getMenu().findItem(R.id.menu_questions).setVisible(false);
                        exhibitorActivity.getBinding().P.getMenu().findItem(R.id.menu_chat).setVisible(false);
                        exhibitorActivity.getBinding().P.getMenu().findItem(R.id.menu_more).setVisible(false);
                        exhibitorActivity.sessionDetails = null;
                        return;
                    } else {
                        // With no session details yet, the join details are requested; otherwise
                        // the branch further down restarts the activity.
                        if (exhibitorActivity.sessionDetails == null) {
                            exhibitorActivity.runOnUiThread(new SessionJoinUiTask(exhibitorActivity, 29));
                            ArrayList eventDates = exhibitorActivity.eventDates;
                            if (eventDates == null) {
                                // eventDates must already be set and hold the start at index 0 and
                                // the end at index 1, or this throws.
                                Intrinsics.throwUninitializedPropertyAccessException("eventDates");
                                throw null;
                            }

                            DateTime start = (DateTime) eventDates.get(0);
                            Intrinsics.checkNotNullExpressionValue(start, "get(...)");
                            DateTime end = (DateTime) exhibitorActivity.eventDates.get(1);
                            Intrinsics.checkNotNullExpressionValue(end, "get(...)");
                            int intervalPosition = DateTimeUtils.getRangePosition(start, end, DateTime.now(SiteDataHolder.getInstance().timeZone));
                            // Only a range position of exactly 1 counts as live or upcoming; any
                            // other value from getRangePosition passes false to
                            // fetchExhibitorRoomDetails.
                            boolean isLiveOrUpcoming = intervalPosition == 1;

                            AppPreferenceStore.setModuleType("EXHIBITORS");
                            String portalId = exhibitorActivity.getPortalId2();
                            String currentExhibitorId = exhibitorActivity.exhibitorId;
                            Intrinsics.checkNotNull(currentExhibitorId);

                            OnAirApiCalls.fetchExhibitorRoomDetails(portalId, currentExhibitorId, isLiveOrUpcoming);
                            CoroutineScope3 disposables = exhibitorActivity.compositeDisposable;
                            PortalApiService api = AppConfig.portalApi();
                            String sessionPortalId = exhibitorActivity.getPortalId2();
                            String sessionExhibitorId = exhibitorActivity.exhibitorId;
                            Intrinsics.checkNotNull(sessionExhibitorId);

                            Single<JoinSessionDetailsResponse> observable =
                                    api.getConferenceUserForAttendee(sessionPortalId, sessionExhibitorId, exhibitorActivity.apiKey, 2, 2);

                            // The request result passes through ResultMapper with 13 to
                            // FragmentHostTask with 3. The outer wrapper adds ResultMapper with 14
                            // to FragmentHostTask with 4, and the subscription returned by d() is
                            // added to compositeDisposable.
                            FragmentHostTask handler = new FragmentHostTask(exhibitorActivity, 3);
                            ResultMapper mapper = new ResultMapper(13, handler);
                            ConsumerWrapper consumerWrapper = new ConsumerWrapper(observable, mapper, 3);

                            FragmentHostTask handler2 = new FragmentHostTask(exhibitorActivity, 4);
                            ResultMapper mapper2 = new ResultMapper(14, handler2);
                            ConsumerWrapper consumerWrapper2 = new ConsumerWrapper(consumerWrapper, mapper2, 1);
                            DisposableKt.plusAssign(disposables, consumerWrapper2.d());
                            return;
                        }
                        // With session details already present, the activity finishes and
                        // relaunches its own intent. The intent now carries an empty networkTable
                        // extra and a Data holding the exhibitor id under the session key.
                        exhibitorActivity.finish();
                        Data data = new Data();
                        exhibitorActivity.getIntent().putExtra("networkTable", "");
                        data.setExhibitorId(exhibitorId);
                        Bundle args = new Bundle();
                        args.putParcelable("session", data);
                        exhibitorActivity.getIntent().putExtras(args);
                        exhibitorActivity.startActivity(exhibitorActivity.getIntent());
                        return;
                    }
                }
                // Case 1: owner is the activity, text the OnAirRoomPolls, data the message
                // Hashtable.
                case 1: {
                    Object poll = this.owner;
                    activity = (UnifiedSessionJoinActivity) poll;
                    OnAirRoomPolls onAirRoomPolls = (OnAirRoomPolls) this.text;
                    Hashtable payload = (Hashtable) this.data;
                    int flags = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                    // In state ConferenceRole.g0, the projector dialog opens only when
                    // sessionStatus is neither 0 nor 2; for 0 or 2 the case does nothing.
                    if (onAirRoomPolls.getState() == ConferenceRole.g0) {
                        if (activity.sessionStatus != 0 && activity.sessionStatus != 2) {
                            PollsProjectorFragment projectorDialog = new PollsProjectorFragment();
                            Bundle bundle = new Bundle();
                            // String.valueOf turns a missing msg entry into the text "null" rather
                            // than failing.
                            bundle.putString("poll", String.valueOf(payload.get("msg")));

                            projectorDialog.U(bundle);
                            projectorDialog.c0();
                            activity.runOnUiThread(new SessionJoinUiTask(activity, 14));
                            ActivityHost pollHost = ActivityRegistry.pollDialogHost;
                            // ActivityRegistry.pollDialogHost must be non-null, since its fragment manager
                            // shows the dialog. The dialog is also kept in reactionList.
                            Intrinsics.checkNotNull(pollHost);
                            FragmentManager fragmentManager = pollHost.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                            projectorDialog.e0(fragmentManager, "PollsProjectorFragment");

                            activity.reactionList.add(projectorDialog);
                            return;
                        }
                    } else {
                        Set set5 = AppPreferenceStore.trustedDomains;
                        // In any other state, the SESSIONS module sends a join request for the
                        // poll id. Every other module fetches network table poll results, which
                        // requires networkTables to be set.
                        if (Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "SESSIONS")) {
                            String pollId = onAirRoomPolls.getId();
                            Intrinsics.checkNotNull(pollId);
                            activity.sendJoinRequest(pollId, new IndexedSupplier(10), new IndexedSupplier(10));
                            return;
                        }
                        String pollId = onAirRoomPolls.getId();
                        Intrinsics.checkNotNull(pollId);
                        CoroutineScope3 disposables = activity.compositeDisposable;
                        PortalApiService api = AppConfig.portalApi();
                        String portalId = activity.getPortalId2();
                        NetworkTables networkTables = activity.networkTables;
                        Intrinsics.checkNotNull(networkTables);
                        Single<ResponseBody> observable = api.getNetworkTablePollResults(portalId, networkTables.getId(), pollId, activity.apiKey);
                        // Results pass through ResultMapper with 17 to PollResultsHandler with the
                        // poll id; errors go through ErrorConsumer2 wrapping MultiActionLambda
                        // with 11.
                        PollResultsHandler handler = new PollResultsHandler(activity, pollId, 0);
                        ResultMapper mapper = new ResultMapper(17, handler);
                        ConsumerWrapper consumerWrapper = new ConsumerWrapper(observable, mapper, 3);
                        MultiActionLambda handler2 = new MultiActionLambda(11);
                        ErrorConsumer2 errorConsumer = new ErrorConsumer2(handler2, 2);
                        ConsumerWrapper consumerWrapper2 = new ConsumerWrapper(consumerWrapper, errorConsumer, 1);
                        DisposableKt.plusAssign(disposables, consumerWrapper2.d());
                        return;
                    }
                    return;
                }
                // Case 2: owner is the activity, text the updated ProfileMetas, data the message
                // Hashtable.
                case 2: {
                    UnifiedSessionJoinActivity activity2 = (UnifiedSessionJoinActivity) this.owner;
                    ProfileMetas profileMetas = (ProfileMetas) this.text;
                    Hashtable profilePayload = (Hashtable) this.data;
                    ArrayList participantsSnapshot = activity2.remoteMembersList;
                    Map ruIdMap = activity2.remoteMembersMap;
                    // A linear scan finds the first remote member whose profile equals the updated
                    // profile id; match stays null when none does.
                    Iterator<OnAirRoomMemberEntity> iterator = participantsSnapshot.iterator();
                    OnAirRoomMemberEntity match = null;
                    while (iterator.hasNext()) {
                        OnAirRoomMemberEntity profile = iterator.next();
                        if (Intrinsics.areEqual(profile.getProfile(), profileMetas.getId())) {
                            match = profile;
                            break;
                        }
                    }
                    OnAirRoomMemberEntity onAirRoomMemberEntity = match;
                    JoinSessionDetailsResponse currentDetails = activity2.sessionDetails;
                    JSONObject innerObject = null;
                    // When the update concerns the profile in sessionDetails, the message is
                    // checked for a vcId and a leave-or-join dialog may open. In that case remote
                    // member rows are not refreshed.
                    if (Intrinsics.areEqual(currentDetails != null ? currentDetails.getProfile() : null, profileMetas.getId())) {
                        activity2.runOnUiThread(new SessionJoinUpdater3(activity2, true, 0));
                        Object payload = profilePayload.get("msg");
                        // The case stops when msg is missing, is not parseable JSON, or has no
                        // vcId; isNull is true both for an absent key and for a JSON null.
                        if (payload == null) return;

                        JSONObject jsonObj = UiUtils.parseJsonOrNull((String) payload);
                        if (jsonObj == null || jsonObj.isNull("vcId")) return;

                        // The vcId is taken from a second parse of the same msg string.
                        payload = profilePayload.get("msg");
                        if (payload != null) innerObject = UiUtils.parseJsonOrNull((String) payload);
                        String vcId = innerObject != null ? innerObject.getString("vcId") : null;
                        // A vcId equal to OnAirCache.sessionKey means no dialog is shown.
                        if (Intrinsics.areEqual(vcId, OnAirCache.sessionKey)) return;

                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity2);
                        LeaveDialogBinding inflatedBinding = LeaveDialogBinding.t(UiUtils.getInflater(activity2));
                        View moduleType = inflatedBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(moduleType, "getRoot(...)");
                        dialogBuilder.setView(moduleType);
                        dialogBuilder.a.m = true;
                        AlertDialog alertDialog = dialogBuilder.create();
                        Intrinsics.checkNotNullExpressionValue(alertDialog, "create(...)");

                        LeaveDialogBinding dialogBinding = (LeaveDialogBinding) DataBindingUtil.getBinding(moduleType);
                        ZTextView dialogLeave = null;
                        // If no binding is attached to the inflated root, the dialog is built but
                        // never shown.
                        if (dialogBinding == null) return;
                        ZTextView dialogJoin = dialogBinding.N;
                        dialogLeave = dialogBinding.Q;

                        Window window = alertDialog.getWindow();
                        if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent);

                        // Module SESSIONS picks multiple_session_alert, NETWORKING picks
                        // multiple_network_alert, and any other module, including null, picks
                        // multiple_vc_alert.
                        String alertString = (Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "SESSIONS") ?
                                activity2.getString(R.string.multiple_session_alert) :
                                (!Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "NETWORKING") ?
                                        activity2.getString(R.string.multiple_vc_alert) :
                                        activity2.getString(R.string.multiple_network_alert)));
                        Intrinsics.checkNotNull(alertString);

                        dialogBinding.P.setText(alertString);
                        dialogLeave.setText(activity2.getString(R.string.leave));
                        dialogLeave.setAllCaps(true);
                        dialogJoin.setText(activity2.getString(R.string.join));
                        dialogJoin.setAllCaps(true);
                        // The join listener receives both the dialog and the activity; the leave
                        // listener receives only the activity and 3.
                        dialogJoin.setOnClickListener(new SessionJoinDialogClickListener(alertDialog, activity2));
                        dialogLeave.setOnClickListener(new SessionJoinClickListener2(activity2, 3));

                        alertDialog.show();
                        return;
                    }

                    // A matched member is refreshed only when its ruId is non-empty and, parsed as
                    // a long, is a key in remoteMembersMap. A non-numeric ruId throws
                    // NumberFormatException from parseLong.
                    if (onAirRoomMemberEntity != null && onAirRoomMemberEntity.getRuId().length() > 0
                            && ruIdMap.containsKey(Long.parseLong(onAirRoomMemberEntity.getRuId()))) {
                        // A non-null mapped value is located by its memberId among the adapter's
                        // subscribers keys, in their iteration order, and that row is redrawn.
                        // indexOf gives -1 when the key is absent, and that case is skipped.
                        MediaTrackHandler media = (RemoteMember) MapLookup.a(ruIdMap, Long.parseLong(onAirRoomMemberEntity.getRuId()));
                        if (media != null) {
                            MemberListAdapter membersAdapter = activity2.remoteMembersAdapter;
                            if (membersAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("remoteMembersAdapter");
                                throw null;
                            }
                            Set mediaKey = membersAdapter.subscribers.keySet();
                            Intrinsics.checkNotNullExpressionValue(mediaKey, "<get-keys>(...)");
                            int roundPosition = CollectionsKt.indexOf((Iterable) mediaKey, media.memberId);

                            if (roundPosition > -1) membersAdapter.notifyItemChanged(roundPosition);
                        } else {
                            // A null mapped value falls back to the ruId itself as the subscribers
                            // key. The row is redrawn only when that key exists, so indexOf cannot
                            // return -1 there.
                            MemberListAdapter memberNav = activity2.remoteMembersAdapter;
                            if (memberNav == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("remoteMembersAdapter");
                                throw null;
                            }
                            long ruId = Long.parseLong(onAirRoomMemberEntity.getRuId());

                            Map metaState = memberNav.subscribers;
                            boolean p = metaState.containsKey(ruId);

                            if (p) {
                                Set chatBubble = metaState.keySet();
                                Intrinsics.checkNotNullExpressionValue(chatBubble, "<get-keys>(...)");
                                int item = CollectionsKt.indexOf((Iterable) chatBubble, Long.valueOf(ruId));

                                memberNav.notifyItemChanged(item);
                            }
                        }
                    }
                    return;
                }
                // Case 3: owner is the activity, data the DisplayItemType, text the poll or
                // question id. The old display fragment is removed and S made visible first; types
                // other than POLL and QUESTION stop there.
                case 3: {
                    UnifiedSessionJoinActivity self = (UnifiedSessionJoinActivity) this.owner;
                    DisplayItemType stateInfo = (DisplayItemType) this.data;
                    String pollId = (String) this.text;
                    int DEFAULT_FLAG = UnifiedSessionJoinActivity.DEFAULT_FLAG;

                    self.removeDisplayDataFragment();
                    self.getBinding().S.setVisibility(0);

                    if (stateInfo == DisplayItemType.POLL) {
                        PollDisplayCallback IsPollLive = new PollDisplayCallback(self, 0);
                        PollsProjectorFragment projectorFragment = new PollsProjectorFragment();
                        Bundle bundle = new Bundle();
                        OnAirRoomPolls onAirRoomPolls = OnAirCache.getPollById(pollId);
                        if (onAirRoomPolls != null) {
                            // Any cached poll sets pendingFinish. A poll not in state
                            // ConferenceRole.h0 is shown at once in the display container with Q
                            // made invisible. A poll in state h0 goes through sendJoinRequest with
                            // IsPollLive wrapped in LazyInit and PollDisplayCallback with 2.
                            boolean z = onAirRoomPolls.getState() == ConferenceRole.h0;
                            self.pendingFinish = true;
                            if (!z) {
                                bundle.putString("pollId", pollId);
                                projectorFragment.U(bundle);
                                projectorFragment.c0();
                                FragmentManager manager = self.getSupportFragmentManager();
                                // getClass() makes a null fragment manager fail with
                                // NullPointerException before the transaction is built.
                                manager.getClass();
                                il transaction = new il(manager);
                                transaction.i(R.id.activity_session_join_display_data_container, projectorFragment, null);
                                transaction.e(true);
                                self.getBinding().Q.setVisibility(4);
                            } else {
                                self.sendJoinRequest(pollId, new LazyInit(9, IsPollLive), new PollDisplayCallback(self, 2));
                            }
                        } else {
                            // With no cached poll, the callback runs immediately instead.
                            IsPollLive.invoke();
                        }
                    }

                    if (stateInfo == DisplayItemType.QUESTION) {
                        QuestionProjectorFragment questionProjector = new QuestionProjectorFragment();
                        Bundle questionArgs = new Bundle();
                        // A cached question is shown the same way under questionId. Without one, S
                        // is set to GONE (8) and Q to VISIBLE (0), undoing the earlier visibility
                        // change.
                        if (OnAirCache.getQuestionById(pollId) != null) {
                            self.pendingFinish = true;
                            questionArgs.putString("questionId", pollId);
                            questionProjector.U(questionArgs);
                            questionProjector.c0();
                            FragmentManager manager = self.getSupportFragmentManager();
                            manager.getClass();
                            il transaction = new il(manager);
                            transaction.i(R.id.activity_session_join_display_data_container, questionProjector, null);
                            transaction.e(true);
                            self.getBinding().Q.setVisibility(4);
                        } else {
                            self.getBinding().S.setVisibility(8);
                            self.getBinding().Q.setVisibility(0);
                        }
                    }
                    return;
                }
                // Case 4: data is the result ResponseBody, text the poll id and owner the
                // activity, as set by the first constructor.
                case 4: {
                    ResponseBody apiResponse = (ResponseBody) this.data;
                    String pollResultId = (String) this.text;
                    activity = (UnifiedSessionJoinActivity) this.owner;
                    int flags = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                    PollResultFragment pollResultFragment = new PollResultFragment();

                    Bundle argsBundle = new Bundle();
                    // The body is read once as a string and passed raw as pollResult together with
                    // pollId.
                    String payload = apiResponse.string();
                    argsBundle.putString("pollResult", payload);
                    argsBundle.putString("pollId", pollResultId);
                    activity.runOnUiThread(new SessionJoinUiTask(activity, 14));

                    pollResultFragment.U(argsBundle);
                    pollResultFragment.c0();
                    ActivityHost host3 = ActivityRegistry.pollDialogHost;
                    // ActivityRegistry.pollDialogHost must be non-null, since its fragment manager shows the
                    // result dialog.
                    Intrinsics.checkNotNull(host3);
                    FragmentManager fragmentManager = host3.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    pollResultFragment.e0(fragmentManager, "PollResultFragment");
                    return;
                }
                // Case 5: text is the ProfilesResponse and data the profile list. The profile
                // metas go through activity.database before ProfileRunnable gets the list on the
                // UI thread.
                case 5: {
                    activity = (UnifiedSessionJoinActivity) this.owner;
                    ProfilesResponse profilesResponse = (ProfilesResponse) this.text;
                    List profilesList = (List) this.data;
                    activity.database.a0().b(profilesResponse.getProfileMetas());
                    activity.runOnUiThread(new ProfileRunnable(profilesList, activity));
                    return;
                }
                // Case 6: text is the MappedItem and data the LocalMember. The primary surface
                // view is shown if one exists, then LocalMemberCoroutine is launched with
                // CoroutineStart.DEFAULT on a scope obtained for the activity.
                case 6: {
                    activity = (UnifiedSessionJoinActivity) this.owner;
                    MappedItem mappedItem = (MappedItem) this.text;
                    LocalMember localMember = (LocalMember) this.data;
                    int flags = UnifiedSessionJoinActivity.DEFAULT_FLAG;

                    SurfaceViewRenderer surfacePrimary = MeetingManager.surfaceView;
                    if (surfacePrimary != null) ViewConstraintUtils.show(surfacePrimary);

                    LocalMemberCoroutine handler = new LocalMemberCoroutine(null, localMember, mappedItem);

                    BuildersKt.launch(LifecycleScope.a(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, handler);
                    return;
                }
                // Case 7: owner is the surface holder, data the SurfaceTask and text its
                // cancellation flag. It must run on the main thread, which ThreadAssert.g checks
                // with the given message.
                case 7: {
                    SurfaceHolderState surfaceHolderState = (pg1) this.owner;
                    SurfaceTask surfaceTask = (SurfaceTask) this.data;
                    AtomicBoolean cancel = (AtomicBoolean) this.text;
                    ThreadAssert.g("Surface update cancellation should only occur on main thread.", ThreadUtils2.c());
                    // The flag is set before the task is removed from both collections.
                    cancel.set(true);
                    ((ArrayList) surfaceHolderState.sessionConfig.tasks).remove(surfaceTask);
                    surfaceHolderState.e.remove(surfaceTask);
                    return;
                }
                // Case 8: text is the VideoFileRenderer, owner the I420Buffer and data the
                // VideoFrame, so the task is built by the last constructor; all three are passed
                // to VideoFileRenderer.d.
                case 8: {
                    VideoFileRenderer fileRenderer = (VideoFileRenderer) this.text;
                    VideoFrame frame = (VideoFrame) this.data;
                    VideoFrame.I420Buffer i420Buffer = (VideoFrame.I420Buffer) this.owner;
                    VideoFileRenderer.d(fileRenderer, i420Buffer, frame);
                    return;
                }
                case 9:
                // Case 9 and any unknown caseId: owner is an optional shared EglBase.Context, data
                // the config attributes and text the renderer. A null context creates a standalone
                // EGL10 base; otherwise the new base shares that context. Either way the result is
                // stored on the renderer.
                default: {
                    EglBase eglBase;
                    BaseVideoRenderer baseReference = (BaseVideoRenderer) this.text;
                    EglBase.Context sharedContext = (EglBase.Context) this.owner;
                    int[] configAttribs = (int[]) this.data;
                    if (sharedContext == null) {
                        baseReference.logDebug("EglBase10.create context");
                        eglBase = EglBase.createEgl10(configAttribs);
                    } else {
                        baseReference.logDebug("EglBase.create shared context");
                        eglBase = EglBase.create(sharedContext, configAttribs);
                    }
                    baseReference.eglBase = eglBase;
                    return;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is not checked at run time, so the original throwable is thrown
        // as is. The RuntimeException return type only lets callers write throw sneakyThrow(...);
        // the method never returns normally.
        throw (T) thrown;
    }

    /**
     * The meaning and type of owner, text and data depend on caseId. Each case casts them as it
     * needs, so a wrong argument order fails with ClassCastException in run().
     */
    public final int caseId;
    public final Object data;
    public final Object text;
    public final Object owner;

    /**
     * Fixed to case 4, showing poll results.
     */
    public SessionJoinTask2(ResponseBody apiResponse, String pollResultId, UnifiedSessionJoinActivity self) {
        this.caseId = 4;
        this.data = apiResponse;
        this.text = pollResultId;
        this.owner = self;
    }

    /**
     * Fixed to case 3, displaying a poll or question.
     */
    public SessionJoinTask2(UnifiedSessionJoinActivity self, DisplayItemType state, String pollId) {
        this.caseId = 3;
        this.owner = self;
        this.data = state;
        this.text = pollId;
    }

    /**
     * Owner is the activity, obj2 goes to text and obj3 to data. Java picks this overload over the
     * all-Object one whenever the first argument is statically a UnifiedSessionJoinActivity.
     */
    public SessionJoinTask2(UnifiedSessionJoinActivity self, Object obj2, Object obj3, int caseId) {
        this.caseId = caseId;
        this.owner = self;
        this.text = obj2;
        this.data = obj3;
    }

    /**
     * Here obj1 goes to text and obj2 to owner, the reverse of the constructor above. Cases 7, 8
     * and 9, whose owner is not an activity, depend on this order.
     */
    public SessionJoinTask2(Object obj1, Object obj2, Object obj3, int caseId) {
        this.caseId = caseId;
        this.text = obj1;
        this.owner = obj2;
        this.data = obj3;
    }
}
