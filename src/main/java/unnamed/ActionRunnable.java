package unnamed;

import hirondelle.date4j.DateTime;
import kotlin.jvm.internal.Ref;

import android.os.Bundle;
import android.view.Surface;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
import com.zoho.backstage.model.onAir.NetworkTables;
import com.zoho.backstage.model.web.onAir.Data;
import com.zoho.backstage.view.ZTextView;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.ResponseBody;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AlertDialog;

/**
 * One Runnable with four untyped slots whose meaning depends on kind. Each slot must hold the type
 * that kind's branch casts it to, or run() throws ClassCastException.
 */
public final class ActionRunnable implements Runnable {
   // selects which action run() performs
   public final int kind;
   public final Object target;
   public final Object value;
   public final Object payload;
   public final Object callback;

   /**
    * Any kind other than 0 to 6 reaches the default branch, which expects a
    * UnifiedSessionJoinActivity as target.
    */
   public ActionRunnable(Object target, Object value, Object payload, Object callback, int kind) {
      this.kind = kind;
      this.target = target;
      this.value = value;
      this.payload = payload;
      this.callback = callback;
   }

   /**
    * Fixes kind 0. The payload is set to the empty map, and run() does not read it for this kind.
    */
   /* Not in the build yet: kinds 0 and 1 serve a library copy (a future completer's event dispatch: EventDispatcher, ChannelDispatcher, Default, TorchCallback).
   public ActionRunnable(EventDispatcher dispatcher, Default data, TorchCallback callback) {
      this.kind = 0;
      this.target = dispatcher;
      this.value = data;
      this.payload = Collections.EMPTY_MAP;
      this.callback = callback;
   }
   */

   /**
    * Same as the EventDispatcher constructor, but with kind 1 for a ChannelDispatcher.
    */
   /* Not in the build yet: see kind 0.
   public ActionRunnable(ChannelDispatcher dispatcher, Default data, TorchCallback callback) {
      this.kind = 1;
      this.target = dispatcher;
      this.value = data;
      this.payload = Collections.EMPTY_MAP;
      this.callback = callback;
   }
   */

   @Override
   public void run() {
      switch (this.kind) {
         /* Not in the build yet: kinds 0 and 1 serve a library copy (see the constructors); kinds 2, 3 and 6 (the question projector, the poll result on a plan-B or unified room) have no creator in the tree and need QuestionProjectorIncludeBinding, QuestionClickListener, TaggedClickListener, PollResultFragment.initialize, HostActivity, FragmentTransactionRecord, UnifiedSessionJoinRunnable.
         case 0: {
            EventDispatcher innerEmitter = (EventDispatcher) this.target;
            Default data = (Default) this.value;
            Map analyticsEvents = Collections.EMPTY_MAP;
            TorchCallback callback = (TorchCallback) this.callback;
            // Only a RuntimeException is passed to the callback. An Error or other throwable
            // leaves run() without completing the callback.
            try {
               innerEmitter.delegate.dispatch(data);
               // Success completes the callback with a null result.
               callback.set((Object) null);
            } catch (RuntimeException error) {
               callback.setException(error);
            }
            break;
         }
         case 1: {
            ChannelDispatcher dispatcher = (ChannelDispatcher) this.target;
            Default event = (Default) this.value;
            Map map = Collections.EMPTY_MAP;
            TorchCallback torchCallback = (TorchCallback) this.callback;
            try {
               dispatcher.delegate.dispatch(event);
               torchCallback.set((Object) null);
            } catch (RuntimeException error) {
               torchCallback.setException(error);
            }
            break;
         }
         case 2: {
            QuestionProjectorFragment fragment = (QuestionProjectorFragment) this.target;
            Ref.ObjectRef question = (Ref.ObjectRef) this.value;
            DateTime time = (DateTime) this.payload;
            String collectionName = (String) this.callback;
            // The binding is read again from the fragment before each use and checked each time.
            // If it is null at any of these points, run() throws instead of updating the views.
            QuestionProjectorIncludeBinding binding = fragment.itemQuestionBinding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("itemQuestionBinding");
               throw null;
            }

            binding.titleText.setText((CharSequence) question.element);
            binding = fragment.itemQuestionBinding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("itemQuestionBinding");
               throw null;
            }

            binding.timeStampView.setTimeStamp(time);
            binding = fragment.itemQuestionBinding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("itemQuestionBinding");
               throw null;
            }

            // Every newline in the question text becomes a space before it is shown.
            binding.questionText.setText(StringsKt.replace(fragment.getOnAirRoomQuestion().getQuestion(), "\n", " ", false));
            binding = fragment.itemQuestionBinding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("itemQuestionBinding");
               throw null;
            }

            binding.primaryButton.setOnClickListener(new QuestionClickListener(fragment, 0));
            binding = fragment.itemQuestionBinding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("itemQuestionBinding");
               throw null;
            }

            binding.secondaryButton.setOnClickListener(new QuestionClickListener(fragment, 1));
            // The callback slot carries the collection name for this kind, not a callback.
            fragment.getBaseBinding().actionButton.setOnClickListener(new TaggedClickListener(fragment, 14, collectionName));
            break;
         }
         case 3: {
            // Slots for this kind: target is the response whose content is the poll result, value
            // is the poll id, payload is the activity, and callback runs after the fragment is
            // placed.
            ResponseBody it = (ResponseBody) this.target;
            String pollId = (String) this.value;
            SessionJoinActivity activity = (SessionJoinActivity) this.payload;
            Function0 update = (Function0) this.callback;
            int stable = SessionJoinActivity.DEFAULT_STATE;
            PollResultFragment pollFragment = new PollResultFragment();
            Bundle bundle = new Bundle();
            bundle.putString("pollResult", it.string());
            bundle.putString("pollId", pollId);
            pollFragment.initialize();
            // runOnUiThread runs this at once when already on the UI thread, and otherwise posts
            // it.
            activity.runOnUiThread(new SessionJoinRunnable(activity, 13));
            int mode = activity.displayMode;
            // Display modes 0 and 2 embed the result in the activity; every other mode shows it as
            // a dialog.
            if (mode != 0 && mode != 2) {
               pollFragment.setArguments(bundle);
               // The dialog goes on the fragment manager of the tracked current activity, which
               // need not be this activity. It is recorded in pollResultDialogs.
               HostActivity current = ActivityTracker.currentActivity;
               FragmentManager fragmentManager = current.getSupportFragmentManager();
               pollFragment.show(fragmentManager, "PollResultFragment");
               activity.pollResultDialogs.add(pollFragment);
            } else {
               // the stage layouts show the result inside the activity instead of a dialog
               activity.pollResultOnStage = true;
               // The stageDisplay key must be added before setArguments so the fragment receives
               // it.
               bundle.putString("stageDisplay", "stageDisplay");
               pollFragment.setArguments(bundle);
               FragmentManager fragmentManager = activity.getSupportFragmentManager();
               FragmentTransactionRecord transaction = new FragmentTransactionRecord(fragmentManager);
               transaction.replace(com.zoho.backstage.R.id.activity_session_join_display_data_container, pollFragment, null);
               transaction.commit(true);
            }
            // Runs in both branches, after the fragment has been placed.
            update.invoke();
            break;
         }
         */
         case 4: {
            SessionJoinActivity activity = (SessionJoinActivity) this.target;
            NetworkTables tables = (NetworkTables) this.value;
            String sessionId = (String) this.payload;
            String meetingId = (String) this.callback;
            // When neither session details nor an exhibitor participant is set, the activity
            // relaunches itself without asking. Otherwise the user confirms through the leave
            // dialog.
            if (activity.sessionDetails == null && activity.exhibitorParticipant == null) {
               // The intent is still edited and started after finish(), so the new instance starts
               // with the updated extras.
               activity.finish();
               activity.getIntent().removeExtra("networkTable");
               // When tables is null, an empty String is stored under "networkTable". The key is
               // always present, but its value may be NetworkTables or String.
               if (tables != null) {
                  activity.getIntent().putExtra("networkTable", tables);
               } else {
                  activity.getIntent().putExtra("networkTable", "");
               }

               if (sessionId != null) {
                  Data sessionData = new Data();
                  sessionData.setSessionId(sessionId);
                  sessionData.setRehearsal(activity.rehearsal);
                  Bundle bundle = new Bundle();
                  bundle.putParcelable("session", sessionData);
                  activity.getIntent().putExtras(bundle);
               }

               // Both ids use the key "session". When both are non-null, the meeting Data replaces
               // the session Data in the intent extras.
               if (meetingId != null) {
                  Data sessionData = new Data();
                  sessionData.setMeetingId(meetingId);
                  Bundle bundle = new Bundle();
                  bundle.putParcelable("session", sessionData);
                  activity.getIntent().putExtras(bundle);
               }

               activity.startActivity(activity.getIntent());
            } else {
               AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
               View viewRoot = LeaveDialogBinding.inflate(UiUtils.getInflater(activity)).getRoot();
               alertBuilder.setView(viewRoot);
               alertBuilder.setCancelable(true);
               AlertDialog dialog = alertBuilder.create();
               LeaveDialogBinding binding = (LeaveDialogBinding) DataBindingUtil.getBinding(viewRoot);
               ZTextView yesButton;
               ZTextView noButton;
               // When the inflated view has no binding, the dialog is created but never shown.
               if (binding != null) {
                  noButton = binding.negativeButton;
                  yesButton = binding.leaveButton;
                  Window window = dialog.getWindow();
                  if (window != null) {
                     window.setBackgroundDrawableResource(android.R.color.transparent);
                  }

                  Set keys = AppPreferenceStore.trustedDomains;
                  String textString;
                  if (Intrinsics.areEqual("SESSIONS", AppPreferenceStore.getModuleType())) {
                     textString = activity.getString(com.zoho.backstage.R.string.leave_session);
                  } else if (Intrinsics.areEqual("NETWORKING", AppPreferenceStore.getModuleType())) {
                     textString = activity.getString(com.zoho.backstage.R.string.leave_network);
                  } else if (Intrinsics.areEqual("EXHIBITORS", AppPreferenceStore.getModuleType()) && activity.exhibitorId != null) {
                     textString = activity.getLeaveBoothText();
                  } else {
                     textString = activity.getString(com.zoho.backstage.R.string.leave_appointment_meeting);
                  }

                  Intrinsics.checkNotNull(textString);
                  binding.title.setText((CharSequence) textString);
                  yesButton.setText((CharSequence) activity.getString(com.zoho.backstage.R.string.yes));
                  noButton.setText((CharSequence) activity.getString(com.zoho.backstage.R.string.no));
                  // The listener kinds here (10 and 0) differ from the default branch's (11 and
                  // 1). They are not interchangeable between the two activity types.
                  noButton.setOnClickListener(new DismissClickListener(dialog, 10));
                  yesButton.setOnClickListener(new RoomSwitchClickListener(activity, tables, sessionId, meetingId, dialog, 0));
                  dialog.show();
               }
            }
            break;
         }
         /* Not in the build yet: kind 5 serves a library copy (CameraX's texture view releasing its surface: TextureHolder, SurfaceListener, SurfaceCallback, SurfaceReleaser, Logger2); kind 6: see kind 0.
         case 5: {
            TextureHolder holder = (TextureHolder) this.target;
            Surface surface = (Surface) this.value;
            SurfaceListener listener = (SurfaceListener) this.payload;
            SurfaceCallback surfaceCallback = (SurfaceCallback) this.callback;
            Logger2.debug("TextureViewImpl", "Safe to release surface.");
            // The releaser is notified and cleared before the surface itself is released.
            SurfaceReleaser releaser = holder.surfaceReleaser;
            if (releaser != null) {
               releaser.onReleased();
               holder.surfaceReleaser = null;
            }

            surface.release();
            // The listener and callback are cleared only if they are still the ones this release
            // was created with. Ones installed later are left in place.
            if (holder.surfaceListener == listener) {
               holder.surfaceListener = null;
            }

            if (holder.surfaceCallback == surfaceCallback) {
               holder.surfaceCallback = null;
            }
            break;
         }
         case 6: {
            // Same flow as kind 3 but for UnifiedSessionJoinActivity, posting runnable kind 14
            // instead of 13.
            ResponseBody it = (ResponseBody) this.target;
            String pollId = (String) this.value;
            UnifiedSessionJoinActivity activity = (UnifiedSessionJoinActivity) this.payload;
            Function0 update = (Function0) this.callback;
            int stable = UnifiedSessionJoinActivity.$stable;
            PollResultFragment pollFragment = new PollResultFragment();
            Bundle bundle = new Bundle();
            bundle.putString("pollResult", it.string());
            bundle.putString("pollId", pollId);
            pollFragment.initialize();
            activity.runOnUiThread(new UnifiedSessionJoinRunnable(activity, 14));
            int mode = activity.displayMode;
            if (mode != 0 && mode != 2) {
               pollFragment.setArguments(bundle);
               HostActivity current = ActivityTracker.currentActivity;
               FragmentManager fragmentManager = current.getSupportFragmentManager();
               pollFragment.show(fragmentManager, "PollResultFragment");
               activity.pollResultDialogs.add(pollFragment);
            } else {
               // the stage layouts show the result inside the activity instead of a dialog
               activity.pollResultOnStage = true;
               bundle.putString("stageDisplay", "stageDisplay");
               pollFragment.setArguments(bundle);
               FragmentManager fragmentManager = activity.getSupportFragmentManager();
               FragmentTransactionRecord transaction = new FragmentTransactionRecord(fragmentManager);
               transaction.replace(com.zoho.backstage.R.id.activity_session_join_display_data_container, pollFragment, null);
               transaction.commit(true);
            }
            update.invoke();
            break;
         }
         */
         default: {
            // Same flow as kind 4 but for UnifiedSessionJoinActivity. Here the exhibitor text is
            // always leave_booth, whatever the exhibitor id.
            UnifiedSessionJoinActivity activity = (UnifiedSessionJoinActivity) this.target;
            NetworkTables tables = (NetworkTables) this.value;
            String sessionId = (String) this.payload;
            String meetingId = (String) this.callback;
            if (activity.sessionDetails == null && activity.exhibitorParticipant == null) {
               activity.finish();
               activity.getIntent().removeExtra("networkTable");
               if (tables != null) {
                  activity.getIntent().putExtra("networkTable", tables);
               } else {
                  activity.getIntent().putExtra("networkTable", "");
               }

               if (sessionId != null) {
                  Data sessionData = new Data();
                  sessionData.setSessionId(sessionId);
                  sessionData.setRehearsal(activity.isRehearsal);
                  Bundle bundle = new Bundle();
                  bundle.putParcelable("session", sessionData);
                  activity.getIntent().putExtras(bundle);
               }

               if (meetingId != null) {
                  Data sessionData = new Data();
                  sessionData.setMeetingId(meetingId);
                  Bundle bundle = new Bundle();
                  bundle.putParcelable("session", sessionData);
                  activity.getIntent().putExtras(bundle);
               }

               activity.startActivity(activity.getIntent());
            } else {
               AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
               View viewRoot = LeaveDialogBinding.inflate(UiUtils.getInflater(activity)).getRoot();
               alertBuilder.setView(viewRoot);
               alertBuilder.setCancelable(true);
               AlertDialog dialog = alertBuilder.create();
               LeaveDialogBinding binding = (LeaveDialogBinding) DataBindingUtil.getBinding(viewRoot);
               ZTextView yesButton;
               ZTextView noButton;
               if (binding != null) {
                  noButton = binding.negativeButton;
                  yesButton = binding.leaveButton;
                  Window window = dialog.getWindow();
                  if (window != null) {
                     window.setBackgroundDrawableResource(android.R.color.transparent);
                  }

                  Set keys = AppPreferenceStore.trustedDomains;
                  String textString;
                  if (Intrinsics.areEqual("SESSIONS", AppPreferenceStore.getModuleType())) {
                     textString = activity.getString(com.zoho.backstage.R.string.leave_session);
                  } else if (Intrinsics.areEqual("NETWORKING", AppPreferenceStore.getModuleType())) {
                     textString = activity.getString(com.zoho.backstage.R.string.leave_network);
                  } else if (Intrinsics.areEqual("EXHIBITORS", AppPreferenceStore.getModuleType())) {
                     textString = activity.getString(com.zoho.backstage.R.string.leave_booth);
                  } else {
                     textString = activity.getString(com.zoho.backstage.R.string.leave_appointment_meeting);
                  }

                  Intrinsics.checkNotNull(textString);
                  binding.title.setText((CharSequence) textString);
                  yesButton.setText((CharSequence) activity.getString(com.zoho.backstage.R.string.yes));
                  noButton.setText((CharSequence) activity.getString(com.zoho.backstage.R.string.no));
                  noButton.setOnClickListener(new DismissClickListener(dialog, 11));
                  yesButton.setOnClickListener(new RoomSwitchClickListener(activity, tables, sessionId, meetingId, dialog, 1));
                  dialog.show();
               }
            }
         }
      }

   }
}
