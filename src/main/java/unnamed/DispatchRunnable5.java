package unnamed;

import android.graphics.Typeface;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zoho.backstage.R;
import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
import com.zoho.backstage.model.network.NetworkTableJoinResponse;
import com.zoho.backstage.model.onAir.NetworkTableMembersResponse;
import com.zoho.backstage.model.onAir.NetworkTables;
import com.zoho.backstage.model.onAir.NetworkTablesResponse;
import com.zoho.backstage.model.onAir.OnAirPreferenceSettings;
import com.zoho.backstage.model.onAir.expo.ExhibitorParticipant;
import com.zoho.backstage.model.onAir.meeting.UserAppointments;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.ZWebView;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSource;
import kotlin.text.StringsKt;
import io.reactivex.Single;

// Runs one of several deferred actions, selected by kind, on the target and argument it was built with.
public final class DispatchRunnable5 implements Runnable {
   /**
    * Selects the branch in run(). Kinds 0 to 22 have their own case; any other value falls to the
    * default branch, which expects a BaseVideoRenderer target and a Looper argument.
    */
   public final int kind;
   public final Object target;
   public final Object argument;

   /**
    * Note the parameter order: target first, kind second. The target and argument must have the
    * types the chosen kind casts to, or run() throws ClassCastException.
    */
   public DispatchRunnable5(Object obj, int i, Object obj2) {
      this.kind = i;
      this.target = obj;
      this.argument = obj2;
   }

   /* Not in the build yet: Yb (a library's renamed class, not identified)
   /**
    * Always kind 9: the runnable is the argument and Yb is the target, the reverse of the generic
    * constructor's order.
    *\/
   public DispatchRunnable5(Runnable runnable, Yb yb) {
      this.kind = 9;
      this.argument = runnable;
      this.target = yb;
   }

   */
   /* Not in the build yet: LockState (the web view's page load entry)
   /**
    * Always kind 20. The third parameter is not stored.
    *\/
   public DispatchRunnable5(ZWebView webView, LockState pendingEntry, String unused) {
      this.kind = 20;
      this.target = webView;
      this.argument = pendingEntry;
   }

   */
   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         ((Executor)this.target).execute((Runnable)this.argument);
         break;
      case 1:
         ((ResourcesCompat.FontCallback)this.target).onFontRetrieved((Typeface)this.argument);
         break;
      case 2:
         ((ScheduledFragment)this.target).appointments.add((UserAppointments)this.argument);
         ((ScheduledFragment)this.target).filterAppointmentsByDay(((ScheduledFragment)this.target).selectedDayIndex);
         break;
      case 3:
         SessionJoinActivity joinActivity = (SessionJoinActivity)this.target;
         Boolean isExitSession = (Boolean)this.argument;
         // With session details present, leaving is confirmed through a dialog; without them, the
         // leave steps below run at once with no prompt.
         if (joinActivity.sessionDetails != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(joinActivity);
            View getRoot = LeaveDialogBinding.inflate(UiUtils.getInflater(joinActivity)).getRoot();
            builder.setView(getRoot);
            builder.setCancelable(true);

            // The dialog is created before the listeners are attached because both click listeners
            // hold a reference to it.
            AlertDialog dialog = builder.create();
            Window window = dialog.getWindow();
            if (window != null) {
               window.setBackgroundDrawableResource(17170445);
            }

            String title = "";
            // The exit warning is used only when exiting and no restart is pending; otherwise the
            // module type picks the text, and an exhibitor module without an exhibitor id falls
            // through to the meeting text.
            if (isExitSession.equals(true) && !joinActivity.restartPending) {
               title = RoleUtils.getMessage("msg.exit.virtual.space.warning.description");
            } else {
               Set trustedDomains = AppPreferenceStore.trustedDomains;
               if (Objects.equals(AppPreferenceStore.getModuleType(), "SESSIONS")) {
                  title = joinActivity.getString(R.string.leave_session);
               } else if (Objects.equals(AppPreferenceStore.getModuleType(), "NETWORKING")) {
                  title = joinActivity.getString(R.string.leave_network);
               } else if (Objects.equals(AppPreferenceStore.getModuleType(), "EXHIBITORS") && joinActivity.exhibitorId != null) {
                  title = joinActivity.getLeaveBoothText();
               } else {
                  title = joinActivity.getString(R.string.leave_appointment_meeting);
               }
            }
            LeaveDialogBinding binding = (LeaveDialogBinding) DataBindingUtil.getBinding(getRoot);
            if (binding != null) {
               TextView tvTitle = binding.title;
               if (tvTitle != null) {
                  tvTitle.setText(title);
               }
            }
            if (binding != null) {
               TextView sessionLeaveButton = binding.leaveButton;
               if (sessionLeaveButton != null) {
                  sessionLeaveButton.setText(joinActivity.getString(R.string.exit));
               }
            }
            if (binding != null) {
               AppCompatTextView sessionLeaveButton = binding.leaveButton;
               if (sessionLeaveButton != null) {
                  sessionLeaveButton.setAllCaps(true);
               }
            }
            if (binding != null) {
               TextView negativeButton = binding.negativeButton;
               if (negativeButton != null) {
                  negativeButton.setText(joinActivity.getString(R.string.cancel));
               }
            }
            if (binding != null) {
               AppCompatTextView negativeButton = binding.negativeButton;
               if (negativeButton != null) {
                  negativeButton.setAllCaps(true);
               }
            }
            if (binding != null) {
               ZTextView negativeButton = binding.negativeButton;
               if (negativeButton != null) {
                  negativeButton.setOnClickListener(new DismissClickListener(dialog, 8));
               }
            }
            if (binding != null) {
               ZTextView sessionLeaveButton = binding.leaveButton;
               if (sessionLeaveButton != null) {
                  sessionLeaveButton.setOnClickListener(new ClickListener(joinActivity, isExitSession, dialog, 4));
               }
            }
            dialog.show();
         } else {
            Set trustedDomains = AppPreferenceStore.trustedDomains;
            // The exhibitor status is set to left and pushed before leaving; a one-to-one meeting
            // is left on the server only when a meeting id is known.
            if (Objects.equals(AppPreferenceStore.getModuleType(), "EXHIBITORS")) {
               if (joinActivity.exhibitorParticipant != null) {
                  ExhibitorParticipant others = joinActivity.exhibitorParticipant;
                  if (others != null) {
                     others.setStatus(ConferenceRole.statusLeft);
                  }
                  /* Not in the build yet: Constants.value (the Constants class in the build has no such member)
                  String constant = Constants.value;
                  */
                  OnAirApiCalls.updateExhibitorParticipant(joinActivity.getPortalId(), joinActivity.exhibitorParticipant);
               }
            } else if (Objects.equals(AppPreferenceStore.getModuleType(), "ONE-ONE_MEETING")
               && joinActivity.meetingId != null) {
               /* Not in the build yet: Constants.value (the Constants class in the build has no such member)
               String constant = Constants.value;
               */
               OnAirApiCalls.fetchAppointmentSlotAccess(joinActivity.getPortalId(), joinActivity.getEventId(), joinActivity.meetingId);
            }
            // True ends the session outright; false only publishes the left status.
            if (isExitSession.equals(true)) {
               joinActivity.leaveSession();
            } else {
               joinActivity.publishMessage(ConferenceRole.statusLeft);
            }
         }
         break;
      case 4:
         SessionJoinActivity leaveSession = (SessionJoinActivity)this.target;
         Hashtable n = (Hashtable)this.argument;
         int defaultState = SessionJoinActivity.DEFAULT_STATE;
         QuestionProjectorFragment questionProjectorFragment = new QuestionProjectorFragment();
         Bundle bundle = new Bundle();
         // A missing "msg" entry becomes the text "null" through String.valueOf.
         bundle.putString("question", String.valueOf(n.get("msg")));
         leaveSession.runOnUiThread(new SessionJoinActivityTask(leaveSession, 13));
         questionProjectorFragment.setArguments(bundle);
         // (A call of c0(), a dialog member no built class names, stood here.)
         // The fragment is shown on the registry's current activity, not necessarily on this one,
         // so a current activity must be registered here.
         FragmentActivity activity = ActivityRegistry.currentActivity;
         FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
         questionProjectorFragment.show(supportFragmentManager, "QuestionProjectorFragment");
         // The fragment is kept in pendingItems after it is shown, so later code can still reach
         // it.
         leaveSession.pendingItems.add(questionProjectorFragment);
         break;
      case 5:
         SessionJoinActivity onJoinSessionResponse = (SessionJoinActivity)this.target;
         NetworkTableJoinResponse onJoinSessionResponse2 = (NetworkTableJoinResponse)this.argument;
         int DEFAULT_STATE = SessionJoinActivity.DEFAULT_STATE;
         onJoinSessionResponse.runOnUiThread(new SessionJoinActivityTask(onJoinSessionResponse, 26));
         BackstageDatabase database = onJoinSessionResponse.database;
         // A null response only posts the UI task above; no state, storage or menu changes happen.
         if (onJoinSessionResponse2 != null) {
            JoinSessionDetailsResponse joinDetail = onJoinSessionResponse2.getJoinDetail();
            onJoinSessionResponse.sessionDetails = onJoinSessionResponse2.getJoinDetail();
            onJoinSessionResponse.fetchRoomSettings();
            // The delete must come before the insert, or the new detail would be removed along
            // with the old ones.
            database.joinSessionDetailsDao().deleteAll();
            database.joinSessionDetailsDao().insert(joinDetail);
            // Only the first element becomes the room id; get(0) needs the result to be non-empty.
            List roomParts = StringsKt.split(joinDetail.getRDet(), new String[]{"&"}, false, 0);
            Set trustedDomains = AppPreferenceStore.trustedDomains;
            AppPreferenceStore.setRoomId((String)roomParts.get(0));
            onJoinSessionResponse.audioState = joinDetail.getAudioState();
            onJoinSessionResponse.accessLevel = joinDetail.getAllowedAccess();
            // Joining always starts with audio and video publishing off and access granted.
            onJoinSessionResponse.videoOn = false;
            onJoinSessionResponse.audioOn = false;
            onJoinSessionResponse.accessGranted = true;
            onJoinSessionResponse.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_chat).setVisible(onJoinSessionResponse.networkTable.isSupportChat() || OnAirPreferenceSettings.INSTANCE.getIsDirectChatEnabled());
            onJoinSessionResponse.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_polls).setVisible(onJoinSessionResponse.networkTable.isSupportPolls());
            onJoinSessionResponse.audioPublished = onJoinSessionResponse.networkTable.isSupportVideo();
            // A table without video support forces video state 0 and hides the video button;
            // otherwise the state comes from the join detail.
            if (!onJoinSessionResponse.networkTable.isSupportVideo()) {
               /* Not in the build yet: ConferenceRole.label
               String label = ConferenceRole.label;
               */
               onJoinSessionResponse.videoState = 0;
               FloatingActionButton sessionJoinVideo = onJoinSessionResponse.getBinding().activitySessionJoinVideoFab;
               ViewConstraintUtils.hide(sessionJoinVideo);
            } else {
               onJoinSessionResponse.videoState = joinDetail.getVideoState();
            }
            if (onJoinSessionResponse.networkTable.isSupportChat()) {
               /* Not in the build yet: Constants.value (the Constants class in the build has no such member)
               String constant = Constants.value;
               */
               OnAirApiCalls.fetchNetworkRoomChat(onJoinSessionResponse, onJoinSessionResponse.getPortalId(), onJoinSessionResponse.getEventId(), onJoinSessionResponse.networkTable.getId());
            }
            if (onJoinSessionResponse.networkTable.isSupportPolls()) {
               /* Not in the build yet: Constants.value (the Constants class in the build has no such member)
               String constant = Constants.value;
               */
               // This uses sessionDetails, so it depends on the assignment from the response made
               // earlier in this branch.
               OnAirApiCalls.fetchOnAirPolls(onJoinSessionResponse.getPortalId(), onJoinSessionResponse.networkTable.getId(), onJoinSessionResponse.sessionDetails.getId());
            }
            OnAirPreferenceSettings.INSTANCE.setAllowChat(onJoinSessionResponse.networkTable.isSupportChat());
            OnAirPreferenceSettings.INSTANCE.setAllowPolls(onJoinSessionResponse.networkTable.isSupportPolls());
            MenuItem item9 = onJoinSessionResponse.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_panelist);
            String string = onJoinSessionResponse.getString(R.string.participants);
            Locale root = Locale.ROOT;
            // Locale.ROOT keeps the uppercase title independent of the device language, for
            // example the Turkish dotted i.
            String s = string.toUpperCase(root);
            item9.setTitle(s);
            onJoinSessionResponse.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_questions).setVisible(false);
            MenuItem item2 = onJoinSessionResponse.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_more);
            String string2 = onJoinSessionResponse.getString(R.string.edit_profile);
            String s2 = string2.toUpperCase(root);
            item2.setTitle(s2);
            onJoinSessionResponse.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_more).setIcon(R.drawable.ic_profile);
            /* Not in the build yet: Constants.value (the Constants class in the build has no such member)
            String constant = Constants.value;
            */
            OnAirApiCalls.updateNetworkTableMember(onJoinSessionResponse.getPortalId(), onJoinSessionResponse.networkTable.getId(), joinDetail.getId(), new SessionLocationHandler(onJoinSessionResponse, joinDetail, 0));
            onJoinSessionResponse.applyAccessState();
            // Her card takes her name and avatar, as the session's answer has it (SessionJoinActivityTask 27).
            onJoinSessionResponse.refreshRoomLayout();
            AppPreferenceStore.setNetworkTableId(onJoinSessionResponse.networkTable.getId());
            Single<NetworkTableMembersResponse> members = AppConfig.portalApi().getNetworkTableMembers(onJoinSessionResponse.getPortalId(), onJoinSessionResponse.networkTable.getId(), onJoinSessionResponse.authToken);
            MembersResponseHandler members2 = new MembersResponseHandler(onJoinSessionResponse, onJoinSessionResponse.getPortalId(), 1);
            members.getClass();
            members.doOnSuccess(members2::invoke).subscribe();
            // The follow-up task runs 7500 ms, that is 7.5 seconds, after the join is processed.
            onJoinSessionResponse.handler.postDelayed(new SessionJoinActivityTask(onJoinSessionResponse, 1), 7500L);
         }
         break;
      case 6:
         SessionJoinActivity notifyUpdates = (SessionJoinActivity)this.target;
         NetworkTablesResponse notifyUpdates2 = (NetworkTablesResponse)this.argument;
         int i = SessionJoinActivity.DEFAULT_STATE;
         // An empty table list or a rehearsal hides the networking drawer entry instead.
         if (!notifyUpdates2.getNetworkTables().isEmpty()) {
            Set trustedDomains = AppPreferenceStore.trustedDomains;
            if (!AppPreferenceStore.getIsRehearsal()) {
               ZTextView activityJoinDrawerNetwork = notifyUpdates.getBinding().activitySessionJoinDrawerNetworkTv;
               ViewConstraintUtils.show(activityJoinDrawerNetwork);
               notifyUpdates.getBinding().activitySessionJoinDrawerNetworkTv.setEnabled(true);
               ArrayList r = new ArrayList();
               Iterator it = notifyUpdates2.getNetworkTables().iterator();
               while (it.hasNext()) {
                  NetworkTables availableUpload = (NetworkTables)it.next();
                  // Access is checked before the two flags are read; only tables open to all or
                  // accessible to attendees are kept.
                  availableUpload.checkAccess();
                  if (!availableUpload.isOpenForAll() && !availableUpload.isAttendeeAccessable()) {
                     continue;
                  }
                  r.add(availableUpload);
               }
               /* Not in the build yet: OnAirCache.cachedList (OnAirCache in the build has no such member)
               ArrayList cachedList = OnAirCache.cachedList;
               */
               ArrayList upcomingSessions = new ArrayList();
               // The cache gets a fresh list holding only the kept tables; earlier cached tables
               // are dropped, not merged.
               OnAirCache.networkTables = upcomingSessions;
               upcomingSessions.addAll(r);
               notifyUpdates.fetchRoomSettings();
               // Leaving here skips the hide step below, which is meant only for the empty or
               // rehearsal case.
               break;
            }
         }
         notifyUpdates.getBinding().activitySessionJoinDrawerNetworkTv.setVisibility(8);
         break;
      /* Not in the build yet: rr1, TE, zk, vw1, yr1, Ev, Yb (a library's renamed classes, not identified)
      case 7:
         rr1 key = (rr1)this.target;
         ((TE)((AtomicReference)this.argument).get()).accept(new zk(key));
         break;
      case 8:
         vw1 owner = (vw1)this.target;
         yr1 request = (yr1)this.argument;
         yr1 pendingRequest = owner.h;
         // h and g are cleared only when h is this exact request (reference equality); if h was
         // already replaced, the newer value is left alone. Listener l is called and dropped
         // either way.
         if (pendingRequest != null && pendingRequest == request) {
            owner.h = null;
            owner.g = null;
         }
         Ev listener = owner.l;
         if (listener != null) {
            listener.c();
            owner.l = null;
         }
         break;
      case 9:
         Runnable command = (Runnable)this.argument;
         Yb backgroundThreadUpdateDispatcher = (Yb)this.target;
         // The finally block makes Yb.a() run even when the command throws; the exception still
         // propagates out of run().
         try {
            command.run();
         } finally {
            backgroundThreadUpdateDispatcher.a();
         }
         break;
      */
      case 10:
         UnifiedSessionJoinActivity backgroundThreadUpdateDispatcher2 = (UnifiedSessionJoinActivity)this.target;
         NetworkTableJoinResponse onJoinSessionResponsePubNub = (NetworkTableJoinResponse)this.argument;
         int i2 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
         backgroundThreadUpdateDispatcher2.runOnUiThread(new SessionJoinUiTask(backgroundThreadUpdateDispatcher2, 29));
         BackstageDatabase database2 = backgroundThreadUpdateDispatcher2.database;
         // Same flow as kind 5 for the unified activity, with one extra call to join the network
         // table.
         if (onJoinSessionResponsePubNub != null) {
            JoinSessionDetailsResponse joinDetail2 = onJoinSessionResponsePubNub.getJoinDetail();
            backgroundThreadUpdateDispatcher2.sessionDetails = onJoinSessionResponsePubNub.getJoinDetail();
            backgroundThreadUpdateDispatcher2.fetchSessionStatus();
            database2.joinSessionDetailsDao().deleteAll();
            database2.joinSessionDetailsDao().insert(joinDetail2);
            List roomParts2 = StringsKt.split(joinDetail2.getRDet(), new String[]{"&"}, false, 0);
            Set trustedDomains = AppPreferenceStore.trustedDomains;
            AppPreferenceStore.setRoomId((String)roomParts2.get(0));
            backgroundThreadUpdateDispatcher2.audioState = joinDetail2.getAudioState();
            backgroundThreadUpdateDispatcher2.allowedAccess = joinDetail2.getAllowedAccess();
            backgroundThreadUpdateDispatcher2.isAudioPublishing = false;
            backgroundThreadUpdateDispatcher2.isVideoPublishing = false;
            backgroundThreadUpdateDispatcher2.isAccessGrantedOnJoin = true;
            backgroundThreadUpdateDispatcher2.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_chat).setVisible(backgroundThreadUpdateDispatcher2.networkTables.isSupportChat() || OnAirPreferenceSettings.INSTANCE.getIsDirectChatEnabled());
            backgroundThreadUpdateDispatcher2.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_polls).setVisible(backgroundThreadUpdateDispatcher2.networkTables.isSupportPolls());
            backgroundThreadUpdateDispatcher2.videoTrackEnabled = backgroundThreadUpdateDispatcher2.networkTables.isSupportVideo();
            if (!backgroundThreadUpdateDispatcher2.networkTables.isSupportVideo()) {
               /* Not in the build yet: ConferenceRole.label
               String label2 = ConferenceRole.label;
               */
               backgroundThreadUpdateDispatcher2.videoState = 0;
               FloatingActionButton sessionJoinVideo2 = backgroundThreadUpdateDispatcher2.getBinding().activitySessionJoinVideoFab;
               ViewConstraintUtils.hide(sessionJoinVideo2);
            } else {
               backgroundThreadUpdateDispatcher2.videoState = joinDetail2.getVideoState();
            }
            if (backgroundThreadUpdateDispatcher2.networkTables.isSupportChat()) {
               /* Not in the build yet: Constants.value (the Constants class in the build has no such member)
               String constant = Constants.value;
               */
               OnAirApiCalls.fetchNetworkRoomChat(backgroundThreadUpdateDispatcher2, backgroundThreadUpdateDispatcher2.getPortalId(), backgroundThreadUpdateDispatcher2.getEventId(), backgroundThreadUpdateDispatcher2.networkTables.getId());
            }
            if (backgroundThreadUpdateDispatcher2.networkTables.isSupportPolls()) {
               /* Not in the build yet: Constants.value (the Constants class in the build has no such member)
               String constant = Constants.value;
               */
               OnAirApiCalls.fetchOnAirPolls(backgroundThreadUpdateDispatcher2.getPortalId(), backgroundThreadUpdateDispatcher2.networkTables.getId(), backgroundThreadUpdateDispatcher2.sessionDetails.getId());
            }
            /* Not in the build yet: Constants.value (the Constants class in the build has no such member)
            String constant = Constants.value;
            */
            // This call takes sessionDetails, so it must stay after the assignment from the
            // response earlier in this branch.
            OnAirApiCalls.joinNetworkTable(backgroundThreadUpdateDispatcher2.getPortalId(), backgroundThreadUpdateDispatcher2.getEventId(), backgroundThreadUpdateDispatcher2.networkTables, backgroundThreadUpdateDispatcher2.sessionDetails, backgroundThreadUpdateDispatcher2);
            OnAirPreferenceSettings.INSTANCE.setAllowChat(backgroundThreadUpdateDispatcher2.networkTables.isSupportChat());
            OnAirPreferenceSettings.INSTANCE.setAllowPolls(backgroundThreadUpdateDispatcher2.networkTables.isSupportPolls());
            MenuItem item11 = backgroundThreadUpdateDispatcher2.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_panelist);
            String string6 = backgroundThreadUpdateDispatcher2.getString(R.string.participants);
            Locale root2 = Locale.ROOT;
            String s6 = string6.toUpperCase(root2);
            item11.setTitle(s6);
            backgroundThreadUpdateDispatcher2.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_questions).setVisible(false);
            MenuItem item3 = backgroundThreadUpdateDispatcher2.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_more);
            String string7 = backgroundThreadUpdateDispatcher2.getString(R.string.edit_profile);
            String s7 = string7.toUpperCase(root2);
            item3.setTitle(s7);
            backgroundThreadUpdateDispatcher2.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_more).setIcon(R.drawable.ic_profile);
            OnAirApiCalls.updateNetworkTableMember(backgroundThreadUpdateDispatcher2.getPortalId(), backgroundThreadUpdateDispatcher2.networkTables.getId(), joinDetail2.getId(), new SessionDetailsCallback(backgroundThreadUpdateDispatcher2, joinDetail2, 2));
            backgroundThreadUpdateDispatcher2.applyAllowedAccess();
            AppPreferenceStore.setNetworkTableId(backgroundThreadUpdateDispatcher2.networkTables.getId());
            Single<NetworkTableMembersResponse> members3 = AppConfig.portalApi().getNetworkTableMembers(backgroundThreadUpdateDispatcher2.getPortalId(), backgroundThreadUpdateDispatcher2.networkTables.getId(), backgroundThreadUpdateDispatcher2.apiKey);
            UnifiedMembersResponseHandler members4 = new UnifiedMembersResponseHandler(backgroundThreadUpdateDispatcher2, backgroundThreadUpdateDispatcher2.getPortalId(), 1);
            members3.getClass();
            members3.doOnSuccess(members4::invoke).subscribe();
            backgroundThreadUpdateDispatcher2.handler.postDelayed(new SessionJoinUiTask(backgroundThreadUpdateDispatcher2, 3), 7500L);
         }
         break;
      case 11:
         UnifiedSessionJoinActivity leaveSession2 = (UnifiedSessionJoinActivity)this.target;
         Hashtable n2 = (Hashtable)this.argument;
         int defaultFlagCopy = UnifiedSessionJoinActivity.DEFAULT_FLAG;
         QuestionProjectorFragment questionProjectorFragment2 = new QuestionProjectorFragment();
         Bundle bundle2 = new Bundle();
         bundle2.putString("question", String.valueOf(n2.get("msg")));
         leaveSession2.runOnUiThread(new SessionJoinUiTask(leaveSession2, 14));
         // Same as kind 4: a missing "msg" entry shows as "null", and a current activity must be
         // registered.
         questionProjectorFragment2.setArguments(bundle2);
         // (A call of c0(), a dialog member no built class names, stood here.)
         FragmentActivity activity2 = ActivityRegistry.currentActivity;
         FragmentManager supportFragmentManager2 = activity2.getSupportFragmentManager();
         questionProjectorFragment2.show(supportFragmentManager2, "QuestionProjectorFragment");
         leaveSession2.pendingMessages.add(questionProjectorFragment2);
         break;
      case 12:
         final UnifiedSessionJoinActivity unifiedActivity = (UnifiedSessionJoinActivity)this.target;
         final Boolean isExitSession2 = (Boolean)this.argument;
         if (unifiedActivity.sessionDetails != null) {
            AlertDialog.Builder builder2 = new AlertDialog.Builder(unifiedActivity);
            View getRoot2 = LeaveDialogBinding.inflate(UiUtils.getInflater(unifiedActivity)).getRoot();
            builder2.setView(getRoot2);
            builder2.setCancelable(true);

            String title = "";
            // Unlike kind 3, the exit warning does not depend on a pending restart, and the
            // exhibitor text does not need an exhibitor id.
            if (isExitSession2.equals(true)) {
               title = RoleUtils.getMessage("msg.exit.virtual.space.warning.description");
            } else {
               Set trustedDomains = AppPreferenceStore.trustedDomains;
               if (Objects.equals(AppPreferenceStore.getModuleType(), "SESSIONS")) {
                  title = unifiedActivity.getString(R.string.leave_session);
               } else if (Objects.equals(AppPreferenceStore.getModuleType(), "NETWORKING")) {
                  title = unifiedActivity.getString(R.string.leave_network);
               } else if (Objects.equals(AppPreferenceStore.getModuleType(), "EXHIBITORS")) {
                  title = unifiedActivity.getString(R.string.leave_booth);
               } else {
                  title = unifiedActivity.getString(R.string.leave_appointment_meeting);
               }
            }
            LeaveDialogBinding binding2 = (LeaveDialogBinding) DataBindingUtil.getBinding(getRoot2);
            if (binding2 != null) {
               TextView tvTitle2 = binding2.title;
               if (tvTitle2 != null) {
                  tvTitle2.setText(title);
               }
            }
            if (binding2 != null) {
               TextView sessionLeaveButton2 = binding2.leaveButton;
               if (sessionLeaveButton2 != null) {
                  sessionLeaveButton2.setText(unifiedActivity.getString(R.string.leave));
               }
            }
            if (binding2 != null) {
               AppCompatTextView sessionLeaveButton2 = binding2.leaveButton;
               if (sessionLeaveButton2 != null) {
                  sessionLeaveButton2.setAllCaps(true);
               }
            }
            if (binding2 != null) {
               TextView negativeButton2 = binding2.negativeButton;
               if (negativeButton2 != null) {
                  negativeButton2.setText(unifiedActivity.getString(R.string.cancel));
               }
            }
            if (binding2 != null) {
               AppCompatTextView negativeButton2 = binding2.negativeButton;
               if (negativeButton2 != null) {
                  negativeButton2.setAllCaps(true);
               }
            }
            // The dialog must exist before the click listeners below, which capture it.
            AlertDialog dialog2 = builder2.create();
            if (binding2 != null) {
               ZTextView negativeButton2 = binding2.negativeButton;
               if (negativeButton2 != null) {
                  negativeButton2.setOnClickListener(new DismissClickListener(dialog2, 14));
               }
            }
            if (binding2 != null) {
               ZTextView sessionLeaveButton2 = binding2.leaveButton;
               if (sessionLeaveButton2 != null) {
                  sessionLeaveButton2.setOnClickListener(new ClickListener(unifiedActivity, isExitSession2, dialog2, 7));
               }
            }
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
               window2.setBackgroundDrawableResource(17170445);
            }
            dialog2.show();
         } else {
            Set trustedDomains = AppPreferenceStore.trustedDomains;
            // Same leave steps as kind 3, except that a non-exit leave updates the room status
            // instead of publishing a message.
            if (Objects.equals(AppPreferenceStore.getModuleType(), "EXHIBITORS")) {
               if (unifiedActivity.exhibitorParticipant != null) {
                  ExhibitorParticipant others2 = unifiedActivity.exhibitorParticipant;
                  if (others2 != null) {
                     others2.setStatus(ConferenceRole.statusLeft);
                  }
                  /* Not in the build yet: Constants.value (the Constants class in the build has no such member)
                  String constant = Constants.value;
                  */
                  OnAirApiCalls.updateExhibitorParticipant(unifiedActivity.getPortalId(), unifiedActivity.exhibitorParticipant);
               }
            } else if (Objects.equals(AppPreferenceStore.getModuleType(), "ONE-ONE_MEETING")
               && unifiedActivity.meetingId != null) {
               /* Not in the build yet: Constants.value (the Constants class in the build has no such member)
               String constant = Constants.value;
               */
               OnAirApiCalls.fetchAppointmentSlotAccess(unifiedActivity.getPortalId(), unifiedActivity.getEventId(), unifiedActivity.meetingId);
            }
            if (isExitSession2.equals(true)) {
               unifiedActivity.leaveSession();
            } else {
               unifiedActivity.updateRoomStatus(ConferenceRole.statusLeft);
            }
         }
         break;
      case 13:
         UnifiedSessionJoinActivity onAirDataResponse = (UnifiedSessionJoinActivity)this.target;
         NetworkTablesResponse notifyUpdates3 = (NetworkTablesResponse)this.argument;
         int i4 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
         // Same filtering and cache replacement as kind 6, ending with a session status fetch.
         if (!notifyUpdates3.getNetworkTables().isEmpty()) {
            Set trustedDomains = AppPreferenceStore.trustedDomains;
            if (!AppPreferenceStore.getIsRehearsal()) {
               ZTextView activityJoinDrawerNetwork2 = onAirDataResponse.getBinding().activitySessionJoinDrawerNetworkTv;
               ViewConstraintUtils.show(activityJoinDrawerNetwork2);
               onAirDataResponse.getBinding().activitySessionJoinDrawerNetworkTv.setEnabled(true);
               ArrayList r2 = new ArrayList();
               Iterator it2 = notifyUpdates3.getNetworkTables().iterator();
               while (it2.hasNext()) {
                  NetworkTables availableUpload2 = (NetworkTables)it2.next();
                  availableUpload2.checkAccess();
                  if (!availableUpload2.isOpenForAll() && !availableUpload2.isAttendeeAccessable()) {
                     continue;
                  }
                  r2.add(availableUpload2);
               }
               /* Not in the build yet: OnAirCache.cachedList (OnAirCache in the build has no such member)
               ArrayList cachedList2 = OnAirCache.cachedList;
               */
               ArrayList upcomingSessions2 = new ArrayList();
               OnAirCache.networkTables = upcomingSessions2;
               upcomingSessions2.addAll(r2);
               onAirDataResponse.fetchSessionStatus();
               break;
            }
         }
         onAirDataResponse.getBinding().activitySessionJoinDrawerNetworkTv.setVisibility(8);
         break;
      /* Not in the build yet: StateController, SurfaceTask, SurfaceHost (a library's renamed classes, not identified), the private lambdas of org.webrtc's VideoFileRenderer, VideoSource and EglRenderer, LockState
      case 14:
         StateController controller = (StateController)this.target;
         // A stale token is ignored: refresh runs only when the argument is the same instance as
         // the controller's current active token.
         if ((StateToken)this.argument == controller.activeToken) {
            controller.refresh();
         }
         break;
      case 15:
         SurfaceTask task = (SurfaceTask)this.target;
         SurfaceCleanup holderState = (SurfaceHolderState)this.argument;
         ((ArrayList)holderState.owner.tasks).remove(task);
         holderState.pendingTasks.remove(task);
         break;
      case 16:
         SurfaceHost host = (SurfaceHost)this.target;
         Surface surface = (Surface)this.argument;
         ((SurfaceReceiver)host.surfaceListener).onSurfaceAvailable(surface);
         break;
      case 17:
         VideoFileRenderer.a((VideoFileRenderer)this.target, (VideoFrame)this.argument);
         break;
      case 18:
         VideoFileRenderer.c((VideoFileRenderer)this.target, (CountDownLatch)this.argument);
         break;
      case 19:
         VideoSource.c((VideoSource)this.target, (VideoFrame)this.argument);
         break;
      case 20:
         ZWebView webView = (ZWebView)this.target;
         LockState pendingEntry = (LockState)this.argument;
         int defaultWebState = ZWebView.DEFAULT_STATE;
         // The load is finished only if the cache still maps this view to this very entry and that
         // entry is still loading; a superseded or already finished load is ignored.
         if (DeepLinkUrls.cache.getEntry(webView) == pendingEntry && pendingEntry.status == SessionState2.LOADING) {
            webView.finishPageLoad(pendingEntry);
         }
         break;
      case 21:
         BaseVideoRenderer group = (FrameRenderer)this.target;
         NI0 wrapper = (NI0)this.argument;
         EglBase eglBase = group.eglBase;
         if (eglBase != null) {
            eglBase.detachCurrent();
            eglBase.releaseSurface();
         }

         wrapper.invoke();
         break;
      case 22:
         BaseVideoRenderer renderer = (BaseVideoRenderer)this.target;
         CountDownLatch glSetupComplete = (CountDownLatch)this.argument;
         Object lock = EglBase.lock;
         // Unbinding the program is done under the shared EglBase lock so it does not interleave
         // with GL calls made by other holders of that lock.
         synchronized(lock) {
            GLES20.glUseProgram(0);
         }

         RendererCommon.GlDrawer rectDrawerT = renderer.rectDrawer;
         if (rectDrawerT != null) {
            rectDrawerT.release();
            renderer.rectDrawer = null;
         }

         renderer.frameDrawer.release();
         renderer.frameBuffer.release();
         EglBase eglBase2 = renderer.eglBase;
         if (eglBase2 != null) {
            renderer.logDebug("eglBase detach and release.");
            // The context is detached before it is released, and the field is nulled so a second
            // teardown skips this block instead of releasing twice.
            eglBase2.detachCurrent();
            eglBase2.release();
            renderer.eglBase = null;
         }

         renderer.frameQueue.clear();
         // The count-down must stay the last step: whoever waits on this latch resumes only after
         // every GL and EGL resource above is released and the frame queue is empty.
         glSetupComplete.countDown();
         break;
      */
      /* Not in the build yet: org.webrtc's EglRenderer (its private render thread)
      default:
         BaseVideoRenderer quittingRenderer = (BaseVideoRenderer)this.target;
         Looper renderLooper = (Looper)this.argument;
         quittingRenderer.logDebug("Quitting render thread.");
         if (renderLooper != null) {
            // quitSafely lets messages already due be handled before the render looper stops; a
            // null looper only produces the log line.
            renderLooper.quitSafely();
         }
      */
      }

   }
}
