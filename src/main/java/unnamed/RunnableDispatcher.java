package unnamed;

import hirondelle.date4j.DateTime;
import android.hardware.camera2.CameraDevice;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;
import com.zoho.backstage.accountSettings.AccountSettings;
import com.zoho.backstage.activity.AttendeesActivity;
import com.zoho.backstage.model.onAir.OnAirRoomMemberEntity;
import com.zoho.backstage.model.onAir.meeting.AppointmentSlots;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

/**
 * Runs one of several small tasks chosen by the action code. The target's runtime type must match
 * that case's cast, or run() throws ClassCastException. Any code outside 0..28 falls to the
 * default case.
 */
public final class RunnableDispatcher implements Runnable {
    public final int action;
    public final Object target;

    public RunnableDispatcher(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                Menu menu = (Menu) this.target;
                int accountDefault = AccountSettings.DEFAULT_VALUE;
                ThemeUtilsKt.tintMenuIcons(-1, menu);
                return;
            /* Not in the build yet: the classes these cases cast their target to (account settings, Compose semantics, camera, meetings, chat more menu, ...); the app's cases come back with their screens; the Compose ones (semantics, Preconditions2's key lookup) are done by the served Compose library.
            case 1:
                // Clears hoverExitPending before anything else, so the flag is already false even
                // if the check below throws.
                ServiceState serviceState = (ServiceState) this.target;
                serviceState.hoverExitPending = false;
                MotionEvent motionEvent = serviceState.lastHoverEvent;
                Intrinsics.checkNotNull(motionEvent);
                // 10 is MotionEvent.ACTION_HOVER_EXIT. Any other stored event is treated as a
                // broken state rather than being dispatched.
                if (motionEvent.getActionMasked() != 10) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
                serviceState.dispatchHoverEvent(motionEvent);
                return;
            case 2:
                LayoutPass layoutPass = (LayoutPass) this.target;
                // Each step has its own trace section, and the finally block keeps begin and end
                // paired even when a step throws.
                Trace.beginSection("measureAndLayout");
                try {
                    layoutPass.root.remeasure(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    layoutPass.checkSemantics();
                } finally {
                    Trace.endSection();
                }
                // This is reached only if both steps return normally. If either one throws,
                // semanticsPending stays true.
                layoutPass.semanticsPending = false;
                return;
            case 3:
                SemanticsTracker semanticsTracker = (SemanticsTracker) this.target;
                boolean changed = semanticsTracker.hasChanged();
                IntKeyMap previousSnapshot = semanticsTracker.previousSnapshot;
                ServiceState owner = semanticsTracker.owner;
                // Nothing below runs unless hasChanged() is true. Otherwise the snapshots and
                // needsRebuild stay as they were.
                if (changed) {
                    owner.refreshSemantics(true);
                    // Removals are reported before additions. Both are compared against the root
                    // snapshot kept from the previous pass.
                    semanticsTracker.notifyRemovals(owner.getSemanticsOwner().getRootNode(), semanticsTracker.lastSnapshot);
                    semanticsTracker.notifyAdditions(owner.getSemanticsOwner().getRootNode(), semanticsTracker.lastSnapshot);
                    IntKeyMap currentSnapshot = semanticsTracker.buildSnapshot();
                    int[] keys = currentSnapshot.keys;
                    long[] metadata = currentSnapshot.metadata;
                    // The last metadata word is not a slot group. With 3 words, lastGroup is 1,
                    // and an array shorter than 2 skips the walk.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // A metadata byte below 0x80 marks an occupied slot; skip groups without any.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // This gives 8 slots for every group before lastGroup and 7 for
                                // lastGroup. With lastGroup 2 and group 0, ~(-2) >>> 31 is 0, so
                                // 8. With group 2, ~0 >>> 31 is 1, so 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        // Slot i of group g maps to keys index g * 8 + i. For
                                        // example, group 2, slot 3 maps to 19.
                                        int key = keys[(group << 3) + slot];
                                        SemanticsSnapshot oldSnapshot = (SemanticsSnapshot) previousSnapshot.get(key);
                                        SemanticsEntry semanticsEntry = (SemanticsEntry) currentSnapshot.get(key);
                                        SemanticsNode node;
                                        if (semanticsEntry != null) {
                                            node = semanticsEntry.node;
                                        } else {
                                            node = null;
                                        }
                                        // Every occupied key must have an entry with a node, or
                                        // the pass fails here.
                                        if (node == null) {
                                            Preconditions2.failWithState("no value for specified key");
                                            throw null;
                                        }
                                        int nodeId = node.id;
                                        CompositionLocalMap compositionLocalMap = node.unmergedConfig;
                                        LinkedHashMap linkedHashMap = compositionLocalMap.values;
                                        // A key missing from previousSnapshot is a new node, so
                                        // its text is reported unconditionally. For a known node,
                                        // only a change in the first text item is reported.
                                        if (oldSnapshot == null) {
                                            for (Object item : (Iterable<?>) compositionLocalMap) {
                                                Map.Entry property = (Map.Entry) item;
                                                Object propertyKey = property.getKey();
                                                CompositionKey textKey = LocalKey.textKey;
                                                if (Intrinsics.areEqual(propertyKey, textKey)) {
                                                    Object textValue = linkedHashMap.get(textKey);
                                                    if (textValue == null) {
                                                        textValue = null;
                                                    }
                                                    List list = (List) textValue;
                                                    String valueOf = String.valueOf(list != null ? (AnnotatedText) CollectionsKt.firstOrNull(list) : null);
                                                    CaptureTarget captureTarget = semanticsTracker.captureTarget;
                                                    // With no capture target, no events are sent, but
                                                    // the snapshots below are still rebuilt.
                                                    if (captureTarget != null) {
                                                        ContentCaptureSession contentCaptureSession = captureTarget.session;
                                                        AutofillId autofillId = ContentCaptureCompat.newAutofillId(contentCaptureSession, AutofillIdConverter.toAutofillId(captureTarget.view), nodeId);
                                                        if (autofillId == null) {
                                                            Preconditions2.failWithState("Invalid content capture ID");
                                                            throw null;
                                                        }
                                                        ContentCaptureCompat.notifyViewTextChanged(contentCaptureSession, autofillId, valueOf);
                                                    }
                                                }
                                            }
                                        } else {
                                            for (Object item : (Iterable<?>) compositionLocalMap) {
                                                Map.Entry property = (Map.Entry) item;
                                                CompositionKey propertyKey = (CompositionKey) property.getKey();
                                                CompositionKey textKey = LocalKey.textKey;
                                                if (Intrinsics.areEqual(propertyKey, textKey)) {
                                                    Object oldValue = oldSnapshot.node.values.get(textKey);
                                                    if (oldValue == null) {
                                                        oldValue = null;
                                                    }
                                                    List oldList = (List) oldValue;
                                                    AnnotatedText oldText = oldList != null ? (AnnotatedText) CollectionsKt.firstOrNull(oldList) : null;
                                                    Object newValue = linkedHashMap.get(textKey);
                                                    if (newValue == null) {
                                                        newValue = null;
                                                    }
                                                    List newList = (List) newValue;
                                                    AnnotatedText newText;
                                                    if (newList != null) {
                                                        newText = (AnnotatedText) CollectionsKt.firstOrNull(newList);
                                                    } else {
                                                        newText = null;
                                                    }
                                                    // Equal first items, including both being null, send
                                                    // nothing.
                                                    if (!Intrinsics.areEqual(oldText, newText)) {
                                                        String valueOf2 = String.valueOf(newText);
                                                        CaptureTarget captureTarget2 = semanticsTracker.captureTarget;
                                                        if (captureTarget2 != null) {
                                                            ContentCaptureSession contentCaptureSession2 = captureTarget2.session;
                                                            AutofillId autofillId2 = ContentCaptureCompat.newAutofillId(contentCaptureSession2, AutofillIdConverter.toAutofillId(captureTarget2.view), nodeId);
                                                            if (autofillId2 == null) {
                                                                Preconditions2.failWithState("Invalid content capture ID");
                                                                throw null;
                                                            }
                                                            ContentCaptureCompat.notifyViewTextChanged(contentCaptureSession2, autofillId2, valueOf2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // previousSnapshot is refilled from a fresh build so that the next pass
                    // compares against this one.
                    previousSnapshot.clear();
                    IntKeyMap updatedSnapshot = semanticsTracker.buildSnapshot();
                    int[] updatedKeys = updatedSnapshot.keys;
                    Object[] updatedValues = updatedSnapshot.values;
                    long[] updatedMetadata = updatedSnapshot.metadata;
                    int updatedLastGroup = updatedMetadata.length - 2;
                    if (updatedLastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = updatedMetadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - updatedLastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        int index = (group << 3) + slot;
                                        int key = updatedKeys[index];
                                        SemanticsEntry semanticsEntry = (SemanticsEntry) updatedValues[index];
                                        // Each key stores its node together with its own
                                        // buildSnapshot() result.
                                        previousSnapshot.put(key, new SemanticsSnapshot(semanticsEntry.node, semanticsTracker.buildSnapshot()));
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == updatedLastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    SemanticsNode rootNode = owner.getSemanticsOwner().getRootNode();
                    semanticsTracker.lastSnapshot = new SemanticsSnapshot(rootNode, semanticsTracker.buildSnapshot());
                    // needsRebuild is reset only on the changed path, after both snapshots have
                    // been replaced.
                    semanticsTracker.needsRebuild = false;
                }
                return;
            */
            case 4:
                AttendeesActivity attendeesActivity = (AttendeesActivity) this.target;
                int attendeesDefault = AttendeesActivity.DEFAULT_VALUE;
                int color = attendeesActivity.getColor(R.color.port_gore);
                java.util.List allMembers = attendeesActivity.database.onAirRoomMemberDao().getAll();
                ArrayList arrayList = new ArrayList();
                for (Object member : allMembers) {
                    OnAirRoomMemberEntity onAirRoomMemberEntity = (OnAirRoomMemberEntity) member;
                    // isActive() is compared to TRUE, so a null value counts as inactive. Only
                    // members with the ATTENDEE role are kept.
                    if (Intrinsics.areEqual(onAirRoomMemberEntity.isActive(), Boolean.TRUE) && onAirRoomMemberEntity.getConfRole() == ConferenceRole.ATTENDEE) {
                        arrayList.add(member);
                    }
                }
                if (!arrayList.isEmpty()) {
                    attendeesActivity.getBinding3().titleView.setVisibility(0);
                    // The count is the number of filtered members. For example, 3 matches give the
                    // attendees label followed by " (3)".
                    attendeesActivity.getBinding3().titleView.setText(attendeesActivity.getString(R.string.attendees) + " (" + arrayList.size() + ")");
                    attendeesActivity.getBinding3().activityAttendeesAttendeesRv.setVisibility(0);
                    attendeesActivity.getBinding3().activityAttendeesAttendeesRv.setAdapter(new SpeakerAdapter(attendeesActivity, arrayList, color, 1));
                } else {
                    // With no matching members, the list and title visibility are left untouched.
                    attendeesActivity.showEmptyState();
                }
                return;
            case 5:
                AvailabilityFragment availabilityFragment = (AvailabilityFragment) this.target;
                ProgressBar progressBar = availabilityFragment.getBinding().progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "fragmentAvailabilityMeetingPb");
                ViewConstraintUtils.hide(progressBar);
                RecyclerView.Adapter adapter = availabilityFragment.getBinding().recyclerView.getAdapter();
                // With no adapter attached, only the progress bar is hidden and the toast is
                // shown.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                AppUtilsKt.showToast(availabilityFragment.getString(R.string.meeting_setting_updated));
                return;
            /* Not in the build yet: the classes these cases cast their target to (account settings, Compose semantics, camera, meetings, chat more menu, ...); each comes back with its screen.
            case 6:
                EventActivity2 eventActivity2 = (EventActivity2) this.target;
                ViewModelMap viewModelStore = eventActivity2.getViewModelStore();
                ViewModelProviderFactory defaultViewModelProviderFactory = eventActivity2.getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras = eventActivity2.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelStore, "store");
                Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
                Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
                CallDispatcher dispatchState = new CallDispatcher(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
                ClassKey classKey = ClassReferences.keyOf(StatusViewModel.class);
                String canonicalName = classKey.getCanonicalName();
                // Local and anonymous classes have no canonical name, so no key can be built for
                // them.
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key prefix matches ViewModelProvider's default key, so this returns the same
                // instance that a plain provider lookup of StatusViewModel would.
                StatusViewModel statusViewModel = (StatusViewModel) dispatchState.getViewModel(classKey, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
                // Progress and error are both cleared before notifyReset runs.
                statusViewModel.progressState.setValue(null);
                statusViewModel.errorState.setValue(null);
                eventActivity2.notifyReset();
                return;
            case 7:
                BluetoothScoController bluetoothScoController = (BluetoothScoController) this.target;
                // Acts only if SCO is still requested and is not reported on, or if no
                // AudioManager exists.
                if (bluetoothScoController.scoRequested) {
                    AudioManager audioManager = bluetoothScoController.audioManager;
                    if (audioManager == null || !audioManager.isBluetoothScoOn()) {
                        DebugFlags debugLogger = DebugFlags.INSTANCE;
                        boolean verboseEnabled = DebugFlags.verbose;
                        if (DebugFlags.enabled && verboseEnabled) {
                            TaggedLog.d(TagUtil.tagOf(bluetoothScoController), "-", System.identityHashCode(bluetoothScoController),
                                    "Bluetooth SCO audio connection is not connected within the specified time of 5000 ms and hence the Bluetooth SCO audio connection is stopped");
                            DebugFlags loggedDebugger = DebugFlags.INSTANCE;
                        }
                        // timedOut is set before the state update and the listener call.
                        bluetoothScoController.timedOut = true;
                        bluetoothScoController.updateScoState(false);
                        bluetoothScoController.scoActive = false;
                        // The listener receives the SCO update action string with FALSE.
                        bluetoothScoController.onScoStateChanged.invoke("android.media.ACTION_SCO_AUDIO_STATE_UPDATED", Boolean.FALSE);
                    }
                }
                return;
            */
            case 8:
                BookMeetingFragment bookMeetingFragment = (BookMeetingFragment) this.target;
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(bookMeetingFragment.requireContext());
                LayoutInflater inflater = UiUtils.getInflater(bookMeetingFragment.requireContext());
                int layoutId = DialogBookMeetingSuccessBinding.layoutId;
                View root = ((DialogBookMeetingSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_book_meeting_success, null, false, null)).getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                alertDialogBuilder.setView(root);
                // The dialog can be dismissed with back or an outside tap, as well as with the
                // close button.
                alertDialogBuilder.setCancelable(true);
                AlertDialog create = alertDialogBuilder.create();
                Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                DialogBookMeetingSuccessBinding dialogBookMeetingSuccessBinding = (DialogBookMeetingSuccessBinding) DataBindingUtil.getBinding(root);
                // If the view has no binding, the dialog is built but never shown.
                if (dialogBookMeetingSuccessBinding != null) {
                    Window window = create.getWindow();
                    if (window != null) {
                        // Makes the window background transparent so that only the inflated layout
                        // is drawn.
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    dialogBookMeetingSuccessBinding.profileView.setProfileMeta(bookMeetingFragment.getProfileMetas());
                    dialogBookMeetingSuccessBinding.nameText.setText(bookMeetingFragment.getProfileMetas().getName());
                    dialogBookMeetingSuccessBinding.closeButton.setOnClickListener(new DismissClickListener(create, 0));
                    dialogBookMeetingSuccessBinding.designationText.setText(bookMeetingFragment.getProfileMetas().getDesignation());
                    DateTime baseDate = bookMeetingFragment.baseDate;
                    AppointmentSlots appointmentSlots = bookMeetingFragment.selectedSlot;
                    // A selected slot with a start time and a duration is required here;
                    // checkNotNull throws otherwise.
                    Intrinsics.checkNotNull(appointmentSlots);
                    int dayIndex = appointmentSlots.getDayIndex();
                    AppointmentSlots appointmentSlots2 = bookMeetingFragment.selectedSlot;
                    Intrinsics.checkNotNull(appointmentSlots2);
                    String startTime = appointmentSlots2.getStartTime();
                    Intrinsics.checkNotNull(startTime);
                    DateTime withTime = DateTimeUtils.getSessionStart(baseDate, dayIndex, startTime);
                    AppointmentSlots appointmentSlots3 = bookMeetingFragment.selectedSlot;
                    Intrinsics.checkNotNull(appointmentSlots3);
                    String duration = appointmentSlots3.getDuration();
                    Intrinsics.checkNotNull(duration);
                    // Duration is parsed as whole minutes, and a non-numeric string throws
                    // NumberFormatException. For example, a duration of "30" ends 30 minutes after
                    // the start.
                    DateTime withMinutes = DateTimeUtils.plusMinutes(withTime, Integer.parseInt(duration));
                    TextView textView = dialogBookMeetingSuccessBinding.dateText;
                    Integer num = withTime.getDay();
                    String formatWeekdayName = DateTimeUtils.formatWeekdayName(withTime);
                    String monthName = withTime.format("MMMM", Locale.getDefault());
                    // Produces "<day> <month> <year>, <weekday>".
                    textView.setText(num + " " + monthName + " " + withTime.getYear() + ", " + formatWeekdayName);
                    TextView textView2 = dialogBookMeetingSuccessBinding.timeText;
                    String formatTime12 = DateTimeUtils.formatTime12Hour(withTime, null);
                    String formatTime122 = DateTimeUtils.formatTime12Hour(withMinutes, null);
                    textView2.setText(formatTime12 + "-" + formatTime122);
                    ActivityRegistry.currentListener = bookMeetingFragment;
                    dialogBookMeetingSuccessBinding.calendarButton.setOnClickListener(new DismissClickListener(create, 1));
                    create.show();
                    return;
                }
                return;
            /* Not in the build yet: the classes these cases cast their target to (account settings, Compose semantics, camera, meetings, chat more menu, ...); each comes back with its screen.
            case 9:
                CallbackOwner callbackOwner = (CallbackOwner) this.target;
                TorchCallback torchCallback = callbackOwner.callback;
                if (torchCallback != null) {
                    // Fires at most once. The callback is dropped after dispatch, so later runs do
                    // nothing.
                    torchCallback.dispatch(null);
                    callbackOwner.callback = null;
                    return;
                }
                return;
            case 10:
                Camera camera = (Camera) this.target;
                // Both in-progress flags are cleared before the state is inspected, whichever
                // branch follows.
                camera.openInProgress = false;
                camera.closeInProgress = false;
                camera.log("OpenCameraConfigAndClose is done, state: ".concat(ErrorFactory.describeState(camera.state)), null);
                int stateCode = ErrorFactory.stateToCode(camera.state);
                // In states 1 and 4, the camera is released only after asserting that no callbacks
                // are pending. State 6 either clears the error or closes, and any other state is
                // only logged.
                if (stateCode != 1 && stateCode != 4) {
                    if (stateCode != 6) {
                        camera.log("OpenCameraConfigAndClose finished while in state: ".concat(ErrorFactory.describeState(camera.state)), null);
                        return;
                    }
                    int cameraError = camera.errorCode;
                    if (cameraError != 0) {
                        camera.log("OpenCameraConfigAndClose in error: ".concat(Camera.errorName(cameraError)), null);
                        camera.errorHolder.clear();
                        return;
                    } else {
                        camera.onClosed(false);
                        return;
                    }
                }
                ThreadAssert.ensure(null, camera.pendingCallbacks.isEmpty());
                camera.release();
                return;
            */
            case 11:
                ((CameraDevice) this.target).close();
                return;
            /* Not in the build yet: the classes these cases cast their target to (account settings, Compose semantics, camera, meetings, chat more menu, ...); the app's cases come back with their screens; case 24 (DeferredTask, Compose's bring-into-view) and the camera cases are done by the served libraries.
            case 12:
                DeferredCameraAction deferredCameraAction = (DeferredCameraAction) this.target;
                // A task already marked done is skipped. Otherwise the camera must be in state 7
                // or 6.
                if (!deferredCameraAction.done) {
                    ThreadAssert.ensure(null, ((CameraHolder) deferredCameraAction.controller).camera.state == 7 || ((CameraHolder) deferredCameraAction.controller).camera.state == 6);
                    if (((CameraHolder) deferredCameraAction.controller).isOpening()) {
                        ((CameraHolder) deferredCameraAction.controller).camera.openCamera(true);
                    } else {
                        ((CameraHolder) deferredCameraAction.controller).camera.onClosed(true);
                    }
                }
                return;
            case 13:
                StateChecker stateChecker = (StateChecker) this.target;
                // Closes only in state 4. Other states are left untouched.
                if (stateChecker.camera.state == 4) {
                    stateChecker.camera.onClosed(false);
                    return;
                }
                return;
            case 14:
                SwipeListener swipeListener = (SwipeListener) this.target;
                // Completes the close only in state 9.
                if (((Camera) swipeListener.camera).state == 9) {
                    ((Camera) swipeListener.camera).onCloseComplete();
                    return;
                }
                return;
            case 15:
                ((MultiRoleHolder) ((HolderRef) this.target).holder).getClass();
                return;
            case 16:
                LockedQueue lockedQueue = (LockedQueue) this.target;
                // pending is flushed and cleared under the same lock that guards it.
                synchronized (lockedQueue.lock) {
                    if (!lockedQueue.pending.isEmpty()) {
                        try {
                            lockedQueue.flush(lockedQueue.pending);
                        } finally {
                            // Clearing in finally drops the batch even if flush throws, so the
                            // same items are not flushed twice.
                            lockedQueue.pending.clear();
                        }
                    }
                }
                return;
            case 17:
                LinkedHashSet tasks = (LinkedHashSet) this.target;
                // Tasks run in insertion order. Changing the set during the loop makes its
                // iterator throw ConcurrentModificationException.
                for (Object item : tasks) {
                    Task task = (Task) item;
                    task.getClass();
                    task.dispatch(task);
                }
                return;
            case 18:
                ChatMoreFragment chatMoreFragment = (ChatMoreFragment) this.target;
                chatMoreFragment.prepare();
                UserDetailsFragment userDetailsFragment = new UserDetailsFragment();
                Bundle bundle = new Bundle();
                // The detail sheet receives only the profile id, under the key "profileId".
                bundle.putString("profileId", chatMoreFragment.profileId);
                userDetailsFragment.setArguments(bundle);
                userDetailsFragment.show(chatMoreFragment.requireActivity().getSupportFragmentManager(), "UserDetailsFragment");
                return;
            case 19:
                ((ToggleableView) this.target).setActive(true);
                return;
            case 20:
                RunnableHolder runnableHolder = (RunnableHolder) this.target;
                Intrinsics.checkNotNullParameter(runnableHolder, "this$0");
                Runnable runnable = runnableHolder.pendingRunnable;
                // The runnable is cleared only after it returns. If run() throws, it stays set.
                if (runnable != null) {
                    runnable.run();
                    runnableHolder.pendingRunnable = null;
                    return;
                }
                return;
            case 21:
                AsyncTypedefDictionaryEntry$PendingWork.runPending((AsyncTypedefDictionaryEntry$PendingWork) this.target);
                return;
            case 22:
                ViewVisibilityUtils.setVisibilityForAll(4, (ArrayList) this.target);
                return;
            case 23:
                ((ClosableResource) this.target).close();
                return;
            case 24:
                DeferredTask deferredTask = (DeferredTask) this.target;
                // cancelled is set before execute(), so execute already sees it.
                deferredTask.cancelled = true;
                deferredTask.execute();
                return;
            case 25:
                ((CancellableTask) this.target).cancel(true);
                return;
            case 26:
                ((DrawerLayout) this.target).d(false);
                return;
            case 27:
                DrawerCloser drawerCloser = (DrawerCloser) this.target;
                DrawerLayout drawerLayout = drawerCloser.drawer;
                int edgeSize = drawerCloser.dragHelper.o;
                int gravity = drawerCloser.gravity;
                // 3 is Gravity.LEFT and 5 is Gravity.RIGHT.
                boolean leftGravity = gravity == 3;
                View view;
                int targetLeft;
                if (leftGravity) {
                    view = drawerLayout.e(3);
                    // The left drawer is parked so that edgeSize px stay visible. With width 300
                    // and edgeSize 20, targetLeft is -280. With no left drawer, the value is just
                    // edgeSize.
                    targetLeft = (view != null ? -view.getWidth() : 0) + edgeSize;
                } else {
                    view = drawerLayout.e(5);
                    // For a parent width of 1080 and edgeSize 20, the right drawer's targetLeft is
                    // 1060.
                    targetLeft = drawerLayout.getWidth() - edgeSize;
                }
                // Moves only a drawer that is hidden further than the target, never one that is
                // already more open.
                if (view != null && ((leftGravity && view.getLeft() < targetLeft) || (!leftGravity && view.getLeft() > targetLeft))) {
                    int lockMode = drawerLayout.g(view);
                    // Proceeds only when g returns 0.
                    if (lockMode == 0) {
                        WeightedLayoutParams weightedLayoutParams = (WeightedLayoutParams) view.getLayoutParams();
                        drawerCloser.dragHelper.s(view, targetLeft, view.getTop());
                        weightedLayoutParams.expanded = true;
                        drawerLayout.invalidate();
                        View otherDrawer = drawerLayout.e(gravity == 3 ? 5 : 3);
                        if (otherDrawer != null) {
                            drawerLayout.b(otherDrawer);
                        }
                        if (!drawerLayout.i0) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Action 3 is ACTION_CANCEL. Each child gets it once so that it can
                            // drop any touch in progress.
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            int childCount = drawerLayout.getChildCount();
                            for (int childIndex = 0; childIndex < childCount; childIndex++) {
                                drawerLayout.getChildAt(childIndex).dispatchTouchEvent(obtain);
                            }
                            obtain.recycle();
                            // i0 gates the cancel, so later peeks do not resend it until i0 is
                            // reset.
                            drawerLayout.i0 = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 28:
                DropdownWatcher dropdownWatcher = (DropdownWatcher) this.target;
                boolean isPopupShowing = dropdownWatcher.dropdown.isPopupShowing();
                // The callback runs before lastPopupShowing is updated, so it can still read the
                // previous value.
                dropdownWatcher.onPopupChanged(isPopupShowing);
                dropdownWatcher.lastPopupShowing = isPopupShowing;
                return;
            default:
                CompletionTask completionTask = (CompletionTask) this.target;
                // done is set before complete() runs.
                completionTask.done = true;
                completionTask.complete();
                return;
            */
        }
    }
}
