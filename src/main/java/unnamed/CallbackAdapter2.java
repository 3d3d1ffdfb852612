/*
 * Adapts two captured objects to many unrelated callback interfaces, so one instance can be handed
 * to permission, camera, update, animation, rendering and event code. Each callback method casts
 * first and second to the types it expects. apply, handle and attachCompleter also switch on kind
 * to choose which pair of types applies. The fields are set once in a constructor, so whoever
 * builds an instance must pair the kind with matching objects; a mismatch only shows up as a
 * ClassCastException when the callback fires.
 */
package unnamed;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.tasks.Task;
import com.zoho.apptics.appupdates.AppUpdateModuleImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.webrtc.EglRenderer;
import io.reactivex.internal.disposables.DisposableHelper;

public final class CallbackAdapter2 implements EmitterSource, AsyncTransform, FutureResolver, CancelListener, CameraStateListener, EventHandler, TaskListener, EglRenderer.ErrorCallback {
   /**
    * The types of these captured objects depend on which callback method runs and, for the
    * switching methods, on kind.
    */
   public final Object first;
   public final Object second;
   /**
    * Selects the branch in apply, handle and attachCompleter; the other callback methods ignore
    * it.
    */
   public final int kind;

   /**
    * Fixes kind at 10, the attachCompleter branch that registers a capture waiter; results becomes
    * the list that collects those waiters.
    */
   public CallbackAdapter2(CaptureCallbacks callbacks, CaptureConfig config, ArrayList results) {
      this.kind = 10;
      this.first = callbacks;
      this.second = results;
   }

   public CallbackAdapter2(Object first, int kind, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void requestPermission(final ResultEmitter response) {
      final Context context = (Context)this.first;
      final String permission = (String)this.second;
      xT0 receiver = new xT0(new ch0(response, context, permission, 8));
      Fragment fragment = new PermissionsFragment();
      Bundle arguments = new Bundle();
      arguments.putString("permission_names", permission);
      arguments.putBoolean("permission_ask_again", true);
      arguments.putParcelable("permission_result_receiver", receiver);
      fragment.U(arguments);
      Activity activity = UiUtils.findActivity(context);
      BaseActivity host;
      // Only a BaseActivity host can show the fragment; for any other context nothing is added,
      // and the response is only wired for cancellation below.
      if (activity instanceof BaseActivity) {
         host = (BaseActivity)activity;
      } else {
         host = null;
      }

      if (host != null) {
         FragmentManager fragmentManager = host.getSupportFragmentManager();
         il transaction = new il(fragmentManager);
         transaction.f(0, fragment, "permission_helper", 1);
         transaction.e(false);
         FragmentManager currentManager = host.getSupportFragmentManager();
         currentManager.y(true);
         currentManager.D();
      }

      // Cancelling the response runs a CancelLoginAction built from the same context, whether or
      // not the fragment was shown.
      final CancelLoginAction cancelAction = new CancelLoginAction(context, 1);
      DisposableHelper.setCancellable(response, new CancellableWrapper(cancelAction));
   }

   @Override
   public final FutureResult apply(Object input) {
      switch (this.kind) {
         // Kind 1 ignores its Void input: it marks the session task started and releases the
         // surface before handing back the task's future.
         case 1: {
            SessionTask task = (SessionTask)this.first;
            SurfaceRef surface = (SurfaceRefImpl)this.second;
            Void unused = (Void)input;
            task.markStarted();
            surface.release();
            return task.getFuture();
         }
         default: {
            // The default branch checks the surfaces returned by getSurface; results and surfaces
            // line up by index, so for results [a, null, c] indexOf(null) is 1 and the
            // SurfaceClosedError carries surfaces.get(1).
            CaptureSessionBase session = (CaptureSessionBase)this.first;
            ArrayList surfaces = (ArrayList)this.second;
            List results = (List)input;
            StringBuilder message = new StringBuilder("[");
            message.append(session);
            message.append("] getSurface done with results: ");
            message.append(results);
            Logger2.debug("SyncCaptureSessionBase", message.toString());
            ImmediateResult result;
            // The empty check comes first, so an empty list fails with IllegalArgumentException
            // instead of reaching the null lookup.
            if (results.isEmpty()) {
               result = new ImmediateResult(1, new IllegalArgumentException("Unable to open capture session without surfaces"));
            } else if (results.contains(null)) {
               result = new ImmediateResult(1, new SurfaceClosedError("Surface closed", (SurfaceRef)surfaces.get(results.indexOf(null))));
            } else {
               result = FutureUtils.immediate(results);
            }

            return result;
         }
      }
   }

   @Override
   public final void onCameraState(StreamSpecInfo info) {
      PreviewOutput output = (PreviewOutput)this.first;
      SurfaceRequestInfo request = (SurfaceRequestInfo)this.second;
      FrameFormat format;
      // YUV is chosen only when the request settings allow it and the stream reports YUV support;
      // otherwise DEFAULT.
      if (request.settings.allowsYuv() && info.yuvCapable) {
         format = FrameFormat.YUV;
      } else {
         format = FrameFormat.DEFAULT;
      }

      RenderPipeline pipeline = output.pipeline;
      // The pipeline's started flag and owner thread go through ThreadChecks before its mode is
      // read or changed.
      ThreadChecks.checkFlag((AtomicBoolean)pipeline.started, true);
      ThreadChecks.checkThread((Thread)pipeline.owner);
      // Reconfiguring only on a change keeps repeated callbacks with the same format from
      // rebuilding the pipeline.
      if ((FrameFormat)pipeline.mode != format) {
         pipeline.mode = format;
         pipeline.reconfigure(pipeline.target);
      }

   }

   @Override
   public final void handle(EventSource event) {
      // Both branches forward first to the handler held in second and ignore the incoming event;
      // kind 7 differs only in the types it casts to.
      switch (this.kind) {
         case 7:
            ContextHolder2 holder = (ContextHolder2)this.first;
            EventHandler handler = (EventHandler)this.second;
            handler.handle(holder);
            break;
         default:
            RelaySource relay = (RelaySource)this.first;
            EventHandler next = (EventHandler)this.second;
            next.handle(relay);
      }

   }

   @Override
   public final void onUpdateTask(Task task) {
      BaseActivity activity = (BaseActivity)this.first;
      UpdateListener listener = (UpdateListener)this.second;
      // The update starts only when the task passes g(), its e() result is a non-null
      // NotificationActions with updateRequestCode 2, and a pending intent exists for the options
      // from forType(1); every other outcome returns without starting it.
      if (task.g()) {
         NotificationActions info = (NotificationActions)task.e();
         if (info != null) {
            if (info.updateRequestCode == 2 && info.pendingIntentFor(UpdateOptionsFactory.forType(1)) != null) {
               RuntimeHolder.startUpdate(activity, listener);
               return;
            }

            AppUpdateModuleImpl module = RuntimeHolder.moduleImpl;
         }

         return;
      }

      AppUpdateModuleImpl module = RuntimeHolder.moduleImpl;
   }

   @Override
   public final Object attachCompleter(TorchCallback completer) {
      switch (this.kind) {
         case 2: {
            CameraRuntime runtime = (CameraRuntime)this.first;
            Context context = (Context)this.second;
            Executor executor = runtime.executor;
            // The time is read here on the calling thread, so the init task receives the moment
            // initialization was requested, not when it began running.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            executor.execute(new InitTask(runtime, context, executor, 1, completer, elapsedRealtime));
            return "CameraX initInternal";
         }
         case 6: {
            FocusController controller = (FocusController)this.first;
            MeteringAction action = (MeteringAction)this.second;
            controller.executor.execute(new FocusTask(controller, completer, action, 12));
            return "startFocusAndMetering";
         }
         case 8: {
            PendingValueHolder holder = (PendingValueHolder)this.first;
            Object value = this.second;
            PendingEntry previous = (PendingEntry)holder.pending;
            // A newer value replaces the pending one, so its completer is cancelled
            if (previous != null) {
               ((TorchCallback)previous.completer).cancel();
            }

            holder.pending = new PendingEntry(completer, value);
            return Strings2.withPrefix(value, "PendingValue ");
         }
         case 10: {
            CaptureCallbacks callbacks = (CaptureCallbacks)this.first;
            ArrayList waiters = (ArrayList)this.second;
            CaptureResultWaiter waiter = new CaptureResultWaiter(completer, callbacks);
            // The waiter is kept in the shared list and also registered with the inline executor,
            // so it runs on whichever thread delivers the capture callbacks.
            waiters.add(waiter);
            ((CaptureCallbacks)callbacks).addCallback(ExecutorUtil.inline(), waiter);
            return "waitForCaptureResult";
         }
         case 11: {
            CameraProviderState state = (CameraProviderState)this.first;
            CameraRuntime runtime = (CameraRuntime)this.second;
            // Building and listening on the chain under state.lock keeps this from interleaving
            // with other code holding the same lock.
            synchronized (state.lock) {
               // The chain starts from the completed empty result and runs InitFunction through
               // the adapter on the inline executor; the listener then passes the outcome to
               // InitCallback, which holds the completer.
               FutureChain chain = FutureChain.from(ImmediateResult.EMPTY);
               InitFunction function = new InitFunction(6, runtime);
               FunctionAdapter adapter = new FunctionAdapter(5, function);
               InlineExecutor executor = ExecutorUtil.inline();
               FutureChain next = FutureUtils.chain(chain, adapter, executor);
               InitCallback callback = new InitCallback(completer, 19, runtime);
               InlineExecutor listenerExecutor = ExecutorUtil.inline();
               next.addListener(new CallbackRunner(next, 0, callback), listenerExecutor);
            }

            return "ProcessCameraProvider-initializeCameraX";
         }
         case 13: {
            SurfaceRequestInfo request = (SurfaceRequestInfo)this.first;
            ((AtomicReference)this.second).set(completer);
            return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
         }
         default: {
            TextureViewSurface view = (TextureViewSurface)this.first;
            Surface surface = (Surface)this.second;
            Logger2.debug("TextureViewImpl", "Surface set on Preview.");
            // The surface goes to the view's surface request, with the completer wrapped in a
            // CompleterAdapter as the result callback.
            view.surfaceRequest.supply(surface, ExecutorUtil.inline(), new CompleterAdapter(3, completer));
            return "provideSurface[request=" + view.surfaceRequest + " surface=" + surface + "]";
         }
      }
   }

   @Override
   public final void onCancel() {
      Animator animator = (Animator)this.first;
      EffectOperation operation = (EffectOperation)this.second;
      // end() moves the animator straight to its final state instead of leaving it part way
      // through.
      animator.end();
      if (FragmentManager.isLoggingEnabled(2)) {
         StringBuilder message = new StringBuilder();
         message.append("Animator from operation ");
         message.append(operation);
         message.append(" has been canceled.");
         Log.v("FragmentManager", message.toString());
      }

   }

   @Override
   public final void onGlOutOfMemory() {
      RendererHost owner = (RendererHost)this.first;
      MediaConfig config = owner.config;
      ValueTriple range = (ValueTriple)this.second;
      FeedOptions options = new FeedOptions();
      // While the owner is active the source is reselected as screen share or local media;
      // otherwise the triple supplies two longs and a string to selectRange, and a null triple
      // changes nothing.
      if (owner.active) {
         config.selectSource(owner.screenShare ? MediaSourceScreen.INSTANCE : MediaSourceLocal.INSTANCE, options);
      } else {
         if (range != null) {
            config.selectRange(((Number)range.first).longValue(), ((Number)range.second).longValue(), (String)range.third, options);
         }

      }
   }
}
