package unnamed;

import hirondelle.date4j.DateTime;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;

import kotlin.Lazy;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Rational;
import android.util.Size;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;
import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zoho.backstage.R;
import com.zoho.backstage.activity.ChatActivity;
import com.zoho.backstage.activity.QuestionsActivity;
import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
import com.zoho.backstage.model.onAir.NetworkTables;
import com.zoho.backstage.model.onAir.OnAirRoomMemberEntity;
import com.zoho.backstage.model.onAir.OnAirRoomPolls;
import com.zoho.backstage.model.onAir.ProfileMetas;
import com.zoho.backstage.model.onAir.ProfilesResponse;
import com.zoho.backstage.model.onAir.RoomUserData;
import com.zoho.backstage.model.onAir.Sessions;
import com.zoho.backstage.model.onAir.expo.ExhibitorParticipant;
import com.zoho.backstage.model.onAir.expo.ExhibitorParticipantResponse;
import com.zoho.backstage.model.onAir.meeting.AppointmentSlots;
import com.zoho.backstage.model.onAir.meeting.UserAppointments;
import com.zoho.backstage.model.web.onAir.Data;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.eventDetails.session.SessionEntity;
import com.zoho.backstage.room.entities.onair.ExhibitorEntity;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;
import com.zoho.backstage.view.CustomWebView;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.ZImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.webrtc.EglRenderer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Single;
import okhttp3.ResponseBody;
import io.reactivex.rxkotlin.DisposableKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AlertDialog;
import androidx.room.util.DBUtil;

/**
 * Runnable that dispatches on {@link #kind} to one of several deferred UI, camera and encoder tasks.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). first, second and third hold that branch's arguments and are
     * cast to the types it expects.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always builds a kind-8 task, which calls onError with a DetailException made from message
     * and error.
     */
    /* Not in the build yet: kinds 8 and 10 serve library copies (see run()).
    public DispatchTask(ResultCallbacks callbacks, int typeTag, String message, Throwable error) {
        this.kind = 8;
        this.first = callbacks;
        this.second = message;
        this.third = error;
    }
    */

    /**
     * The listener and executor are stored swapped relative to the parameter order: the executor
     * goes in second and the listener in third, which is where kind 10 reads them.
     */
    /* Not in the build yet: see kind 8.
    public DispatchTask(ListenerRegistry registry, ResultListener listener, Executor executor) {
        this.kind = 10;
        this.first = registry;
        this.third = listener;
        this.second = executor;
    }
    */

    /**
     * The argument order must match the casts in the branch for kind. A mismatch only shows up as
     * a ClassCastException when run() executes.
     */
    public DispatchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Any kind not listed, including negative values, runs the default branch, which expects a
        // UnifiedSessionJoinActivity in first.
        switch (kind) {
            /* Not in the build yet: kind 0 serves a library copy (CameraX's capture callback set: ExecutorRegistry, ListenerEntry, CaptureCallbackSet).
            case 0: {
                ExecutorRegistry controller = (ExecutorRegistry) first;
                Executor executor = (Executor) second;
                ListenerEntry listener = (ListenerEntry) third;
                // The listener is added to the callback set and mapped to its executor together.
                // Adding it again keeps one set entry and replaces its executor.
                CaptureCallbackSet callbackSet = controller.captureCallbackSet;
                ((HashSet) callbackSet.callbacks).add(listener);
                ((ArrayMap) callbackSet.callbackExecutors).put(listener, executor);
                return;
            }
            */
            case 1: {
                OnAirRoomPolls polls = (OnAirRoomPolls) first;
                Hashtable hashtable = (Hashtable) second;
                ChatActivity activity = (ChatActivity) third;
                String profileId = AppPreferenceStore.getSessionId();
                int companionState = ChatActivity.DEFAULT_FLAG;
                // A live poll opens the projector dialog. Any other state fetches the poll result
                // instead, from the session or the networking endpoint depending on the current
                // module.
                if (polls.getState() == ConferenceRole.POLL_STATE_LIVE) {
                    PollsProjectorFragment myPolls = new PollsProjectorFragment();
                    Bundle bundle = new Bundle();
                    // String.valueOf turns a missing "msg" entry into the text "null" rather than
                    // a null argument.
                    bundle.putString("poll", String.valueOf(hashtable.get("msg")));
                    myPolls.setArguments(bundle);
                    // (A call of prepareDialog(), a dialog member no built class names, stood here.)
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    myPolls.show(supportFragmentManager, "PollsProjectorFragment");
                } else {
                    Set keys = AppPreferenceStore.trustedDomains;
                    if (Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "SESSIONS")) {
                        String id = polls.getId();
                        Intrinsics.checkNotNull(id);
                        CompositeDisposable disposables = activity.disposables;
                        PortalApiService apiService = AppConfig.portalApi();
                        String eventId = activity.getPortalId2();
                        JoinSessionDetailsResponse joinSessionDetails = activity.joinSessionDetails;
                        // Uninitialised join details throw UninitializedPropertyAccessException;
                        // the throw null after it is never reached.
                        if (joinSessionDetails == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("joinSessionDetails");
                            throw null;
                        }
                        String moduleId = joinSessionDetails.getModuleId();
                        Intrinsics.checkNotNull(moduleId);
                        Single<ResponseBody> call = apiService.getSessionRoomPollResults(eventId, moduleId, id, profileId);
                        // The session branch passes 1 here and 19 to the consumer. The network
                        // branch below passes 0 and 18.
                        ChatPollResultAction resultAction = new ChatPollResultAction(activity, id, 1);
                        FunctionConsumer resultConsumer = new FunctionConsumer(resultAction);
                        // Null check on call: a null Single fails here before any wrapper is
                        // built.
                        call.getClass();
                        Single wrapper = call.doOnSuccess(resultConsumer);
                        ActionDispatcher errorHandler = new ActionDispatcher(4);
                        FunctionConsumer errorConsumer = new FunctionConsumer(errorHandler);
                        // The result consumer is wrapped first and the error consumer around it,
                        // and the subscription is kept in the activity's disposables.
                        DisposableKt.plusAssign(disposables, wrapper.doOnError(errorConsumer).subscribe());
                    } else {
                        String id = polls.getId();
                        Intrinsics.checkNotNull(id);
                        CompositeDisposable disposables = activity.disposables;
                        PortalApiService apiService = AppConfig.portalApi();
                        String eventId = activity.getPortalId2();
                        String networkId = AppPreferenceStore.getNetworkTableId();
                        // The network branch needs a stored network table id; a null one throws
                        // before the request is made.
                        Intrinsics.checkNotNull(networkId);
                        Single<ResponseBody> call = apiService.getNetworkTablePollResults(eventId, networkId, id, profileId);
                        ChatPollResultAction resultAction = new ChatPollResultAction(activity, id, 0);
                        FunctionConsumer resultConsumer = new FunctionConsumer(resultAction);
                        call.getClass();
                        Single wrapper = call.doOnSuccess(resultConsumer);
                        ActionDispatcher errorHandler = new ActionDispatcher(4);
                        FunctionConsumer errorConsumer = new FunctionConsumer(errorHandler);
                        DisposableKt.plusAssign(disposables, wrapper.doOnError(errorConsumer).subscribe());
                    }
                }
                return;
            }
            /* Not in the build yet: kinds 2 to 13 serve library copies (view transitions, the WebRTC renderer, CameraX focus and executors, the media encoder: ViewTransitionRunner, ReadyGate, ReadyFlag, EglRenderer.f/b, ContextHolder2, ResultCallbacks, MediaEncoder, ListenerRegistry, ExecutorPostTask, FocusMeteringController, TaggedCallback).
            case 2: {
                ViewTransitionRunner runner = (ViewTransitionRunner) first;
                View viewToAnimate = (View) second;
                EffectInfo animationInfo = (FragmentAnimationLoader) third;
                Intrinsics.checkNotNullParameter(runner, "this$0");
                Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
                // The view transition is ended before complete() is called on the animation info.
                runner.container.endViewTransition(viewToAnimate);
                animationInfo.complete();
                return;
            }
            case 3: {
                ReadyGate state = (ReadyGate) first;
                Runnable actionOnInit = (Runnable) second;
                Runnable actionPrevious = (Runnable) third;
                // Exactly one of the two runnables runs, chosen by the ready flag at the moment
                // this task executes, not when it was created.
                if (state.ready) {
                    actionOnInit.run();
                } else {
                    actionPrevious.run();
                }
                return;
            }
            case 4: {
                ReadyFlag state = (ReadyFlag) first;
                Runnable actionOnInit = (Runnable) second;
                Runnable actionPrevious = (Runnable) third;
                if (state.ready) {
                    actionOnInit.run();
                } else {
                    actionPrevious.run();
                }
                return;
            }
            case 5:
                EglRenderer.f((EglRenderer) first, (CountDownLatch) second, (EglRenderer.FrameListener) third);
                return;
            case 6:
                EglRenderer.b((EglRenderer) first, (CountDownLatch) second, (EglRenderer.RenderListener) third);
                return;
            case 7: {
                ContextHolder2 holder = (ContextHolder2) first;
                PolymorphicDecoding emojiCompatInitCallback = (PolymorphicDecoding) second;
                ThreadPoolExecutor loadFonts = (ThreadPoolExecutor) third;
                // Every failure, including a missing font provider, goes through the catch below.
                // That way the callback learns of it and the pool is shut down.
                try {
                    FontRequestConfig config = FontProvider.create((Context) holder.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontRequestLoader loader = (FontRequestLoader) (MetadataLoader) config.loader;
                    // The executor is written under loader.lock. Any code reading loader.executor
                    // should take the same lock.
                    synchronized (loader.lock) {
                        loader.executor = loadFonts;
                    }
                    ((MetadataLoader) config.loader).load(new ExecutorShutdownObserver(emojiCompatInitCallback, loadFonts));
                } catch (Throwable throwable) {
                    emojiCompatInitCallback.onFailure(throwable);
                    // On failure the pool is shut down here. On success it is handed to the load
                    // observer together with the callback instead.
                    loadFonts.shutdown();
                }
                return;
            }
            case 8: {
                ResultCallbacks callbacks = (ResultCallbacks) first;
                String message = (String) second;
                Throwable error = (Throwable) third;
                callbacks.onError(new DetailException(message, error));
                return;
            }
            case 9: {
                MediaEncoder encoder = (MediaEncoder) first;
                ArrayList inputStatuses = (ArrayList) second;
                Runnable onMediaStopped = (Runnable) third;
                // In state 8 the codec is neither flushed nor stopped, but onMediaStopped still
                // runs below.
                if (encoder.state != 8) {
                    if (!inputStatuses.isEmpty()) {
                        Logger2.debug(encoder.tag, "encoded data and input buffers are returned");
                    }
                    // A surface-input codec whose source is still running is flushed instead of
                    // stopped, unless StopCodecAfterSurfaceRemovalCrashMediaServerQuirk is
                    // present. codecFlushed records which path ran.
                    if (encoder.input instanceof SurfaceEncoderInput && !encoder.sourceStopped
                            && QuirkRegistry.quirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                        encoder.mediaCodec.flush();
                        encoder.codecFlushed = true;
                    } else {
                        encoder.mediaCodec.stop();
                    }
                }
                // Runs on every path, including state 8, and before the state is read again.
                onMediaStopped.run();
                // Read after onMediaStopped, so a state change made by that callback decides what
                // happens next.
                int state = encoder.state;
                if (state == 7) {
                    // State 7 releases the encoder. Every other state brings it back to state 1.
                    encoder.releaseInternal();
                } else {
                    // A flushed codec is kept as is; only a stopped one is reset.
                    if (!encoder.codecFlushed) {
                        encoder.resetCodec();
                    }
                    encoder.setState(1);
                    // States 5 and 6 post a timestamp task with the current time to the encoder
                    // executor. State 6 then also runs the pending start.
                    if (state == 5 || state == 6) {
                        // Dereferences timeProvider, so a missing one fails with a
                        // NullPointerException before the time is read.
                        encoder.timeProvider.getClass();
                        long now = TimeSources.nowMillis();
                        encoder.encoderExecutor.execute(new EncoderTimestampTask(1, now, encoder));
                        if (state == 6) {
                            encoder.handlePendingStart();
                        }
                    }
                }
                return;
            }
            case 10: {
                ListenerRegistry registry = (ListenerRegistry) first;
                ResultListener listener = (ResultListener) third;
                Executor executor = (Executor) second;
                Map listeners = registry.listeners;
                // Both getClass() calls are null checks. A null listener or executor throws
                // NullPointerException before the map is changed.
                listener.getClass();
                executor.getClass();
                // Registering a listener that is already present replaces its executor rather than
                // adding a second entry.
                listeners.put(listener, executor);
                ListenerSource currentValue = registry.currentValue;
                // The new listener gets the current value right away on its own executor, and only
                // after it is in the map.
                executor.execute(new ListenerNotifyTask(listener, 2, currentValue));
                return;
            }
            case 11: {
                ExecutorPostTask postTask = (ExecutorPostTask) first;
                Executor executor = (Executor) second;
                ResultCallbacks callbacks = (ResultCallbacks) third;
                MediaEncoder encoder = postTask.encoder;
                // Nothing is posted while the encoder is in state 8.
                if (encoder.state != 8) {
                    try {
                        // A null callbacks throws NullPointerException, which the catch below does
                        // not handle. Only a rejected post is logged and swallowed.
                        Objects.requireNonNull(callbacks);
                        executor.execute(new CallbackRunnable(callbacks, 2));
                    } catch (RejectedExecutionException exception) {
                        Logger2.error(encoder.tag, "Unable to post to the supplied executor.", exception);
                    }
                }
                return;
            }
            case 12: {
                FocusMeteringController controller = (FocusMeteringController) first;
                TorchCallback completer = (TorchCallback) second;
                MeteringPoints action = (MeteringPoints) third;
                // Fails the request at once when the camera is inactive. No controller field is
                // touched on this path.
                if (!controller.isActive) {
                    completer.setException(new CancelledOperationException("Camera is not active."));
                } else {
                    // The crop region comes from the zoom implementation, so metering points are
                    // mapped against the currently zoomed sensor area.
                    Rect cropRegion = controller.cameraControl.zoomControl.zoomImpl.getCropSensorRegion();
                    Rational aspectRatio;
                    // A preview aspect ratio, when set, wins. Otherwise the ratio comes from the
                    // crop region: a 4000x3000 region gives 4000/3000, which Rational reduces to
                    // 4/3.
                    if (controller.previewAspectRatio != null) {
                        aspectRatio = controller.previewAspectRatio;
                    } else {
                        Rect sensorRect = controller.cameraControl.zoomControl.zoomImpl.getCropSensorRegion();
                        aspectRatio = new Rational(sensorRect.width(), sensorRect.height());
                    }
                    List afPoints = (List) action.afPoints;
                    // A camera that reports no CONTROL_MAX_REGIONS_AF value is treated as
                    // supporting 0 regions, and the same fallback applies to AE and AWB below. The
                    // last argument is 1 for AF, 2 for AE and 4 for AWB.
                    Integer afMaxRegions = (Integer) controller.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                    List afRectangles = controller.getMeteringRectangles(afPoints, afMaxRegions == null ? 0 : afMaxRegions.intValue(), aspectRatio, cropRegion, 1);
                    List aePoints = (List) action.aePoints;
                    Integer aeMaxRegions = (Integer) controller.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                    List aeRectangles = controller.getMeteringRectangles(aePoints, aeMaxRegions == null ? 0 : aeMaxRegions.intValue(), aspectRatio, cropRegion, 2);
                    List awbPoints = (List) action.awbPoints;
                    Integer awbMaxRegions = (Integer) controller.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
                    List awbRectangles = controller.getMeteringRectangles(awbPoints, awbMaxRegions == null ? 0 : awbMaxRegions.intValue(), aspectRatio, cropRegion, 4);
                    // The request is rejected only when all three lists come back empty. This
                    // check runs before any controller field changes, so a rejected call leaves a
                    // running focus request, its listener and its timers intact.
                    if (afRectangles.isEmpty() && aeRectangles.isEmpty() && awbRectangles.isEmpty()) {
                        completer.setException(new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
                    } else {
                        ExecutorRegistry cameraControl = controller.cameraControl;
                        // From here on the new request takes over. The previous session listener
                        // is detached first so it stops reacting to results that now belong to the
                        // new request.
                        FocusResultListener previousListener = controller.sessionUpdateListener;
                        ((HashSet) cameraControl.sessionCallback.listeners).remove(previousListener);
                        TorchCallback runningCompleter = controller.runningCompleter;
                        if (runningCompleter != null) {
                            // The earlier caller's completer is failed rather than dropped, so
                            // every startFocusAndMetering() caller gets exactly one outcome.
                            runningCompleter.setException(new CancelledOperationException("Cancelled by another startFocusAndMetering()"));
                            controller.runningCompleter = null;
                        }
                        ((HashSet) controller.cameraControl.sessionCallback.listeners).remove(null);
                        Future autoCancelHandle = controller.autoCancelHandle;
                        if (autoCancelHandle != null) {
                            // cancel(true) may interrupt the auto-cancel task if it is already
                            // running. The handle is cleared so it is not cancelled a second time
                            // further down.
                            autoCancelHandle.cancel(true);
                            controller.autoCancelHandle = null;
                        }
                        // Installed only after the previous completer was failed above, so the
                        // field holds at most one pending completer.
                        controller.runningCompleter = completer;
                        // Passing a zero-length typed array makes toArray allocate a
                        // MeteringRectangle[] of the exact size. Two AF points give a length-2
                        // array; an empty list gives back an empty array.
                        MeteringRectangle[] emptyRectangles = FocusMeteringController.EMPTY_RECTANGLES;
                        MeteringRectangle[] afRegionArray = (MeteringRectangle[]) afRectangles.toArray(emptyRectangles);
                        MeteringRectangle[] aeRegionArray = (MeteringRectangle[]) aeRectangles.toArray(emptyRectangles);
                        MeteringRectangle[] awbRegionArray = (MeteringRectangle[]) awbRectangles.toArray(emptyRectangles);
                        DelayedScheduler scheduler = controller.scheduler;
                        ExecutorRegistry control = controller.cameraControl;
                        // Before the new regions are applied, the listener and both timers are
                        // cleared. The timeout handle is only cancelled here, so a timeout left
                        // over from the previous request cannot fire against the new one.
                        FocusResultListener currentListener = controller.sessionUpdateListener;
                        ((HashSet) control.sessionCallback.listeners).remove(currentListener);
                        Future pendingAutoCancel = controller.autoCancelHandle;
                        if (pendingAutoCancel != null) {
                            pendingAutoCancel.cancel(true);
                            controller.autoCancelHandle = null;
                        }
                        Future pendingTimeout = controller.timeoutHandle;
                        if (pendingTimeout != null) {
                            pendingTimeout.cancel(true);
                            controller.timeoutHandle = null;
                        }
                        // The three arrays are stored before updateSessionConfig() is called in
                        // either branch below, so that update already sees the new regions.
                        controller.afRegions = afRegionArray;
                        controller.aeRegions = aeRegionArray;
                        controller.awbRegions = awbRegionArray;
                        long sessionUpdateId;
                        // With AF regions, focus starts as not completed and not successful until
                        // the session listener reports otherwise. Without AF regions, focus is
                        // marked completed at once but not successful, so only AE and AWB are
                        // awaited.
                        if (afRegionArray.length > 0) {
                            controller.afRequested = true;
                            controller.focusCompleted = false;
                            controller.focusSuccessful = false;
                            sessionUpdateId = control.updateSessionConfig();
                            // The one-shot AF trigger is only submitted while the camera is
                            // active. The session config update above happens either way.
                            if (controller.isActive) {
                                CaptureConfigBuilder builder = new CaptureConfigBuilder();
                                builder.template = controller.template;
                                // The trigger request targets the repeating surface, so it needs
                                // no extra output of its own.
                                builder.useRepeatingSurface = true;
                                MutableOptions mutableOptions = MutableOptions.create();
                                CaptureRequest.Key<Integer> afTriggerKey = CaptureRequest.CONTROL_AF_TRIGGER;
                                // 1 is CaptureRequest.CONTROL_AF_TRIGGER_START, which starts an AF
                                // scan for this single request.
                                Integer afTrigger = 1;
                                mutableOptions.insert(CaptureOptions.createOptionId(afTriggerKey), afTrigger);
                                CaptureRequest.Key<Integer> aeModeKey = CaptureRequest.CONTROL_AE_MODE;
                                // getSupportedAeMode is asked for 1, which is
                                // CaptureRequest.CONTROL_AE_MODE_ON, and the result is inserted
                                // with HIGH_PRIORITY_REQUIRED.
                                Integer aeMode = ExecutorRegistry.getSupportedAeMode(controller.cameraControl.characteristics, 1);
                                OptionPriority priority = OptionPriority.HIGH_PRIORITY_REQUIRED;
                                mutableOptions.insertWithPriority(CaptureOptions.createOptionId(aeModeKey), priority, aeMode);
                                builder.addImplementationOptions(new CaptureOptions(7, OptionsSnapshot.from(mutableOptions)));
                                builder.addCameraCaptureCallback(new FocusCaptureCallback());
                                controller.cameraControl.submitCaptureRequests(Collections.singletonList(builder.build()));
                            }
                        } else {
                            controller.afRequested = false;
                            controller.focusCompleted = true;
                            controller.focusSuccessful = false;
                            sessionUpdateId = control.updateSessionConfig();
                        }
                        // afState goes back to 0 for every accepted request, whether or not AF was
                        // requested.
                        controller.afState = 0;
                        // isAfAuto is true only when getSupportedAfMode(1) returns 1, which is
                        // CONTROL_AF_MODE_AUTO. It goes to the new listener together with the id
                        // returned by updateSessionConfig on whichever branch ran.
                        boolean isAfAuto = control.getSupportedAfMode(1) == 1;
                        control.addSessionUpdateListener(controller.sessionUpdateListener = new FocusResultListener(controller, isAfAuto, sessionUpdateId));
                        // Each accepted request gets an id one higher than the last, and both
                        // timer tasks below carry it. With the counter at 2, this call schedules
                        // tasks with id 3.
                        long focusId = controller.focusCounter + 1L;
                        controller.focusCounter = focusId;
                        FocusTimeoutTask timeoutTask = new FocusTimeoutTask(controller, focusId, 0);
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        // The 5000 ms timeout is scheduled for every accepted request. The
                        // auto-cancel task is scheduled only when autoCancelDurationMillis is
                        // positive, so 0 or a negative value disables it.
                        controller.timeoutHandle = scheduler.schedule(timeoutTask, 5000L, unit);
                        long autoCancelDuration = action.autoCancelDurationMillis;
                        if (autoCancelDuration > 0L) {
                            controller.autoCancelHandle = scheduler.schedule(new FocusTimeoutTask(controller, focusId, 1), autoCancelDuration, unit);
                        }
                    }
                }
                return;
            }
            case 13: {
                TaggedCallback callback = (TaggedCallback) first;
                StateValue previous = (StateValue) second;
                StateValue next = (StateValue) third;
                StateHolder holder = (MutableStateHolder) callback.target;
                // previous may be null, in which case nothing is removed. next is always passed to
                // update.
                if (previous != null) {
                    holder.remove(previous);
                }
                holder.update(next);
                return;
            }
            */
            case 14: {
                OnAirRoomPolls polls = (OnAirRoomPolls) first;
                Hashtable hashtable = (Hashtable) second;
                QuestionsActivity activity = (QuestionsActivity) third;
                int companionState = QuestionsActivity.DEFAULT_FILTER;
                // Same flow as kind 1, for the questions screen: live polls open the projector,
                // and other states fetch the result.
                if (polls.getState() == ConferenceRole.POLL_STATE_LIVE) {
                    PollsProjectorFragment myPolls = new PollsProjectorFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("poll", String.valueOf(hashtable.get("msg")));
                    myPolls.setArguments(bundle);
                    // (A call of prepareDialog(), a dialog member no built class names, stood here.)
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    myPolls.show(supportFragmentManager, "PollsProjectorFragment");
                } else {
                    Set keys = AppPreferenceStore.trustedDomains;
                    if (Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "SESSIONS")) {
                        String id = polls.getId();
                        Intrinsics.checkNotNull(id);
                        CompositeDisposable disposables = activity.disposables;
                        PortalApiService apiService = AppConfig.portalApi();
                        String eventId = activity.getPortalId2();
                        JoinSessionDetailsResponse joinSessionDetails = activity.joinSessionDetails;
                        if (joinSessionDetails == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("joinSessionDetails");
                            throw null;
                        }
                        String moduleId = joinSessionDetails.getModuleId();
                        Intrinsics.checkNotNull(moduleId);
                        Single<ResponseBody> call = apiService.getSessionRoomPollResults(eventId, moduleId, id, activity.userId);
                        // The session branch passes 1 and 27; the network branch below passes 0
                        // and 26.
                        QuestionResultAction resultAction = new QuestionResultAction(activity, id, 1);
                        SwitchingLambda resultConsumer = new SwitchingLambda(27, resultAction);
                        call.getClass();
                        Single wrapper = call.doOnSuccess(resultConsumer);
                        ActionDispatcher errorHandler = new ActionDispatcher(17);
                        FunctionConsumer errorConsumer = new FunctionConsumer(errorHandler);
                        DisposableKt.plusAssign(disposables, wrapper.doOnError(errorConsumer).subscribe());
                    } else {
                        String id = polls.getId();
                        Intrinsics.checkNotNull(id);
                        CompositeDisposable disposables = activity.disposables;
                        PortalApiService apiService = AppConfig.portalApi();
                        String eventId = activity.getPortalId2();
                        String networkId = AppPreferenceStore.getNetworkTableId();
                        Intrinsics.checkNotNull(networkId);
                        Single<ResponseBody> call = apiService.getNetworkTablePollResults(eventId, networkId, id, activity.userId);
                        QuestionResultAction resultAction = new QuestionResultAction(activity, id, 0);
                        SwitchingLambda resultConsumer = new SwitchingLambda(26, resultAction);
                        call.getClass();
                        Single wrapper = call.doOnSuccess(resultConsumer);
                        ActionDispatcher errorHandler = new ActionDispatcher(17);
                        FunctionConsumer errorConsumer = new FunctionConsumer(errorHandler);
                        DisposableKt.plusAssign(disposables, wrapper.doOnError(errorConsumer).subscribe());
                    }
                }
                return;
            }
            /* Not in the build yet: kinds 15 to 17 serve library copies (CameraX video recording: RecordingState, VideoRecorder, RequestMonitor); the app's kinds 18 (the scheduled sessions, ScheduledFragment), 19 (a room member's profile; her own card's fill, DispatchRunnable3, runs from SessionJoinRunnable kind 1, and the rest needs names no file declares, such as DialogJoinClickListener and OnAirCache.currentVcId), 20 (a room's poll update, SessionJoinTask2's path), 21 (a booth room's participant answer) and 22 (a room's display data, SessionItemType) come back with their screens.
            case 15: {
                RecordingState recorder = (RecordingState) first;
                SurfaceRequest request = (SurfaceRequest) second;
                RecordingOptions options = (RecordingOptions) third;
                SurfaceRequest existRequest = recorder.pendingSurfaceRequest;
                // An unserviced earlier request is declined before it is replaced, so its
                // requester is told no surface is coming. A serviced one is simply dropped.
                if (existRequest != null && !existRequest.isServiced()) {
                    recorder.pendingSurfaceRequest.willNotProvideSurface();
                }
                recorder.pendingSurfaceRequest = request;
                recorder.pendingOptions = options;
                // The new request and its options are stored before configureSurface is called.
                recorder.configureSurface(request, options, true);
                return;
            }
            case 16: {
                VideoRecorder videoRecorder = (VideoRecorder) first;
                SurfaceRequest request = (SurfaceRequest) second;
                RecordingOptions targetOptions = (RecordingOptions) third;
                RecordingState recorder = videoRecorder.recorder;
                skipRequest: {
                    // An already serviced request skips all the work below and falls through to
                    // the warning after the labelled block.
                    if (!request.isServiced()) {
                        VideoEncoderSession existingSession = recorder.videoEncoderSession;
                        SerialExecutor serialExecutor = recorder.serialExecutor;
                        // Decides whether the existing session can be kept. Ordinals 0, 2 and 4
                        // always lead to a new session. Ordinals 1 and 3 keep it only when it
                        // already holds this very request. Any other ordinal throws.
                        int stateIndex = ErrorFactory.ordinalOf(existingSession.state);
                        createSession: {
                            if (stateIndex != 0) {
                                if (stateIndex != 1) {
                                    if (stateIndex == 2) {
                                        break createSession;
                                    }
                                    if (stateIndex != 3) {
                                        if (stateIndex != 4) {
                                            throw new IllegalStateException("State " + StringUtils4.stateName(existingSession.state)
                                                    + " is not handled");
                                        }
                                        break createSession;
                                    }
                                }
                                // The same request is already configured on the running session.
                                if ((SurfaceRequest) existingSession.surfaceRequest == request) {
                                    break skipRequest;
                                }
                            }
                        }
                        VideoEncoderSession session = new VideoEncoderSession(recorder.encoderFactory, serialExecutor, recorder.executor);
                        VideoProfile profile = (VideoProfile) RecordingState.getValue(recorder.encoderInfo);
                        MediaSpec mediaSpec = recorder.mediaSpec;
                        FutureResult configureResultFuture;
                        // A freshly built session is expected at ordinal 0. In any other state, an
                        // already failed future is produced instead of an exception, and the
                        // listener attached below still runs.
                        if (ErrorFactory.ordinalOf(session.state) != 0) {
                            IllegalStateException exception = new IllegalStateException("configure() shouldn't be called in "
                                    .concat(StringUtils4.stateName(session.state)));
                            configureResultFuture = new FailedFuture(1, exception);
                        } else {
                            // The state moves to 2 and the request is stored before the ready,
                            // release and configure futures are created.
                            session.state = 2;
                            session.surfaceRequest = request;
                            Logger2.debug("VideoEncoderSession", "Create VideoEncoderSession: " + session);
                            session.readyFuture = FutureAdapter.getFuture(new SessionFutureResolver(session, 0));
                            session.releaseFuture = FutureAdapter.getFuture(new SessionFutureResolver(session, 1));
                            FutureHandle configureHandle = FutureAdapter.getFuture(new ConfigureFutureResolver(session, request, targetOptions, mediaSpec, profile));
                            ConfigureResultCallback resultCallback = new ConfigureResultCallback(session);
                            Executor sessionExecutor = (Executor) session.executor;
                            // The configure result callback runs on the session's own executor.
                            configureHandle.addListener(new FutureCallbackRunner(configureHandle, 0, resultCallback), sessionExecutor);
                            // The listener attached below goes on this wrapper, not on
                            // configureHandle itself.
                            configureResultFuture = FutureUtils.nonCancellable(configureHandle);
                        }
                        // The recorder points at the new session as soon as configuration starts,
                        // before it finishes. The previous session is not released here.
                        recorder.videoEncoderSession = session;
                        TaggedCallback callback = new TaggedCallback(26, videoRecorder, session, false);
                        // The recorder's callback runs on the serial executor once configuration
                        // completes, whether it succeeds or fails.
                        configureResultFuture.addListener(new FutureCallbackRunner(configureResultFuture, 0, callback), serialExecutor);
                        return;
                    }
                }
                // Reached both when the request was already serviced and when the running session
                // already holds this request.
                Logger2.warn("Recorder",
                        "Ignore the SurfaceRequest " + request + " isServiced: " + request.isServiced() + " VideoEncoderSession: "
                        + recorder.videoEncoderSession + " has been configured with a persistent in-progress recording.");
                return;
            }
            case 17: {
                RequestMonitor monitor = (RequestMonitor) first;
                MonitoredListener listener = (MonitoredListener) second;
                FutureResult request = (FutureResult) third;
                monitor.getClass();
                // Only this request's entry is removed; other pending requests stay listed.
                Log.d("RequestMonitor", "RequestListener " + listener + " done " + monitor);
                ((List) monitor.requests).remove(request);
                return;
            }
            case 18: {
                ScheduledFragment fragment = (ScheduledFragment) first;
                ArrayList upcomingSessions = (ArrayList) second;
                ArrayList completedSessions = (ArrayList) third;
                // Each section is shown only when its list has entries; an empty list hides that
                // section instead.
                if (!upcomingSessions.isEmpty()) {
                    ConstraintLayout constraintLayout = fragment.getBinding().fragmentScheduledUpcomingView;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "fragmentScheduledUpcomingView");
                    ViewConstraintUtils.show(constraintLayout);
                    // "1" marks the upcoming adapter and "3" the completed one.
                    fragment.getBinding().fragmentScheduledUpcomingRv.setAdapter(new ScheduledAdapter(fragment.requireContext(), upcomingSessions, "1", fragment));
                } else {
                    ConstraintLayout constraintLayout = fragment.getBinding().fragmentScheduledUpcomingView;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "fragmentScheduledUpcomingView");
                    ViewConstraintUtils.hide(constraintLayout);
                }
                if (!completedSessions.isEmpty()) {
                    ConstraintLayout constraintLayout = fragment.getBinding().fragmentScheduledCompletedView;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "fragmentScheduledCompletedView");
                    ViewConstraintUtils.show(constraintLayout);
                    fragment.getBinding().fragmentScheduledCompletedRv.setAdapter(new ScheduledAdapter(fragment.requireContext(), completedSessions, "3", fragment));
                } else {
                    ConstraintLayout constraintLayout = fragment.getBinding().fragmentScheduledCompletedView;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "fragmentScheduledCompletedView");
                    ViewConstraintUtils.hide(constraintLayout);
                }
                // The empty state appears only when both lists are empty. If the model or its
                // emptyState is missing, nothing changes.
                if (upcomingSessions.isEmpty() && completedSessions.isEmpty()) {
                    PainterState painterState = fragment.getBinding().emptyStateLayout.model;
                    if (painterState != null) {
                        ToggleState emptyState = painterState.emptyState;
                        if (emptyState != null) {
                            emptyState.set(true);
                            return;
                        }
                    }
                } else {
                    PainterState painterState = fragment.getBinding().emptyStateLayout.model;
                    if (painterState != null) {
                        ToggleState emptyState = painterState.emptyState;
                        if (emptyState != null) {
                            emptyState.set(false);
                        }
                    }
                }
                return;
            }
            case 19: {
                try {
                    SessionJoinActivity activity = (SessionJoinActivity) first;
                    ProfileMetas profileMetas = (ProfileMetas) second;
                    Hashtable dataSet = (Hashtable) third;
                    Map remoteParticipants = activity.participantsMap;
                    OnAirRoomMemberEntity addMember = null;
                    // Takes the first room member whose profile matches. addMember stays null when
                    // none does.
                    for (Object item : activity.sessionMembers) {
                        if (Intrinsics.areEqual(((OnAirRoomMemberEntity) item).getProfile(), profileMetas.getId())) {
                            addMember = (OnAirRoomMemberEntity) item;
                            break;
                        }
                    }
                    Object match = null;
                    JoinSessionDetailsResponse joinSessionDetails = activity.sessionDetails;
                    // Only when the event concerns this user's own profile is "msg" parsed for a
                    // vcId and compared with the current one.
                    if (Intrinsics.areEqual(joinSessionDetails != null ? joinSessionDetails.getProfile() : null, profileMetas.getId())) {
                        activity.runOnUiThread(new DispatchRunnable3(activity, true, 4));
                        String message = (String) dataSet.get("msg");
                        if (message != null) {
                            JSONObject jsonObject = UiUtils.parseJson(message);
                            // A msg without a vcId, or one that does not parse, ends the branch
                            // without a dialog.
                            if (jsonObject != null && !jsonObject.isNull("vcId")) {
                                String message2 = (String) dataSet.get("msg");
                                if (message2 != null) {
                                    JSONObject jsonObject2 = UiUtils.parseJson(message2);
                                    if (jsonObject2 != null) {
                                        // The same msg is parsed a second time to read vcId. If
                                        // that parse returns null, match stays null.
                                        match = jsonObject2.getString("vcId");
                                    }
                                }
                                // Another call is active: ask whether to leave it and join this one.
                                if (!Intrinsics.areEqual(match, OnAirCache.currentVcId)) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                    View mainRoot = LeaveDialogBinding.inflate(UiUtils.layoutInflater(activity)).getRoot();
                                    Intrinsics.checkNotNullExpressionValue(mainRoot, "getRoot(...)");
                                    builder.setView(mainRoot);
                                    builder.setCancelable(true);
                                    AlertDialog dialog = builder.create();
                                    Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                                    LeaveDialogBinding finalBinding = (LeaveDialogBinding) DataBindingUtil.getBinding(mainRoot);
                                    // Without a binding for the inflated root, no dialog is shown.
                                    if (finalBinding != null) {
                                        ZTextView joinView = finalBinding.joinTv;
                                        ZTextView leaveView = finalBinding.leaveTv;
                                        Window window = dialog.getWindow();
                                        if (window != null) {
                                            // A transparent window background leaves only the
                                            // inflated layout's own background visible.
                                            window.setBackgroundDrawableResource(android.R.color.transparent);
                                        }
                                        Set keys = AppPreferenceStore.keys;
                                        int alertRes;
                                        String alertText;
                                        // The alert text depends on the module. SESSIONS and
                                        // NETWORKING have their own strings, and every other
                                        // module gets the generic one.
                                        if (Intrinsics.areEqual(AppPreferenceStore.getCurrentModule(), "SESSIONS")) {
                                            alertRes = R.string.multiple_session_alert;
                                            alertText = activity.getString(alertRes);
                                        } else if (!Intrinsics.areEqual(AppPreferenceStore.getCurrentModule(), "NETWORKING")) {
                                            alertText = activity.getString(R.string.multiple_vc_alert);
                                        } else {
                                            alertRes = R.string.multiple_network_alert;
                                            alertText = activity.getString(alertRes);
                                        }
                                        Intrinsics.checkNotNull(alertText);
                                        finalBinding.messageTv.setText(alertText);
                                        leaveView.setText(activity.getString(R.string.leave));
                                        leaveView.setAllCaps(true);
                                        joinView.setText(activity.getString(R.string.join));
                                        joinView.setAllCaps(true);
                                        joinView.setOnClickListener(new DialogJoinClickListener(dialog, activity));
                                        leaveView.setOnClickListener(new SessionJoinClickListener(activity, 3));
                                        dialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                    } else if (addMember != null && addMember.getRuId().length() > 0
                            && remoteParticipants.containsKey(Long.parseLong(addMember.getRuId()))) {
                        // Another member is only acted on when its ruId is non-empty and present
                        // as a key in remoteParticipants. Long.parseLong throws for a non-numeric
                        // ruId.
                        Participant participant = (Participant) MapLookup.get(remoteParticipants, Long.parseLong(addMember.getRuId()));
                        // A key that maps to null falls through to the row refresh below.
                        if (participant != null) {
                            long participantId = ((BaseVideoRoomMember) participant).id;
                            ArrayList audioMembers = activity.activeStreams;
                            int audioCount = audioMembers.size();
                            int index = 0;
                            // match is reused here for the audio member. It stays null when no
                            // audio member has the participant's id.
                            while (index < audioCount) {
                                Object next = audioMembers.get(index);
                                index++;
                                if (((AudioBridgeMember) (AudioMemberListener) next).id == participantId) {
                                    match = next;
                                    break;
                                }
                            }
                            AudioMemberListener audioMember = (AudioMemberListener) match;
                            // The participant is shown as a room user and then removed from the
                            // remote members list.
                            activity.showRoomUser(new RoomUserData(participant, participantId, audioMember));
                            activity.getRemoteMembersAdapter().removeSubscriber(participant);
                            return;
                        }
                        MemberListAdapter adapter = activity.getRemoteMembersAdapter();
                        long ruId = Long.parseLong(addMember.getRuId());
                        LinkedHashMap subscribers = adapter.subscribers;
                        // The row position comes from the LinkedHashMap's insertion order: keys
                        // [11, 42, 7] with ruId 42 refresh row 1. An ruId not in subscribers
                        // changes nothing.
                        if (subscribers.containsKey(ruId)) {
                            Set keySet = subscribers.keySet();
                            Intrinsics.checkNotNullExpressionValue(keySet, "<get-keys>(...)");
                            adapter.notifyItemChanged(CollectionsKt.indexOf((Iterable) keySet, Long.valueOf(ruId)));
                        }
                    }
                } catch (Throwable throwable) {
                    // Any throwable from this branch is rethrown as is through sneakyThrow rather
                    // than wrapped, so callers of run() see the original type. That includes a
                    // NumberFormatException from a non-numeric ruId.
                    throw sneakyThrow(throwable);
                }
                return;
            }
            case 20: {
                OnAirRoomPolls polls = (OnAirRoomPolls) first;
                SessionJoinActivity activity = (SessionJoinActivity) second;
                Hashtable hashtable = (Hashtable) third;
                int companionState = SessionJoinActivity.DEFAULT_STATE;
                if (polls.getState() == ConferenceRole.POLL_STATE_LIVE) {
                    int role = activity.userRole;
                    // Only roles other than 0 and 2 see the projector. For those two roles, a live
                    // poll does nothing.
                    if (role != 0 && role != 2) {
                        PollsProjectorFragment myPolls = new PollsProjectorFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("poll", String.valueOf(hashtable.get("msg")));
                        myPolls.setArguments(bundle);
                        myPolls.prepareDialog();
                        activity.runOnUiThread(new SessionJoinActivityTask(activity, 13));
                        // The dialog goes on the registry's current activity, which may not be
                        // this activity, and that activity must be non-null.
                        ActivityHost host = ActivityRegistry.currentActivity;
                        Intrinsics.checkNotNull(host);
                        FragmentManager supportFragmentManager = host.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        myPolls.show(supportFragmentManager, "PollsProjectorFragment");
                        activity.projectedFragments.add(myPolls);
                    }
                    return;
                }
                Set keys = AppPreferenceStore.keys;
                if (Intrinsics.areEqual(AppPreferenceStore.getCurrentModule(), "SESSIONS")) {
                    String id = polls.getId();
                    Intrinsics.checkNotNull(id);
                    // In SESSIONS the poll result goes through requestSessionAttendance. Other
                    // modules call the network poll endpoint with the network table's id.
                    activity.requestSessionAttendance(id, new SwitchProvider(29), new SwitchProvider(29));
                    return;
                }
                String id = polls.getId();
                Intrinsics.checkNotNull(id);
                CompositeDisposable disposables = activity.disposables;
                PortalApiService apiService = AppConfig.portalApi();
                String eventId = activity.getEventId();
                NetworkTables networkTable = activity.networkTable;
                // networkTable must be set on this path; a null one throws before the request is
                // made.
                Intrinsics.checkNotNull(networkTable);
                Single<ResponseBody> call = apiService.getNetworkTablePollResults(eventId, networkTable.getId(), id, activity.authToken);
                MembersResponseHandler handler = new MembersResponseHandler(activity, id, 0);
                ResultMapper mapper = new ResultMapper(handler, 7);
                call.getClass();
                Single wrapper = call.doOnSuccess(mapper);
                MultiActionLambda errorAction = new MultiActionLambda(6);
                IndexedConsumer errorConsumer = new IndexedConsumer(errorAction, 2);
                DisposableKt.plusAssign(disposables, wrapper.doOnError(errorConsumer).subscribe());
                return;
            }
            case 21: {
                String exhibitorId = (String) first;
                SessionJoinActivity currentActivity = (SessionJoinActivity) second;
                ExhibitorParticipantResponse response = (ExhibitorParticipantResponse) third;
                int companionState = SessionJoinActivity.DEFAULT_STATE;
                Set keys = AppPreferenceStore.keys;
                // The module and exhibitor id are stored before the status check, so every path
                // below runs with EXHIBITORS as the current module.
                AppPreferenceStore.setCurrentModule("EXHIBITORS");
                AppPreferenceStore.setExhibitorId(exhibitorId);
                ExhibitorParticipant exhibitorParticipant = response.getExhibitorParticipant();
                currentActivity.exhibitorParticipant = exhibitorParticipant;
                currentActivity.exhibitorId = exhibitorId;
                String status = exhibitorParticipant != null ? exhibitorParticipant.getStatus() : null;
                String yetToStart = ConferenceRole.STATUS_YET_TO_START;
                // A null participant or a null status is not "yet to start" and takes the join
                // path.
                boolean waiting = Intrinsics.areEqual(status, yetToStart);
                boolean endDate = false;
                // Waiting room: the bottom navigation switches to booth_menu with panelist,
                // questions, chat and more hidden, and the join details are cleared.
                if (waiting) {
                    String trackerTag = TrackerConfig.tag;
                    BoothTracker.trackWaiting(currentActivity.getEventId(), currentActivity.getUserId(), currentActivity);
                    currentActivity.publishMessage(yetToStart);
                    currentActivity.getBinding().activitySessionJoinBnv.getMenu().clear();
                    currentActivity.getBinding().activitySessionJoinBnv.inflateMenu(R.menu.booth_menu);
                    BottomNavigationView activitySessionJoinBnv = currentActivity.getBinding().activitySessionJoinBnv;
                    Intrinsics.checkNotNullExpressionValue(activitySessionJoinBnv, "activitySessionJoinBnv");
                    ViewConstraintUtils.show(activitySessionJoinBnv);
                    currentActivity.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_panelist).setVisible(false);
                    currentActivity.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_questions).setVisible(false);
                    currentActivity.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_chat).setVisible(false);
                    currentActivity.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_more).setVisible(false);
                    currentActivity.sessionDetails = null;
                    return;
                }
                // With no join details yet, the booth join is recorded and the details are
                // fetched. With existing details, the activity restarts itself for this exhibitor
                // instead.
                if (currentActivity.sessionDetails == null) {
                    currentActivity.runOnUiThread(new SessionJoinActivityTask(currentActivity, 26));
                    ArrayList eventDates = currentActivity.eventDates;
                    if (eventDates == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventDates");
                        throw null;
                    }
                    // eventDates must hold at least two entries, since indexes 0 and 1 are read.
                    Object userDates = eventDates.get(0);
                    Intrinsics.checkNotNullExpressionValue(userDates, "get(...)");
                    DateTime eventStart = (DateTime) userDates;
                    ArrayList eventDates2 = currentActivity.eventDates;
                    if (eventDates2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventDates");
                        throw null;
                    }
                    Object startDate = eventDates2.get(1);
                    Intrinsics.checkNotNullExpressionValue(startDate, "get(...)");
                    // duringEvent is true only when compareRange returns 1 for the current time in
                    // the site's time zone. Any other result records the join as outside that
                    // range.
                    boolean duringEvent = DateTimeUtils.getRangePosition(eventStart, (DateTime) startDate, DateTime.now(SiteDataHolder.getInstance().timeZone)) == 1 ? true : endDate;
                    AppPreferenceStore.setCurrentModule("EXHIBITORS");
                    String trackerTag = TrackerConfig.tag;
                    String eventId = currentActivity.getEventId();
                    String currentExhibitorId = currentActivity.exhibitorId;
                    Intrinsics.checkNotNull(currentExhibitorId);
                    BoothTracker.trackJoin(eventId, currentExhibitorId, duringEvent);
                    CompositeDisposable disposables = currentActivity.disposables;
                    PortalApiService apiService = AppConfig.portalApi();
                    String eventId2 = currentActivity.getEventId();
                    String currentExhibitorId2 = currentActivity.exhibitorId;
                    Intrinsics.checkNotNull(currentExhibitorId2);
                    Single<JoinSessionDetailsResponse> call = apiService.getConferenceUserForAttendee(eventId2, currentExhibitorId2, currentActivity.profileId, 2, 2);
                    ActivityCallback successCallback = new ActivityCallback(currentActivity, 3);
                    ResultMapper successMapper = new ResultMapper(successCallback, 4);
                    call.getClass();
                    Single wrapper = call.doOnSuccess(successMapper);
                    ActivityCallback errorCallback = new ActivityCallback(currentActivity, 4);
                    ResultMapper errorMapper = new ResultMapper(errorCallback, 5);
                    DisposableKt.plusAssign(disposables, wrapper.doOnError(errorMapper).subscribe());
                    return;
                }
                // finish() comes before startActivity with the same intent. The extras are added
                // to the intent's existing ones, and networkTable is overwritten with an empty
                // string.
                currentActivity.finish();
                Data data = new Data();
                currentActivity.getIntent().putExtra("networkTable", "");
                data.setExhibitorId(exhibitorId);
                Bundle bundle = new Bundle();
                bundle.putParcelable("session", data);
                currentActivity.getIntent().putExtras(bundle);
                currentActivity.startActivity(currentActivity.getIntent());
                return;
            }
            case 22: {
                SessionJoinActivity activity = (SessionJoinActivity) first;
                SessionItemType type = (SessionItemType) second;
                String id = (String) third;
                int companionState = SessionJoinActivity.DEFAULT_STATE;
                // The old display fragment is removed and the container made visible (0 is
                // View.VISIBLE) before the type is checked.
                activity.removeDisplayDataFragment();
                activity.getBinding().activitySessionJoinDisplayDataContainer.setVisibility(0);
                // POLL and QUESTION are exclusive, so at most one of the two blocks below acts.
                if (type == SessionItemType.POLL) {
                    PollRunnable run = new PollRunnable(activity, 2);
                    PollsProjectorFragment projectors = new PollsProjectorFragment();
                    Bundle bundle = new Bundle();
                    OnAirRoomPolls poll = OnAirCache.getPoll(id);
                    if (poll != null) {
                        // A closed poll goes through requestSessionAttendance, while an open one
                        // is projected in the container. finishOnBack is set in both cases once
                        // the poll is found in the cache.
                        boolean closed = poll.getState() == ConferenceRole.POLL_STATE_CLOSED;
                        activity.finishOnBack = true;
                        if (closed) {
                            activity.requestSessionAttendance(id, new LazyInit(6, run), new PollRunnable(activity, 3));
                        } else {
                            bundle.putString("pollId", id);
                            projectors.setArguments(bundle);
                            projectors.prepareDialog();
                            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                            supportFragmentManager.getClass();
                            FragmentTransactionRecord transaction = new FragmentTransactionRecord(supportFragmentManager);
                            transaction.replace(R.id.activity_session_join_display_data_container, projectors, null);
                            transaction.commit(true);
                            // 4 is View.INVISIBLE, so the broadcast status keeps its space while
                            // the projector is shown.
                            activity.getBinding().activitySessionJoinBroadcastStatusCl.setVisibility(4);
                        }
                    } else {
                        // An uncached poll runs the fallback runnable directly.
                        run.invoke();
                    }
                }
                if (type == SessionItemType.QUESTION) {
                    QuestionProjectorFragment myQuestion = new QuestionProjectorFragment();
                    Bundle question = new Bundle();
                    if (OnAirCache.getQuestion(id) != null) {
                        activity.finishOnBack = true;
                        question.putString("questionId", id);
                        myQuestion.setArguments(question);
                        myQuestion.prepareDialog();
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        supportFragmentManager.getClass();
                        FragmentTransactionRecord transaction = new FragmentTransactionRecord(supportFragmentManager);
                        transaction.replace(R.id.activity_session_join_display_data_container, myQuestion, null);
                        transaction.commit(true);
                        activity.getBinding().activitySessionJoinBroadcastStatusCl.setVisibility(4);
                        return;
                    }
                    // An uncached question removes the container from the layout (8 is View.GONE)
                    // and shows the broadcast status again.
                    activity.getBinding().activitySessionJoinDisplayDataContainer.setVisibility(8);
                    activity.getBinding().activitySessionJoinBroadcastStatusCl.setVisibility(0);
                }
                return;
            }
            */
            case 23: {
                ResponseBody response = (ResponseBody) first;
                String pollId = (String) second;
                SessionJoinActivity activity = (SessionJoinActivity) third;
                int companionState = SessionJoinActivity.DEFAULT_STATE;
                PollResultFragment pollResultFragment = new PollResultFragment();
                Bundle bundle = new Bundle();
                // The result is passed as JSON text together with the poll id.
                try {
                    bundle.putString("pollResult", response.string());
                } catch (java.io.IOException e) {
                    throw sneakyThrow(e);
                }
                bundle.putString("pollId", pollId);
                activity.runOnUiThread(new SessionJoinActivityTask(activity, 13));
                pollResultFragment.setArguments(bundle);
                // (A call of prepareDialog(), a dialog member no built class names, stood here.)
                // Shown on the registry's current activity, which must be non-null.
                FragmentActivity host = ActivityRegistry.currentActivity;
                Intrinsics.checkNotNull(host);
                FragmentManager supportFragmentManager = host.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                pollResultFragment.show(supportFragmentManager, "PollResultFragment");
                return;
            }
            case 24: {
                ProfilesResponse response = (ProfilesResponse) first;
                SessionJoinActivity activity = (SessionJoinActivity) second;
                List filterList = (List) third;
                int companionState = SessionJoinActivity.DEFAULT_STATE;
                Lazy instanceHolder = BackstageDatabase.lazyDatabase;
                // Profiles are inserted on the calling thread before the UI update is posted, so
                // the update runs after the rows are written.
                DatabaseProvider.getDatabase().profileMetaDao().insertAll(response.getProfileMetas());
                activity.runOnUiThread(new SessionJoinUpdater2(filterList, activity));
                return;
            }
            case 25: {
                SessionJoinActivity activity = (SessionJoinActivity) first;
                Ref.ObjectRef dataToSet = (Ref.ObjectRef) second;
                String status = (String) third;
                int companionState = SessionJoinActivity.DEFAULT_STATE;
                ActivitySessionJoinBinding binding = activity.getBinding();
                BackstageDatabase database = activity.database;
                // These six views are hidden first, so each module branch below only has to show
                // what it needs.
                FloatingActionButton reactionsFab = binding.activitySessionJoinReactionsFab;
                Intrinsics.checkNotNullExpressionValue(reactionsFab, "activitySessionJoinReactionsFab");
                ViewConstraintUtils.hide(reactionsFab);
                ZTextView viewModuleBtn = activity.getBinding().activitySessionJoinViewModuleBtn;
                Intrinsics.checkNotNullExpressionValue(viewModuleBtn, "activitySessionJoinViewModuleBtn");
                ViewConstraintUtils.hide(viewModuleBtn);
                NestedScrollView dataNsv = activity.getBinding().activitySessionJoinDataNsv;
                Intrinsics.checkNotNullExpressionValue(dataNsv, "activitySessionJoinDataNsv");
                ViewConstraintUtils.hide(dataNsv);
                ConstraintLayout broadcastStatus = activity.getBinding().activitySessionJoinBroadcastStatusCl;
                Intrinsics.checkNotNullExpressionValue(broadcastStatus, "activitySessionJoinBroadcastStatusCl");
                ViewConstraintUtils.hide(broadcastStatus);
                ConstraintLayout expoWaitingRoom = activity.getBinding().activitySessionJoinExpoWaitingRoomCl;
                Intrinsics.checkNotNullExpressionValue(expoWaitingRoom, "activitySessionJoinExpoWaitingRoomCl");
                ViewConstraintUtils.hide(expoWaitingRoom);
                CustomWebView webcastWv = activity.getBinding().activitySessionJoinWebcastWv;
                Intrinsics.checkNotNullExpressionValue(webcastWv, "activitySessionJoinWebcastWv");
                // The webcast view is hidden but stays laid out: the webcast task that follows
                // (15) shows it only once it is laid out, which a gone view never is.
                ViewConstraintUtils.makeInvisible(webcastWv);
                Set keys = AppPreferenceStore.trustedDomains;
                String module = AppPreferenceStore.getModuleType();
                // A null module leaves only the views hidden above.
                if (module != null) {
                    String logoUrl = null;
                    // Each case is guarded by equals, so a module name whose hash collides with
                    // one of these still matches no branch.
                    switch (module.hashCode()) {
                        case -2107260771: {
                            if (!module.equals("SESSIONS")) {
                                break;
                            }
                            // Without a session id, the title and time are not updated, but the
                            // status handling below still runs.
                            if (activity.sessionId != null) {
                                String title = database.sessionTranslationDao().getTitle(activity.sessionId);
                                SessionDao sessionDao = database.sessionDao();
                                String sessionId = activity.sessionId;
                                Intrinsics.checkNotNull(sessionId);
                                SessionEntity sessionEntity = sessionDao.getSession(sessionId, activity.currentEventId());
                                DateTime now = DateTimeUtils.fromUtcString(database.eventDao().getStartDate(activity.currentEventId()), null);
                                Intrinsics.checkNotNull(sessionEntity);
                                DateTime[] range = DateTimeUtils.getSessionTimes(now, sessionEntity);
                                String startText = DateTimeUtils.formatTime12Hour(range[0], null);
                                DateTime end = range[1];
                                Integer endDay = end.getDay();
                                DateTime start = range[0];
                                // When start and end fall on different days of the month, the day
                                // before the end is formatted instead of the end itself. A range
                                // from the 10th to the 11th prints range[1].getEndOfDay() as its
                                // end.
                                String timeText = StringHelper.concat(startText, "-", DateTimeUtils.formatTime12Hour(Intrinsics.areEqual(endDay, start.getDay()) ? range[1] : range[1].getEndOfDay(), null));
                                activity.getBinding().activitySessionJoinTitleTv.setText(title);
                                activity.getBinding().activitySessionJoinSubtitleTv.setText(timeText);
                            }
                            // SESSIONS and EXHIBITORS check dataToSet.element, while NETWORKING and
                            // ONE-ONE_MEETING below check the status argument.
                            if (Intrinsics.areEqual(dataToSet.element, ConferenceRole.STATUS_YET_TO_START)) {
                                activity.getBinding().activitySessionJoinRoundIv.setImageDrawable(activity.getDrawable(R.drawable.ic_yet_to_broadcast));
                                ImageView statusIv = activity.getBinding().activitySessionJoinStatusIv;
                                Intrinsics.checkNotNullExpressionValue(statusIv, "activitySessionJoinStatusIv");
                                ViewConstraintUtils.hide(statusIv);
                                activity.getBinding().activitySessionJoinSessionEndContentTv.setText(activity.getString(R.string.session_yet_to_start));
                                ConstraintLayout statusCl = activity.getBinding().activitySessionJoinBroadcastStatusCl;
                                Intrinsics.checkNotNullExpressionValue(statusCl, "activitySessionJoinBroadcastStatusCl");
                                ViewConstraintUtils.show(statusCl);
                                FloatingActionButton speakerFab = activity.getBinding().activitySessionJoinSpeakerFab;
                                Intrinsics.checkNotNullExpressionValue(speakerFab, "activitySessionJoinSpeakerFab");
                                ViewConstraintUtils.hide(speakerFab);
                                return;
                            }
                            if (Intrinsics.areEqual(dataToSet.element, ConferenceRole.ROOM_STATUS_ENDED)) {
                                ConstraintLayout headerView = activity.getBinding().activitySessionJoinHeaderView;
                                Intrinsics.checkNotNullExpressionValue(headerView, "activitySessionJoinHeaderView");
                                ViewConstraintUtils.makeInvisible(headerView);
                                activity.getBinding().activitySessionJoinRoundIv.setImageDrawable(activity.getDrawable(R.drawable.ic_session_round));
                                FloatingActionButton speakerFab = activity.getBinding().activitySessionJoinSpeakerFab;
                                Intrinsics.checkNotNullExpressionValue(speakerFab, "activitySessionJoinSpeakerFab");
                                ViewConstraintUtils.hide(speakerFab);
                                FloatingActionButton videoFab = activity.getBinding().activitySessionJoinVideoFab;
                                Intrinsics.checkNotNullExpressionValue(videoFab, "activitySessionJoinVideoFab");
                                ViewConstraintUtils.hide(videoFab);
                                activity.getBinding().activitySessionJoinSessionEndContentTv.setText(activity.getString(R.string.session_ended));
                                ZTextView endContentTv = activity.getBinding().activitySessionJoinSessionEndContentTv;
                                Intrinsics.checkNotNullExpressionValue(endContentTv, "activitySessionJoinSessionEndContentTv");
                                ViewConstraintUtils.show(endContentTv);
                                ConstraintLayout statusCl = activity.getBinding().activitySessionJoinBroadcastStatusCl;
                                Intrinsics.checkNotNullExpressionValue(statusCl, "activitySessionJoinBroadcastStatusCl");
                                ViewConstraintUtils.show(statusCl);
                                ZTextView nextTimeTv = activity.getBinding().activitySessionJoinEndedNextTimeTv;
                                Intrinsics.checkNotNullExpressionValue(nextTimeTv, "activitySessionJoinEndedNextTimeTv");
                                ViewConstraintUtils.hide(nextTimeTv);
                                ImageView roundIv = activity.getBinding().activitySessionJoinRoundIv;
                                Intrinsics.checkNotNullExpressionValue(roundIv, "activitySessionJoinRoundIv");
                                ViewConstraintUtils.show(roundIv);
                                ImageView statusIv = activity.getBinding().activitySessionJoinStatusIv;
                                Intrinsics.checkNotNullExpressionValue(statusIv, "activitySessionJoinStatusIv");
                                ViewConstraintUtils.show(statusIv);
                                // The key defaults to "", so a missing manual_exit counts as not
                                // "true". Mode 0 is Context.MODE_PRIVATE.
                                if (Intrinsics.areEqual(AppContextHolder.getContext().getSharedPreferences("Preferences", 0).getString("manual_exit", ""),
                                        "true")) {
                                    String sessionEnded = activity.getString(R.string.session_ended_text);
                                    Intrinsics.checkNotNullExpressionValue(sessionEnded, "getString(...)");
                                    // In rehearsal the ended text is prefixed with the rehearse
                                    // string and a space.
                                    String endedText = AppPreferenceStore.getIsRehearsal() ? StringHelper.concat(activity.getString(R.string.rehearse), " ", sessionEnded) : sessionEnded;
                                    activity.getBinding().activitySessionJoinSessionEndContentTv.setText(endedText);
                                    activity.getBinding().activitySessionJoinEndedNextTimeTv.setText(activity.getString(R.string.join_other_session));
                                    ZTextView nextTimeTv2 = activity.getBinding().activitySessionJoinEndedNextTimeTv;
                                    Intrinsics.checkNotNullExpressionValue(nextTimeTv2, "activitySessionJoinEndedNextTimeTv");
                                    ViewConstraintUtils.show(nextTimeTv2);
                                }
                                ArrayList cachedItems = OnAirCache.eventEngagements;
                                // For a webcast the web view stays hidden and the branch returns.
                                if (OnAirCache.isLiveServiceMode(activity.currentEventId())) {
                                    CustomWebView webcast = activity.getBinding().activitySessionJoinWebcastWv;
                                    Intrinsics.checkNotNullExpressionValue(webcast, "activitySessionJoinWebcastWv");
                                    ViewConstraintUtils.hide(webcast);
                                    return;
                                }
                                break;
                            }
                            // Any other status is treated as in progress: the header, speaker
                            // button, data and reactions are shown.
                            ConstraintLayout headerView = activity.getBinding().activitySessionJoinHeaderView;
                            Intrinsics.checkNotNullExpressionValue(headerView, "activitySessionJoinHeaderView");
                            ViewConstraintUtils.show(headerView);
                            ConstraintLayout statusCl = activity.getBinding().activitySessionJoinBroadcastStatusCl;
                            Intrinsics.checkNotNullExpressionValue(statusCl, "activitySessionJoinBroadcastStatusCl");
                            ViewConstraintUtils.hide(statusCl);
                            FloatingActionButton speakerFab = activity.getBinding().activitySessionJoinSpeakerFab;
                            Intrinsics.checkNotNullExpressionValue(speakerFab, "activitySessionJoinSpeakerFab");
                            ViewConstraintUtils.show(speakerFab);
                            NestedScrollView nsv = activity.getBinding().activitySessionJoinDataNsv;
                            Intrinsics.checkNotNullExpressionValue(nsv, "activitySessionJoinDataNsv");
                            ViewConstraintUtils.show(nsv);
                            FloatingActionButton reactions = activity.getBinding().activitySessionJoinReactionsFab;
                            Intrinsics.checkNotNullExpressionValue(reactions, "activitySessionJoinReactionsFab");
                            ViewConstraintUtils.show(reactions);
                            break;
                        }
                        case -1860626249: {
                            if (!module.equals("EXHIBITORS")) {
                                break;
                            }
                            // Before the waiting room is shown, subscribers are cleared, any
                            // active call is ended and an overlay activity is sent back.
                            /* Not in the build yet: the booth's waiting room: no answer names a yet-to-start status here (its givers, kind 21 and SessionJoinTask2, are left out), and the block needs names no file declares, such as CallSession, EventUrls.urlVersion/formImageUrl/logoUrl, the binding's activitySessionJoinRendererView, activitySessionJoinSessionCardLayout and activitySessionJoinExpoBackIv.
                            if (Intrinsics.areEqual(dataToSet.element, ConferenceRole.STATUS_YET_TO_START)) {
                                activity.getRemoteMembersAdapter().subscribers.clear();
                                activity.getRemoteMembersAdapter().notifyDataSetChanged();
                                CallHandle activeCall = ActivityRegistry.activeCall;
                                if (activeCall != null) {
                                    ((CallSession) activeCall).end(null);
                                }
                                HostActivity overlayActivity = ActivityRegistry.overlayActivity;
                                if (overlayActivity != null) {
                                    overlayActivity.getOnBackPressedDispatcher().onBackPressed();
                                }
                                activity.scheduleUiRefresh();
                                activity.getBinding().activitySessionJoinRendererView.stop();
                                ConstraintLayout headerView = activity.getBinding().activitySessionJoinHeaderView;
                                Intrinsics.checkNotNullExpressionValue(headerView, "activitySessionJoinHeaderView");
                                ViewConstraintUtils.hide(headerView);
                                ConstraintLayout statusCl = activity.getBinding().activitySessionJoinBroadcastStatusCl;
                                Intrinsics.checkNotNullExpressionValue(statusCl, "activitySessionJoinBroadcastStatusCl");
                                ViewConstraintUtils.hide(statusCl);
                                FloatingActionButton speakerFab = activity.getBinding().activitySessionJoinSpeakerFab;
                                Intrinsics.checkNotNullExpressionValue(speakerFab, "activitySessionJoinSpeakerFab");
                                ViewConstraintUtils.hide(speakerFab);
                                FloatingActionButton reactions = activity.getBinding().activitySessionJoinReactionsFab;
                                Intrinsics.checkNotNullExpressionValue(reactions, "activitySessionJoinReactionsFab");
                                ViewConstraintUtils.hide(reactions);
                                FloatingActionButton videoFab = activity.getBinding().activitySessionJoinVideoFab;
                                Intrinsics.checkNotNullExpressionValue(videoFab, "activitySessionJoinVideoFab");
                                ViewConstraintUtils.hide(videoFab);
                                ImageView exitIv = activity.getBinding().activitySessionJoinExitIv;
                                Intrinsics.checkNotNullExpressionValue(exitIv, "activitySessionJoinExitIv");
                                ViewConstraintUtils.hide(exitIv);
                                ConstraintLayout sessionCard = activity.getBinding().activitySessionJoinSessionCardLayout.itemSessionCardView;
                                Intrinsics.checkNotNullExpressionValue(sessionCard, "itemSessionCardView");
                                ViewConstraintUtils.hide(sessionCard);
                                ConstraintLayout waitingRoom = activity.getBinding().activitySessionJoinExpoWaitingRoomCl;
                                Intrinsics.checkNotNullExpressionValue(waitingRoom, "activitySessionJoinExpoWaitingRoomCl");
                                ViewConstraintUtils.show(waitingRoom);
                                ExhibitorDao exhibitorDao = database.exhibitorDao();
                                String exhibitorId = activity.exhibitorId;
                                Intrinsics.checkNotNull(exhibitorId);
                                ExhibitorEntity exhibitor = exhibitorDao.getExhibitor(exhibitorId);
                                int urlVersion = EventUrls.urlVersion;
                                // The form image URL is always built, because it is the fallback
                                // for the logo or the only image when there is no logo.
                                String formImageUrl = EventUrls.formImageUrl(exhibitor.getId(), activity.getEventId(), exhibitor.getFormDataLastModifiedTime());
                                String logoResource = exhibitor.getLogoResource();
                                if (logoResource != null) {
                                    // An empty logo resource counts as no logo.
                                    if (logoResource.length() <= 0) {
                                        logoResource = null;
                                    }
                                    if (logoResource != null) {
                                        logoUrl = EventUrls.logoUrl(logoResource, exhibitor.getId(), activity.getEventId(), AppPreferenceStore.getPortalId());
                                    }
                                }
                                ImageRequest request;
                                // With a logo, the form image becomes the fallback request.
                                // Without one, the form image is loaded directly.
                                if (logoUrl != null) {
                                    request = com.bumptech.glide.Glide.getRetriever(activity).get(activity).load(logoUrl)
                                            .withFallback(com.bumptech.glide.Glide.getRetriever(activity).get(activity).load(formImageUrl));
                                } else {
                                    request = com.bumptech.glide.Glide.getRetriever(activity).get(activity).load(formImageUrl);
                                }
                                Intrinsics.checkNotNull(request);
                                ((ImageLoadRequest) request.applyDefaults()).into(activity.getBinding().activitySessionJoinExpoIconIv);
                                ZImageView expoIcon = activity.getBinding().activitySessionJoinExpoIconIv;
                                Intrinsics.checkNotNullExpressionValue(expoIcon, "activitySessionJoinExpoIconIv");
                                ViewConstraintUtils.show(expoIcon);
                                activity.getBinding().activitySessionJoinExpoUserNameTv.setText(exhibitor.getName());
                                activity.getBinding().activitySessionJoinExpoBackIv.setOnClickListener(new SessionJoinClickListener(activity, 0));
                                NestedScrollView nsv = activity.getBinding().activitySessionJoinDataNsv;
                                Intrinsics.checkNotNullExpressionValue(nsv, "activitySessionJoinDataNsv");
                                ViewConstraintUtils.show(nsv);
                                return;
                            }
                            */
                            if (Intrinsics.areEqual(dataToSet.element, ConferenceRole.ROOM_STATUS_ENDED)) {
                                // An ended booth clears the stored exhibitor id and the join
                                // details, then reloads.
                                AppPreferenceStore.setExhibitorId(null);
                                activity.sessionDetails = null;
                                activity.reloadSession();
                                return;
                            }
                            ConstraintLayout statusCl = activity.getBinding().activitySessionJoinBroadcastStatusCl;
                            Intrinsics.checkNotNullExpressionValue(statusCl, "activitySessionJoinBroadcastStatusCl");
                            ViewConstraintUtils.hide(statusCl);
                            FloatingActionButton speakerFab = activity.getBinding().activitySessionJoinSpeakerFab;
                            Intrinsics.checkNotNullExpressionValue(speakerFab, "activitySessionJoinSpeakerFab");
                            ViewConstraintUtils.show(speakerFab);
                            NestedScrollView nsv = activity.getBinding().activitySessionJoinDataNsv;
                            Intrinsics.checkNotNullExpressionValue(nsv, "activitySessionJoinDataNsv");
                            ViewConstraintUtils.show(nsv);
                            FloatingActionButton reactions = activity.getBinding().activitySessionJoinReactionsFab;
                            Intrinsics.checkNotNullExpressionValue(reactions, "activitySessionJoinReactionsFab");
                            ViewConstraintUtils.show(reactions);
                            return;
                        }
                        case 6869748: {
                            // NETWORKING only acts on STATUS_ENDED. Any other status leaves the
                            // views hidden above.
                            if (!module.equals("NETWORKING") || !Intrinsics.areEqual(status, ConferenceRole.ROOM_STATUS_ENDED)) {
                                break;
                            }
                            activity.getBinding().chronometer.stop();
                            ConstraintLayout headerView = activity.getBinding().activitySessionJoinHeaderView;
                            Intrinsics.checkNotNullExpressionValue(headerView, "activitySessionJoinHeaderView");
                            ViewConstraintUtils.hide(headerView);
                            activity.getRemoteMembersAdapter().getData().clear();
                            Job activeCall = ActivityRegistry.activeCall;
                            if (activeCall != null) {
                                activeCall.cancel((CancellationException) null);
                            }
                            ComponentActivity overlayActivity = ActivityRegistry.overlayActivity;
                            if (overlayActivity != null) {
                                overlayActivity.getOnBackPressedDispatcher().onBackPressed();
                            }
                            activity.getRemoteMembersAdapter().notifyDataSetChanged();
                            ConstraintLayout statusCl = activity.getBinding().activitySessionJoinBroadcastStatusCl;
                            Intrinsics.checkNotNullExpressionValue(statusCl, "activitySessionJoinBroadcastStatusCl");
                            ViewConstraintUtils.hide(statusCl);
                            // Ending the table clears the stored network table id and the join
                            // details before reloading.
                            AppPreferenceStore.setNetworkTableId(null);
                            activity.sessionDetails = null;
                            activity.reloadSession();
                            return;
                        }
                        case 1991971867:
                            if (!module.equals("ONE-ONE_MEETING")) {
                                break;
                            }
                            // The header is only filled when an appointment id is set; the status
                            // check below runs either way.
                            if (activity.appointmentId != null) {
                                AppPreferenceStore.setAppointmentId(null);
                                // The user profile key is the user id followed by the event id.
                                UserProfileEntity meetingMember = database.userProfileDao().getUserProfileByUserDetailsId(activity.currentEventId().concat(activity.getPortalId()));
                                UserAppointmentDao appointmentDao = database.userAppointmentDao();
                                String appointmentId = activity.appointmentId;
                                Intrinsics.checkNotNull(appointmentId);
                                UserAppointments appointments = appointmentDao.getAppointment(appointmentId);
                                AppointmentSlotDao slotDao = database.appointmentSlotDao();
                                Intrinsics.checkNotNull(appointments);
                                AppointmentSlots slots = slotDao.getAppointmentSlot(appointments.getAppointmentSlot());
                                DateTime now = DateTimeUtils.fromUtcString(database.eventDao().getStartDate(activity.currentEventId()), null);
                                Intrinsics.checkNotNull(slots);
                                DateTime startTime = DateTimeUtils.getSessionStart(now, slots.getDayIndex(), String.valueOf(slots.getStartTime()));
                                String duration = slots.getDuration();
                                Intrinsics.checkNotNull(duration);
                                // The end is the start plus duration minutes: 10:00 with duration
                                // "30" gives 10:00-10:30. A non-numeric duration throws
                                // NumberFormatException.
                                DateTime endTime = DateTimeUtils.plusMinutes(startTime, Integer.parseInt(duration));
                                String timeText = StringHelper.concat(DateTimeUtils.formatTime12Hour(startTime, null), "-", DateTimeUtils.formatTime12Hour(endTime, null));
                                ProfileMetas metas;
                                // The other party is shown. When the slot's owner is not this
                                // member, the slot owner's profile is used; otherwise the
                                // appointment's user profile is used.
                                if (!Intrinsics.areEqual(meetingMember.getId(), slots.getUserProfile())) {
                                    ProfileMetaDao metaDao = database.profileMetaDao();
                                    String userProfile = slots.getUserProfile();
                                    Intrinsics.checkNotNull(userProfile);
                                    metas = metaDao.getProfileMeta(userProfile);
                                } else {
                                    metas = database.profileMetaDao().getProfileMeta(appointments.getUserProfile());
                                }
                                String template = RoleUtils.getMessage("lbl.your.meeting.with.ended");
                                String endedText;
                                // Without the label, the title is set to null.
                                if (template != null) {
                                    Intrinsics.checkNotNull(metas);
                                    String name = metas.getName();
                                    Intrinsics.checkNotNull(name);
                                    endedText = UiUtils.replacePlaceholders(template, "name", name);
                                } else {
                                    endedText = null;
                                }
                                activity.getBinding().activitySessionJoinTitleTv.setText(endedText);
                                activity.getBinding().activitySessionJoinSubtitleTv.setText(timeText);
                            }
                            // Unlike SESSIONS, EXHIBITORS and NETWORKING, the meeting end does not
                            // reload. The views are hidden or made invisible and the ended message
                            // is shown.
                            if (Intrinsics.areEqual(status, ConferenceRole.ROOM_STATUS_ENDED)) {
                                activity.getRemoteMembersAdapter().getData().clear();
                                Job activeCall = ActivityRegistry.activeCall;
                                if (activeCall != null) {
                                    activeCall.cancel((CancellationException) null);
                                }
                                ComponentActivity overlayActivity = ActivityRegistry.overlayActivity;
                                if (overlayActivity != null) {
                                    overlayActivity.getOnBackPressedDispatcher().onBackPressed();
                                }
                                activity.getRemoteMembersAdapter().notifyDataSetChanged();
                                ConstraintLayout statusCl = activity.getBinding().activitySessionJoinBroadcastStatusCl;
                                Intrinsics.checkNotNullExpressionValue(statusCl, "activitySessionJoinBroadcastStatusCl");
                                ViewConstraintUtils.hide(statusCl);
                                // The meeting end also clears the stored network table id.
                                AppPreferenceStore.setNetworkTableId(null);
                                activity.sessionDetails = null;
                                BottomNavigationView bnv = activity.getBinding().activitySessionJoinBnv;
                                Intrinsics.checkNotNullExpressionValue(bnv, "activitySessionJoinBnv");
                                ViewConstraintUtils.makeInvisible(bnv);
                                FloatingActionButton speakerFab = activity.getBinding().activitySessionJoinSpeakerFab;
                                Intrinsics.checkNotNullExpressionValue(speakerFab, "activitySessionJoinSpeakerFab");
                                ViewConstraintUtils.makeInvisible(speakerFab);
                                FloatingActionButton videoFab = activity.getBinding().activitySessionJoinVideoFab;
                                Intrinsics.checkNotNullExpressionValue(videoFab, "activitySessionJoinVideoFab");
                                ViewConstraintUtils.makeInvisible(videoFab);
                                activity.getBinding().activitySessionJoinRoundIv.setImageDrawable(activity.getDrawable(R.drawable.ic_session_round));
                                ImageView statusIv = activity.getBinding().activitySessionJoinStatusIv;
                                Intrinsics.checkNotNullExpressionValue(statusIv, "activitySessionJoinStatusIv");
                                ViewConstraintUtils.show(statusIv);
                                activity.getBinding().activitySessionJoinSessionEndContentTv.setText(RoleUtils.getMessage("msg.meeting.ended"));
                                ConstraintLayout statusCl2 = activity.getBinding().activitySessionJoinBroadcastStatusCl;
                                Intrinsics.checkNotNullExpressionValue(statusCl2, "activitySessionJoinBroadcastStatusCl");
                                ViewConstraintUtils.show(statusCl2);
                                ImageView exitIv = activity.getBinding().activitySessionJoinExitIv;
                                Intrinsics.checkNotNullExpressionValue(exitIv, "activitySessionJoinExitIv");
                                ViewConstraintUtils.hide(exitIv);
                                return;
                            }
                            break;
                        default:
                            break;
                    }
                }
                return;
            }
            /* Not in the build yet: the app's kind 26 (the sessions list, SessionFragment) comes back with its screen; kinds 27 and 28 serve library copies (lifecycle entry observers, CameraX's surface view: EntryObserver, SurfaceViewHost).
            case 26: {
                SessionFragment fragment = (SessionFragment) first;
                String filterId = (String) second;
                String agendaId = (String) third;
                ArrayList upcoming = new ArrayList<>();
                ArrayList live = new ArrayList<>();
                ArrayList completed = new ArrayList<>();
                // groupMode 1 and 3 filter by track, where a null filterId selects sessions with
                // no track. Every other mode filters by venue and needs a non-null filterId.
                int groupMode = fragment.groupMode;
                BackstageDatabase database = fragment.database;
                ArrayList sessions;
                if (groupMode != 1 && groupMode != 3) {
                    // Filter by venue.
                    SessionDao sessionDao = database.sessionDao();
                    Intrinsics.checkNotNull(filterId);
                    sessionDao.getClass();
                    // All three queries share one ordering, and the status lists built below keep
                    // it within each group.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from Session where agendaId = ? and venueId =? ORDER BY agendaIndex ASC, timeTba DESC, startTime ASC, trackIndex ASC, duration ASC, createdTime ASC",
                            2);
                    query.bindString(1, agendaId);
                    query.bindString(2, filterId);
                    DatabaseHandle db = sessionDao.database;
                    // Throws if called inside a suspending transaction, before the query runs.
                    db.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(db, query, false);
                    try {
                        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int eventColumn = CursorUtil.getColumnIndexOrThrow(cursor, "event");
                        int sessionTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sessionType");
                        int startTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                        int endTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                        int durationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                        int featuredColumn = CursorUtil.getColumnIndexOrThrow(cursor, "featured");
                        int hiddenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                        int timeTbaColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timeTba");
                        int venueTbaColumn = CursorUtil.getColumnIndexOrThrow(cursor, "venueTba");
                        int speakerTbaColumn = CursorUtil.getColumnIndexOrThrow(cursor, "speakerTba");
                        int trackIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "trackId");
                        int trackIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "trackIndex");
                        int agendaIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "agendaId");
                        int agendaIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "agendaIndex");
                        int venueIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "venueId");
                        int createdTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                        int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        // Sized to the cursor's row count, so the list does not grow while rows
                        // are read.
                        sessions = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String sessionId = cursor.getString(idColumn);
                            String event = cursor.getString(eventColumn);
                            // Nullable columns are checked with isNull first. id, event, agendaId
                            // and createdTime are read directly.
                            String sessionType = cursor.isNull(sessionTypeColumn) ? null : cursor.getString(sessionTypeColumn);
                            String startTime = cursor.isNull(startTimeColumn) ? null : cursor.getString(startTimeColumn);
                            String endTime = cursor.isNull(endTimeColumn) ? null : cursor.getString(endTimeColumn);
                            int duration = cursor.getInt(durationColumn);
                            boolean featured = cursor.getInt(featuredColumn) != 0;
                            boolean hidden = cursor.getInt(hiddenColumn) != 0;
                            boolean timeTba = cursor.getInt(timeTbaColumn) != 0;
                            boolean venueTba = cursor.getInt(venueTbaColumn) != 0;
                            boolean speakerTba = cursor.getInt(speakerTbaColumn) != 0;
                            String trackId = cursor.isNull(trackIdColumn) ? null : cursor.getString(trackIdColumn);
                            int trackIndex = cursor.getInt(trackIndexColumn);
                            String sessionAgendaId = cursor.getString(agendaIdColumn);
                            int agendaIndex = cursor.getInt(agendaIndexColumn);
                            String venueId = cursor.isNull(venueIdColumn) ? null : cursor.getString(venueIdColumn);
                            String createdTime = cursor.getString(createdTimeColumn);
                            Integer sessionStatus = cursor.isNull(statusColumn) ? null : Integer.valueOf(cursor.getInt(statusColumn));
                            sessions.add(new SessionEntity(sessionId, event, sessionType, startTime, endTime, duration, featured, hidden, timeTba, venueTba, speakerTba, trackId, trackIndex, sessionAgendaId, agendaIndex,
                                    venueId, createdTime, sessionStatus));
                        }
                    } finally {
                        // The cursor is closed and the query released even when reading a row
                        // throws.
                        cursor.close();
                        query.release();
                    }
                } else if (filterId == null) {
                    // Sessions without a track.
                    SessionDao sessionDao = database.sessionDao();
                    sessionDao.getClass();
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from Session where agendaId = ? and trackId is NULL ORDER BY agendaIndex ASC, timeTba DESC, startTime ASC, trackIndex ASC, duration ASC, createdTime ASC",
                            1);
                    query.bindString(1, agendaId);
                    DatabaseHandle db = sessionDao.database;
                    db.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(db, query, false);
                    try {
                        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int eventColumn = CursorUtil.getColumnIndexOrThrow(cursor, "event");
                        int sessionTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sessionType");
                        int startTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                        int endTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                        int durationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                        int featuredColumn = CursorUtil.getColumnIndexOrThrow(cursor, "featured");
                        int hiddenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                        int timeTbaColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timeTba");
                        int venueTbaColumn = CursorUtil.getColumnIndexOrThrow(cursor, "venueTba");
                        int speakerTbaColumn = CursorUtil.getColumnIndexOrThrow(cursor, "speakerTba");
                        int trackIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "trackId");
                        int trackIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "trackIndex");
                        int agendaIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "agendaId");
                        int agendaIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "agendaIndex");
                        int venueIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "venueId");
                        int createdTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                        int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        sessions = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String sessionId = cursor.getString(idColumn);
                            String event = cursor.getString(eventColumn);
                            String sessionType = cursor.isNull(sessionTypeColumn) ? null : cursor.getString(sessionTypeColumn);
                            String startTime = cursor.isNull(startTimeColumn) ? null : cursor.getString(startTimeColumn);
                            String endTime = cursor.isNull(endTimeColumn) ? null : cursor.getString(endTimeColumn);
                            int duration = cursor.getInt(durationColumn);
                            boolean featured = cursor.getInt(featuredColumn) != 0;
                            boolean hidden = cursor.getInt(hiddenColumn) != 0;
                            boolean timeTba = cursor.getInt(timeTbaColumn) != 0;
                            boolean venueTba = cursor.getInt(venueTbaColumn) != 0;
                            boolean speakerTba = cursor.getInt(speakerTbaColumn) != 0;
                            String trackId = cursor.isNull(trackIdColumn) ? null : cursor.getString(trackIdColumn);
                            int trackIndex = cursor.getInt(trackIndexColumn);
                            String sessionAgendaId = cursor.getString(agendaIdColumn);
                            int agendaIndex = cursor.getInt(agendaIndexColumn);
                            String venueId = cursor.isNull(venueIdColumn) ? null : cursor.getString(venueIdColumn);
                            String createdTime = cursor.getString(createdTimeColumn);
                            Integer sessionStatus = cursor.isNull(statusColumn) ? null : Integer.valueOf(cursor.getInt(statusColumn));
                            sessions.add(new SessionEntity(sessionId, event, sessionType, startTime, endTime, duration, featured, hidden, timeTba, venueTba, speakerTba, trackId, trackIndex, sessionAgendaId, agendaIndex,
                                    venueId, createdTime, sessionStatus));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } else {
                    // Filter by track.
                    DatabaseHandle db = database.sessionDao().db;
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from Session where agendaId = ? and trackId =? ORDER BY agendaIndex ASC, timeTba DESC, startTime ASC, trackIndex ASC, duration ASC, createdTime ASC",
                            2);
                    query.bindString(1, agendaId);
                    query.bindString(2, filterId);
                    db.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(db, query, false);
                    try {
                        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int eventColumn = CursorUtil.getColumnIndexOrThrow(cursor, "event");
                        int sessionTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sessionType");
                        int startTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                        int endTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                        int durationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                        int featuredColumn = CursorUtil.getColumnIndexOrThrow(cursor, "featured");
                        int hiddenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                        int timeTbaColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timeTba");
                        int venueTbaColumn = CursorUtil.getColumnIndexOrThrow(cursor, "venueTba");
                        int speakerTbaColumn = CursorUtil.getColumnIndexOrThrow(cursor, "speakerTba");
                        int trackIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "trackId");
                        int trackIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "trackIndex");
                        int agendaIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "agendaId");
                        int agendaIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "agendaIndex");
                        int venueIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "venueId");
                        int createdTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                        int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        sessions = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String sessionId = cursor.getString(idColumn);
                            String event = cursor.getString(eventColumn);
                            String sessionType = cursor.isNull(sessionTypeColumn) ? null : cursor.getString(sessionTypeColumn);
                            String startTime = cursor.isNull(startTimeColumn) ? null : cursor.getString(startTimeColumn);
                            String endTime = cursor.isNull(endTimeColumn) ? null : cursor.getString(endTimeColumn);
                            int duration = cursor.getInt(durationColumn);
                            boolean featured = cursor.getInt(featuredColumn) != 0;
                            boolean hidden = cursor.getInt(hiddenColumn) != 0;
                            boolean timeTba = cursor.getInt(timeTbaColumn) != 0;
                            boolean venueTba = cursor.getInt(venueTbaColumn) != 0;
                            boolean speakerTba = cursor.getInt(speakerTbaColumn) != 0;
                            String trackId = cursor.isNull(trackIdColumn) ? null : cursor.getString(trackIdColumn);
                            int trackIndex = cursor.getInt(trackIndexColumn);
                            String sessionAgendaId = cursor.getString(agendaIdColumn);
                            int agendaIndex = cursor.getInt(agendaIndexColumn);
                            String venueId = cursor.isNull(venueIdColumn) ? null : cursor.getString(venueIdColumn);
                            String createdTime = cursor.getString(createdTimeColumn);
                            Integer sessionStatus = cursor.isNull(statusColumn) ? null : Integer.valueOf(cursor.getInt(statusColumn));
                            sessions.add(new SessionEntity(sessionId, event, sessionType, startTime, endTime, duration, featured, hidden, timeTba, venueTba, speakerTba, trackId, trackIndex, sessionAgendaId, agendaIndex,
                                    venueId, createdTime, sessionStatus));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                }
                int size = sessions.size();
                int index = 0;
                while (index < size) {
                    Object item = sessions.get(index);
                    index++;
                    SessionEntity sessionModel = (SessionEntity) item;
                    ArrayList cachedItems = OnAirCache.items;
                    Sessions cachedSession = OnAirCache.getSession(sessionModel.getId());
                    // A session missing from OnAirCache becomes the text "null" and is listed as
                    // upcoming, as is any status other than 2 and 3.
                    String statusText = String.valueOf(cachedSession != null ? Integer.valueOf(cachedSession.getStatus()) : null);
                    if (statusText.equals("3")) {
                        completed.add(sessionModel);
                    } else if (statusText.equals("2")) {
                        live.add(sessionModel);
                    } else {
                        upcoming.add(sessionModel);
                    }
                }
                // Each section is shown only when it has sessions; empty ones are hidden.
                if (!live.isEmpty()) {
                    ConstraintLayout fragmentSessionsLiveView = fragment.getBinding().fragmentSessionsLiveView;
                    Intrinsics.checkNotNullExpressionValue(fragmentSessionsLiveView, "fragmentSessionsLiveView");
                    ViewConstraintUtils.show(fragmentSessionsLiveView);
                    fragment.getBinding().fragmentSessionsLiveRv.setAdapter(new ListAdapter2(fragment.requireContext(), live, fragment, 6));
                } else {
                    ConstraintLayout fragmentSessionsLiveView = fragment.getBinding().fragmentSessionsLiveView;
                    Intrinsics.checkNotNullExpressionValue(fragmentSessionsLiveView, "fragmentSessionsLiveView");
                    ViewConstraintUtils.hide(fragmentSessionsLiveView);
                }
                if (!upcoming.isEmpty()) {
                    ConstraintLayout fragmentSessionsUpcomingView = fragment.getBinding().fragmentSessionsUpcomingView;
                    Intrinsics.checkNotNullExpressionValue(fragmentSessionsUpcomingView, "fragmentSessionsUpcomingView");
                    ViewConstraintUtils.show(fragmentSessionsUpcomingView);
                    fragment.getBinding().fragmentSessionsUpcomingRv.setAdapter(new ListAdapter2(fragment.requireContext(), upcoming, fragment, 6));
                } else {
                    ConstraintLayout fragmentSessionsUpcomingView = fragment.getBinding().fragmentSessionsUpcomingView;
                    Intrinsics.checkNotNullExpressionValue(fragmentSessionsUpcomingView, "fragmentSessionsUpcomingView");
                    ViewConstraintUtils.hide(fragmentSessionsUpcomingView);
                }
                if (!completed.isEmpty()) {
                    ConstraintLayout fragmentSessionsCompletedView = fragment.getBinding().fragmentSessionsCompletedView;
                    Intrinsics.checkNotNullExpressionValue(fragmentSessionsCompletedView, "fragmentSessionsCompletedView");
                    ViewConstraintUtils.show(fragmentSessionsCompletedView);
                    fragment.getBinding().fragmentSessionsCompletedRv.setAdapter(new ListAdapter2(fragment.requireContext(), completed, fragment, 6));
                    return;
                }
                ConstraintLayout fragmentSessionsCompletedView = fragment.getBinding().fragmentSessionsCompletedView;
                Intrinsics.checkNotNullExpressionValue(fragmentSessionsCompletedView, "fragmentSessionsCompletedView");
                ViewConstraintUtils.hide(fragmentSessionsCompletedView);
                return;
            }
            case 27:
                ((EntryObserver) first).observeEntry((EntryOwner) second, (Map.Entry) third);
                return;
            case 28: {
                SurfaceViewHost surfaceHost = (SurfaceViewHost) first;
                SurfaceRequest request = (SurfaceRequest) second;
                SurfaceTransform transform = (SurfaceTransform) third;
                SurfaceViewState state = surfaceHost.surfaceState;
                // The previous request is cancelled before the pending invalidation is checked.
                state.cancelPreviousRequest();
                // A pending invalidation is consumed by this request: it is declined, its cancel
                // completer is set, and the flag is cleared so the next request is served.
                if (state.pendingInvalidation) {
                    state.pendingInvalidation = false;
                    request.willNotProvideSurface();
                    request.cancelCompleter.set(null);
                    return;
                }
                state.surfaceRequest = request;
                state.transform = transform;
                Size resolution = request.resolution;
                state.targetSize = resolution;
                // Reset for the new request before tryToComplete runs.
                state.surfaceProvided = false;
                if (!state.tryToComplete()) {
                    Logger2.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                    // When the request can't be completed with the current surface, the holder is
                    // resized to the requested resolution, such as 1920x1080.
                    state.host.surfaceView.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
                }
                return;
            }
            */
            default: {
                // Same layout logic as kind 25, for UnifiedSessionJoinActivity. Here the branches
                // break instead of returning, which ends run() the same way.
                UnifiedSessionJoinActivity activity = (UnifiedSessionJoinActivity) first;
                Ref.ObjectRef dataToSet = (Ref.ObjectRef) second;
                String status = (String) third;
                int companionState = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                ActivitySessionJoinBinding binding = activity.getBinding();
                BackstageDatabase database = activity.database;
                FloatingActionButton reactionsFab = binding.activitySessionJoinReactionsFab;
                Intrinsics.checkNotNullExpressionValue(reactionsFab, "activitySessionJoinReactionsFab");
                ViewConstraintUtils.hide(reactionsFab);
                ZTextView viewModuleBtn = activity.getBinding().activitySessionJoinViewModuleBtn;
                Intrinsics.checkNotNullExpressionValue(viewModuleBtn, "activitySessionJoinViewModuleBtn");
                ViewConstraintUtils.hide(viewModuleBtn);
                NestedScrollView dataNsv = activity.getBinding().activitySessionJoinDataNsv;
                Intrinsics.checkNotNullExpressionValue(dataNsv, "activitySessionJoinDataNsv");
                ViewConstraintUtils.hide(dataNsv);
                ConstraintLayout broadcastStatus = activity.getBinding().activitySessionJoinBroadcastStatusCl;
                Intrinsics.checkNotNullExpressionValue(broadcastStatus, "activitySessionJoinBroadcastStatusCl");
                ViewConstraintUtils.hide(broadcastStatus);
                ConstraintLayout expoWaitingRoom = activity.getBinding().activitySessionJoinExpoWaitingRoomCl;
                Intrinsics.checkNotNullExpressionValue(expoWaitingRoom, "activitySessionJoinExpoWaitingRoomCl");
                ViewConstraintUtils.hide(expoWaitingRoom);
                CustomWebView webcastWv = activity.getBinding().activitySessionJoinWebcastWv;
                Intrinsics.checkNotNullExpressionValue(webcastWv, "activitySessionJoinWebcastWv");
                // The webcast view is hidden but stays laid out: the webcast task that follows
                // (15) shows it only once it is laid out, which a gone view never is.
                ViewConstraintUtils.makeInvisible(webcastWv);
                Set keys = AppPreferenceStore.trustedDomains;
                String module = AppPreferenceStore.getModuleType();
                if (module != null) {
                    switch (module.hashCode()) {
                        case -2107260771: {
                            if (!module.equals("SESSIONS")) {
                                break;
                            }
                            if (activity.sessionId != null) {
                                String title = database.sessionTranslationDao().getTitle(activity.sessionId);
                                SessionDao sessionDao = database.sessionDao();
                                String sessionId = activity.sessionId;
                                Intrinsics.checkNotNull(sessionId);
                                SessionEntity sessionEntity = sessionDao.getSession(sessionId, activity.currentEventId());
                                DateTime now = DateTimeUtils.fromUtcString(database.eventDao().getStartDate(activity.currentEventId()), null);
                                Intrinsics.checkNotNull(sessionEntity);
                                DateTime[] range = DateTimeUtils.getSessionTimes(now, sessionEntity);
                                String startText = DateTimeUtils.formatTime12Hour(range[0], null);
                                DateTime end = range[1];
                                Integer endDay = end.getDay();
                                DateTime start = range[0];
                                String timeText = StringHelper.concat(startText, "-",
                                        DateTimeUtils.formatTime12Hour(Intrinsics.areEqual(endDay, start.getDay()) ? range[1] : range[1].getEndOfDay(), null));
                                activity.getBinding().activitySessionJoinTitleTv.setText(title);
                                activity.getBinding().activitySessionJoinSubtitleTv.setText(timeText);
                            }
                            if (Intrinsics.areEqual(dataToSet.element, ConferenceRole.STATUS_YET_TO_START)) {
                                activity.getBinding().activitySessionJoinRoundIv
                                        .setImageDrawable(activity.getDrawable(R.drawable.ic_yet_to_broadcast));
                                ImageView statusIv = activity.getBinding().activitySessionJoinStatusIv;
                                Intrinsics.checkNotNullExpressionValue(statusIv, "activitySessionJoinStatusIv");
                                ViewConstraintUtils.hide(statusIv);
                                activity.getBinding().activitySessionJoinSessionEndContentTv.setText(activity.getString(R.string.session_yet_to_start));
                                ConstraintLayout statusCl = activity.getBinding().activitySessionJoinBroadcastStatusCl;
                                Intrinsics.checkNotNullExpressionValue(statusCl, "activitySessionJoinBroadcastStatusCl");
                                ViewConstraintUtils.show(statusCl);
                                FloatingActionButton speakerFab = activity.getBinding().activitySessionJoinSpeakerFab;
                                Intrinsics.checkNotNullExpressionValue(speakerFab, "activitySessionJoinSpeakerFab");
                                ViewConstraintUtils.hide(speakerFab);
                                break;
                            }
                            if (Intrinsics.areEqual(dataToSet.element, ConferenceRole.ROOM_STATUS_ENDED)) {
                                ConstraintLayout headerView = activity.getBinding().activitySessionJoinHeaderView;
                                Intrinsics.checkNotNullExpressionValue(headerView, "activitySessionJoinHeaderView");
                                ViewConstraintUtils.makeInvisible(headerView);
                                activity.getBinding().activitySessionJoinRoundIv
                                        .setImageDrawable(activity.getDrawable(R.drawable.ic_session_round));
                                FloatingActionButton speakerFab = activity.getBinding().activitySessionJoinSpeakerFab;
                                Intrinsics.checkNotNullExpressionValue(speakerFab, "activitySessionJoinSpeakerFab");
                                ViewConstraintUtils.hide(speakerFab);
                                FloatingActionButton videoFab = activity.getBinding().activitySessionJoinVideoFab;
                                Intrinsics.checkNotNullExpressionValue(videoFab, "activitySessionJoinVideoFab");
                                ViewConstraintUtils.hide(videoFab);
                                activity.getBinding().activitySessionJoinSessionEndContentTv.setText(activity.getString(R.string.session_ended));
                                ZTextView endContentTv = activity.getBinding().activitySessionJoinSessionEndContentTv;
                                Intrinsics.checkNotNullExpressionValue(endContentTv, "activitySessionJoinSessionEndContentTv");
                                ViewConstraintUtils.show(endContentTv);
                                ConstraintLayout statusCl = activity.getBinding().activitySessionJoinBroadcastStatusCl;
                                Intrinsics.checkNotNullExpressionValue(statusCl, "activitySessionJoinBroadcastStatusCl");
                                ViewConstraintUtils.show(statusCl);
                                ZTextView nextTimeTv = activity.getBinding().activitySessionJoinEndedNextTimeTv;
                                Intrinsics.checkNotNullExpressionValue(nextTimeTv, "activitySessionJoinEndedNextTimeTv");
                                ViewConstraintUtils.hide(nextTimeTv);
                                ImageView roundIv = activity.getBinding().activitySessionJoinRoundIv;
                                Intrinsics.checkNotNullExpressionValue(roundIv, "activitySessionJoinRoundIv");
                                ViewConstraintUtils.show(roundIv);
                                ImageView statusIv = activity.getBinding().activitySessionJoinStatusIv;
                                Intrinsics.checkNotNullExpressionValue(statusIv, "activitySessionJoinStatusIv");
                                ViewConstraintUtils.show(statusIv);
                                if (Intrinsics.areEqual(AppContextHolder.getContext().getSharedPreferences("Preferences", 0)
                                        .getString("manual_exit", ""), "true")) {
                                    String sessionEnded = activity.getString(R.string.session_ended_text);
                                    Intrinsics.checkNotNullExpressionValue(sessionEnded, "getString(...)");
                                    String endedText = AppPreferenceStore.getIsRehearsal()
                                            ? StringHelper.concat(activity.getString(R.string.rehearse), " ", sessionEnded) : sessionEnded;
                                    activity.getBinding().activitySessionJoinSessionEndContentTv.setText(endedText);
                                    activity.getBinding().activitySessionJoinEndedNextTimeTv.setText(activity.getString(R.string.join_other_session));
                                    ZTextView nextTimeTv2 = activity.getBinding().activitySessionJoinEndedNextTimeTv;
                                    Intrinsics.checkNotNullExpressionValue(nextTimeTv2, "activitySessionJoinEndedNextTimeTv");
                                    ViewConstraintUtils.show(nextTimeTv2);
                                }
                                ArrayList cachedItems = OnAirCache.eventEngagements;
                                if (OnAirCache.isLiveServiceMode(activity.currentEventId())) {
                                    CustomWebView webcast = activity.getBinding().activitySessionJoinWebcastWv;
                                    Intrinsics.checkNotNullExpressionValue(webcast, "activitySessionJoinWebcastWv");
                                    ViewConstraintUtils.hide(webcast);
                                }
                                break;
                            }
                            ConstraintLayout headerView = activity.getBinding().activitySessionJoinHeaderView;
                            Intrinsics.checkNotNullExpressionValue(headerView, "activitySessionJoinHeaderView");
                            ViewConstraintUtils.show(headerView);
                            ConstraintLayout statusCl = activity.getBinding().activitySessionJoinBroadcastStatusCl;
                            Intrinsics.checkNotNullExpressionValue(statusCl, "activitySessionJoinBroadcastStatusCl");
                            ViewConstraintUtils.hide(statusCl);
                            FloatingActionButton speakerFab = activity.getBinding().activitySessionJoinSpeakerFab;
                            Intrinsics.checkNotNullExpressionValue(speakerFab, "activitySessionJoinSpeakerFab");
                            ViewConstraintUtils.show(speakerFab);
                            NestedScrollView nsv = activity.getBinding().activitySessionJoinDataNsv;
                            Intrinsics.checkNotNullExpressionValue(nsv, "activitySessionJoinDataNsv");
                            ViewConstraintUtils.show(nsv);
                            FloatingActionButton reactions = activity.getBinding().activitySessionJoinReactionsFab;
                            Intrinsics.checkNotNullExpressionValue(reactions, "activitySessionJoinReactionsFab");
                            ViewConstraintUtils.show(reactions);
                            break;
                        }
                        case -1860626249: {
                            if (!module.equals("EXHIBITORS")) {
                                break;
                            }
                            /* Not in the build yet: the booth's waiting room: no answer names a yet-to-start status here (its givers, kind 21 and SessionJoinTask2, are left out), and the block needs names no file declares, such as CallSession, EventUrls.urlVersion/formImageUrl/logoUrl, the binding's activitySessionJoinRendererView, activitySessionJoinSessionCardLayout and activitySessionJoinExpoBackIv.
                            if (Intrinsics.areEqual(dataToSet.element, ConferenceRole.STATUS_YET_TO_START)) {
                                MemberListAdapter memberListAdapter = activity.remoteMembersAdapter;
                                // remoteMembersAdapter is checked on each read. An uninitialised
                                // adapter throws before any subscriber is cleared.
                                if (memberListAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("remoteMembersAdapter");
                                    throw null;
                                }
                                memberListAdapter.subscribers.clear();
                                androidx.recyclerview.widget.RecyclerView.Adapter memberAdapter = activity.remoteMembersAdapter;
                                if (memberAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("remoteMembersAdapter");
                                    throw null;
                                }
                                memberAdapter.notifyDataSetChanged();
                                CallHandle activeCall = ActivityRegistry.activeCall;
                                if (activeCall != null) {
                                    ((CallSession) activeCall).end(null);
                                }
                                HostActivity overlayActivity = ActivityRegistry.overlayActivity;
                                if (overlayActivity != null) {
                                    overlayActivity.getOnBackPressedDispatcher().onBackPressed();
                                }
                                activity.scheduleUiRefresh();
                                activity.getBinding().activitySessionJoinRendererView.stop();
                                ConstraintLayout headerView = activity.getBinding().activitySessionJoinHeaderView;
                                Intrinsics.checkNotNullExpressionValue(headerView, "activitySessionJoinHeaderView");
                                ViewConstraintUtils.hide(headerView);
                                ConstraintLayout statusCl = activity.getBinding().activitySessionJoinBroadcastStatusCl;
                                Intrinsics.checkNotNullExpressionValue(statusCl, "activitySessionJoinBroadcastStatusCl");
                                ViewConstraintUtils.hide(statusCl);
                                FloatingActionButton speakerFab = activity.getBinding().activitySessionJoinSpeakerFab;
                                Intrinsics.checkNotNullExpressionValue(speakerFab, "activitySessionJoinSpeakerFab");
                                ViewConstraintUtils.hide(speakerFab);
                                FloatingActionButton reactions = activity.getBinding().activitySessionJoinReactionsFab;
                                Intrinsics.checkNotNullExpressionValue(reactions, "activitySessionJoinReactionsFab");
                                ViewConstraintUtils.hide(reactions);
                                FloatingActionButton videoFab = activity.getBinding().activitySessionJoinVideoFab;
                                Intrinsics.checkNotNullExpressionValue(videoFab, "activitySessionJoinVideoFab");
                                ViewConstraintUtils.hide(videoFab);
                                ImageView exitIv = activity.getBinding().activitySessionJoinExitIv;
                                Intrinsics.checkNotNullExpressionValue(exitIv, "activitySessionJoinExitIv");
                                ViewConstraintUtils.hide(exitIv);
                                ConstraintLayout sessionCard = activity.getBinding().activitySessionJoinSessionCardLayout.itemSessionCardView;
                                Intrinsics.checkNotNullExpressionValue(sessionCard, "itemSessionCardView");
                                ViewConstraintUtils.hide(sessionCard);
                                ConstraintLayout waitingRoom = activity.getBinding().activitySessionJoinExpoWaitingRoomCl;
                                Intrinsics.checkNotNullExpressionValue(waitingRoom, "activitySessionJoinExpoWaitingRoomCl");
                                ViewConstraintUtils.show(waitingRoom);
                                ExhibitorDao exhibitorDao = database.exhibitorDao();
                                String exhibitorId = activity.exhibitorId;
                                Intrinsics.checkNotNull(exhibitorId);
                                ExhibitorEntity exhibitor = exhibitorDao.getExhibitor(exhibitorId);
                                int urlVersion = EventUrls.urlVersion;
                                String formImageUrl = EventUrls.formImageUrl(exhibitor.getId(), activity.getEventId(),
                                        exhibitor.getFormDataLastModifiedTime());
                                String logoResource = exhibitor.getLogoResource();
                                String logoUrl;
                                if (logoResource != null) {
                                    if (logoResource.length() <= 0) {
                                        logoResource = null;
                                    }
                                    if (logoResource != null) {
                                        logoUrl = EventUrls.logoUrl(logoResource, exhibitor.getId(), activity.getEventId(), AppPreferenceStore.getPortalId());
                                    } else {
                                        logoUrl = null;
                                    }
                                } else {
                                    logoUrl = null;
                                }
                                ImageRequest request;
                                if (logoUrl != null) {
                                    request = com.bumptech.glide.Glide.getRetriever(activity).get(activity).load(logoUrl)
                                            .withFallback(com.bumptech.glide.Glide.getRetriever(activity).get(activity).load(formImageUrl));
                                } else {
                                    request = com.bumptech.glide.Glide.getRetriever(activity).get(activity).load(formImageUrl);
                                }
                                Intrinsics.checkNotNull(request);
                                ((ImageLoadRequest) request.applyDefaults()).into(activity.getBinding().activitySessionJoinExpoIconIv);
                                ZImageView expoIcon = activity.getBinding().activitySessionJoinExpoIconIv;
                                Intrinsics.checkNotNullExpressionValue(expoIcon, "activitySessionJoinExpoIconIv");
                                ViewConstraintUtils.show(expoIcon);
                                activity.getBinding().activitySessionJoinExpoUserNameTv.setText(exhibitor.getName());
                                activity.getBinding().activitySessionJoinExpoBackIv.setOnClickListener(new SessionJoinClickListener2(activity, 0));
                                NestedScrollView nsv = activity.getBinding().activitySessionJoinDataNsv;
                                Intrinsics.checkNotNullExpressionValue(nsv, "activitySessionJoinDataNsv");
                                ViewConstraintUtils.show(nsv);
                                break;
                            }
                            */
                            if (Intrinsics.areEqual(dataToSet.element, ConferenceRole.ROOM_STATUS_ENDED)) {
                                AppPreferenceStore.setExhibitorId(null);
                                activity.sessionDetails = null;
                                activity.reloadSession();
                                break;
                            }
                            ConstraintLayout statusCl = activity.getBinding().activitySessionJoinBroadcastStatusCl;
                            Intrinsics.checkNotNullExpressionValue(statusCl, "activitySessionJoinBroadcastStatusCl");
                            ViewConstraintUtils.hide(statusCl);
                            FloatingActionButton speakerFab = activity.getBinding().activitySessionJoinSpeakerFab;
                            Intrinsics.checkNotNullExpressionValue(speakerFab, "activitySessionJoinSpeakerFab");
                            ViewConstraintUtils.show(speakerFab);
                            NestedScrollView nsv = activity.getBinding().activitySessionJoinDataNsv;
                            Intrinsics.checkNotNullExpressionValue(nsv, "activitySessionJoinDataNsv");
                            ViewConstraintUtils.show(nsv);
                            FloatingActionButton reactions = activity.getBinding().activitySessionJoinReactionsFab;
                            Intrinsics.checkNotNullExpressionValue(reactions, "activitySessionJoinReactionsFab");
                            ViewConstraintUtils.show(reactions);
                            break;
                        }
                        case 6869748: {
                            if (!module.equals("NETWORKING") || !Intrinsics.areEqual(status, ConferenceRole.ROOM_STATUS_ENDED)) {
                                break;
                            }
                            activity.getBinding().chronometer.stop();
                            ConstraintLayout headerView = activity.getBinding().activitySessionJoinHeaderView;
                            Intrinsics.checkNotNullExpressionValue(headerView, "activitySessionJoinHeaderView");
                            ViewConstraintUtils.hide(headerView);
                            MemberListAdapter memberListAdapter = activity.remoteMembersAdapter;
                            if (memberListAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("remoteMembersAdapter");
                                throw null;
                            }
                            memberListAdapter.getData().clear();
                            Job activeCall = ActivityRegistry.activeCall;
                            if (activeCall != null) {
                                activeCall.cancel((CancellationException) null);
                            }
                            ComponentActivity overlayActivity = ActivityRegistry.overlayActivity;
                            if (overlayActivity != null) {
                                overlayActivity.getOnBackPressedDispatcher().onBackPressed();
                            }
                            androidx.recyclerview.widget.RecyclerView.Adapter memberAdapter = activity.remoteMembersAdapter;
                            if (memberAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("remoteMembersAdapter");
                                throw null;
                            }
                            memberAdapter.notifyDataSetChanged();
                            ConstraintLayout statusCl = activity.getBinding().activitySessionJoinBroadcastStatusCl;
                            Intrinsics.checkNotNullExpressionValue(statusCl, "activitySessionJoinBroadcastStatusCl");
                            ViewConstraintUtils.hide(statusCl);
                            AppPreferenceStore.setNetworkTableId(null);
                            activity.sessionDetails = null;
                            activity.reloadSession();
                            break;
                        }
                        case 1991971867:
                            if (!module.equals("ONE-ONE_MEETING")) {
                                break;
                            }
                            if (activity.appointmentId != null) {
                                AppPreferenceStore.setAppointmentId(null);
                                UserProfileEntity meetingMember = database.userProfileDao().getUserProfileByUserDetailsId(activity.currentEventId().concat(activity.getPortalId()));
                                UserAppointmentDao appointmentDao = database.userAppointmentDao();
                                String appointmentId = activity.appointmentId;
                                Intrinsics.checkNotNull(appointmentId);
                                UserAppointments appointments = appointmentDao.getAppointment(appointmentId);
                                AppointmentSlotDao slotDao = database.appointmentSlotDao();
                                Intrinsics.checkNotNull(appointments);
                                AppointmentSlots slots = slotDao.getAppointmentSlot(appointments.getAppointmentSlot());
                                DateTime now = DateTimeUtils.fromUtcString(database.eventDao().getStartDate(activity.currentEventId()), null);
                                Intrinsics.checkNotNull(slots);
                                DateTime startTime = DateTimeUtils.getSessionStart(now, slots.getDayIndex(), String.valueOf(slots.getStartTime()));
                                String duration = slots.getDuration();
                                Intrinsics.checkNotNull(duration);
                                DateTime endTime = DateTimeUtils.plusMinutes(startTime, Integer.parseInt(duration));
                                String timeText = StringHelper.concat(DateTimeUtils.formatTime12Hour(startTime, null), "-", DateTimeUtils.formatTime12Hour(endTime, null));
                                ProfileMetas metas;
                                if (!Intrinsics.areEqual(meetingMember.getId(), slots.getUserProfile())) {
                                    ProfileMetaDao metaDao = database.profileMetaDao();
                                    String userProfile = slots.getUserProfile();
                                    Intrinsics.checkNotNull(userProfile);
                                    metas = metaDao.getProfileMeta(userProfile);
                                } else {
                                    metas = database.profileMetaDao().getProfileMeta(appointments.getUserProfile());
                                }
                                String template = RoleUtils.getMessage("lbl.your.meeting.with.ended");
                                String endedText;
                                if (template != null) {
                                    Intrinsics.checkNotNull(metas);
                                    String name = metas.getName();
                                    Intrinsics.checkNotNull(name);
                                    endedText = UiUtils.replacePlaceholders(template, "name", name);
                                } else {
                                    endedText = null;
                                }
                                activity.getBinding().activitySessionJoinTitleTv.setText(endedText);
                                activity.getBinding().activitySessionJoinSubtitleTv.setText(timeText);
                            }
                            if (Intrinsics.areEqual(status, ConferenceRole.ROOM_STATUS_ENDED)) {
                                MemberListAdapter memberListAdapter = activity.remoteMembersAdapter;
                                if (memberListAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("remoteMembersAdapter");
                                    throw null;
                                }
                                memberListAdapter.getData().clear();
                                Job activeCall = ActivityRegistry.activeCall;
                                if (activeCall != null) {
                                    activeCall.cancel((CancellationException) null);
                                }
                                ComponentActivity overlayActivity = ActivityRegistry.overlayActivity;
                                if (overlayActivity != null) {
                                    overlayActivity.getOnBackPressedDispatcher().onBackPressed();
                                }
                                androidx.recyclerview.widget.RecyclerView.Adapter memberAdapter = activity.remoteMembersAdapter;
                                if (memberAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("remoteMembersAdapter");
                                    throw null;
                                }
                                memberAdapter.notifyDataSetChanged();
                                ConstraintLayout statusCl = activity.getBinding().activitySessionJoinBroadcastStatusCl;
                                Intrinsics.checkNotNullExpressionValue(statusCl, "activitySessionJoinBroadcastStatusCl");
                                ViewConstraintUtils.hide(statusCl);
                                AppPreferenceStore.setNetworkTableId(null);
                                activity.sessionDetails = null;
                                BottomNavigationView bnv = activity.getBinding().activitySessionJoinBnv;
                                Intrinsics.checkNotNullExpressionValue(bnv, "activitySessionJoinBnv");
                                ViewConstraintUtils.makeInvisible(bnv);
                                FloatingActionButton speakerFab = activity.getBinding().activitySessionJoinSpeakerFab;
                                Intrinsics.checkNotNullExpressionValue(speakerFab, "activitySessionJoinSpeakerFab");
                                ViewConstraintUtils.makeInvisible(speakerFab);
                                FloatingActionButton videoFab = activity.getBinding().activitySessionJoinVideoFab;
                                Intrinsics.checkNotNullExpressionValue(videoFab, "activitySessionJoinVideoFab");
                                ViewConstraintUtils.makeInvisible(videoFab);
                                activity.getBinding().activitySessionJoinRoundIv.setImageDrawable(activity.getDrawable(R.drawable.ic_session_round));
                                ImageView statusIv = activity.getBinding().activitySessionJoinStatusIv;
                                Intrinsics.checkNotNullExpressionValue(statusIv, "activitySessionJoinStatusIv");
                                ViewConstraintUtils.show(statusIv);
                                activity.getBinding().activitySessionJoinSessionEndContentTv.setText(RoleUtils.getMessage("msg.meeting.ended"));
                                ConstraintLayout statusCl2 = activity.getBinding().activitySessionJoinBroadcastStatusCl;
                                Intrinsics.checkNotNullExpressionValue(statusCl2, "activitySessionJoinBroadcastStatusCl");
                                ViewConstraintUtils.show(statusCl2);
                                ImageView exitIv = activity.getBinding().activitySessionJoinExitIv;
                                Intrinsics.checkNotNullExpressionValue(exitIv, "activitySessionJoinExitIv");
                                ViewConstraintUtils.hide(exitIv);
                            }
                            break;
                        default:
                            break;
                    }
                }
                return;
            }
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable, checked or not, leaves here
        // unchanged and undeclared. The RuntimeException return type only lets callers write
        // "throw sneakyThrow(t)" so the compiler sees that branch end. The method itself never
        // returns.
        throw (T) thrown;
    }
}
