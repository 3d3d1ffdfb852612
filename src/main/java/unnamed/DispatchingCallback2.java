/*
 * Wraps one target object behind several callback interfaces and uses kind to pick the target's
 * type and the call to make. accept and apply_2 switch on kind. onImageAnalysis, onStreamUpdate
 * and onGlOutOfMemory ignore kind and cast target directly to the type each one expects. Every
 * cast depends on the kind given at construction matching the target's real type; a mismatch fails
 * with ClassCastException when the callback fires. The two-argument constructor fixes kind at 10
 * for the stream-update path.
 */
package unnamed;

import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
import com.zoho.backstage.view.ZWebView;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.webrtc.EglRenderer;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingCallback2 implements Consumer2, FutureResolver, ValueMapper, EglRenderer.ErrorCallback, ImageAvailableListener {

    /**
     * Kinds 0-9 and 18 are read by accept, and 11, 12 and 14-16 by apply_2. Any other value goes
     * to the default branch of whichever method is called.
     */
    public final int kind;
    public final Object target;

    public DispatchingCallback2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The StreamOwner argument is not stored; only the SurfaceHolderState becomes the target.
     */
    public DispatchingCallback2(StreamOwner streamOwner, SurfaceHolderState state) {
        this(10, state);
    }

    // Forwards the value to the callback held in target; kind selects its type.
    @Override
    public final void accept(Object value) {
        int currentKind = this.kind;
        Object currentTarget = this.target;
        // Kinds 0-3 and 5-8 expect a UnifiedSessionJoinHandler, 4 a
        // UnifiedSessionJoinResultHandler, 9 an ActionInvoker and 18 a MultiActionLambda2.
        switch (currentKind) {
            case 0:
                UnifiedSessionJoinHandler handler0 = (UnifiedSessionJoinHandler)currentTarget;
                int flag0 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                handler0.invoke(value);
                return;
            case 1:
                UnifiedSessionJoinHandler handler1 = (UnifiedSessionJoinHandler)currentTarget;
                int flag1 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                handler1.invoke(value);
                return;
            case 2:
                UnifiedSessionJoinHandler handler2 = (UnifiedSessionJoinHandler)currentTarget;
                int flag2 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                handler2.invoke(value);
                return;
            case 3:
                UnifiedSessionJoinHandler handler3 = (UnifiedSessionJoinHandler)currentTarget;
                int flag3 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                handler3.invoke(value);
                return;
            case 4:
                UnifiedSessionJoinResultHandler resultHandler4 = (UnifiedSessionJoinResultHandler)currentTarget;
                int flag4 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                resultHandler4.invoke(value);
                return;
            case 5:
                UnifiedSessionJoinHandler handler5 = (UnifiedSessionJoinHandler)currentTarget;
                int flag5 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                handler5.invoke(value);
                return;
            case 6:
                UnifiedSessionJoinHandler handler6 = (UnifiedSessionJoinHandler)currentTarget;
                int flag6 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                handler6.invoke(value);
                return;
            case 7:
                UnifiedSessionJoinHandler handler7 = (UnifiedSessionJoinHandler)currentTarget;
                int flag7 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                handler7.invoke(value);
                return;
            case 8:
                UnifiedSessionJoinHandler handler8 = (UnifiedSessionJoinHandler)currentTarget;
                int flag8 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                handler8.invoke(value);
                return;
            case 9:
                ((ActionInvoker)currentTarget).invoke(value);
                return;
            case 18:
                MultiActionLambda2 lambda18 = (MultiActionLambda2)currentTarget;
                int state18 = ZWebView.DEFAULT_STATE;
                lambda18.invoke(value);
                return;
            // Every kind not listed, including 10-17, is treated as a WebViewCallback.
            default:
                WebViewCallback webViewCallback = (WebViewCallback)currentTarget;
                int stateDefault = ZWebView.DEFAULT_STATE;
                webViewCallback.invoke(value);
        }
    }

    @Override
    public final Object apply_2(Object value) {
        int currentKind = this.kind;
        Object currentTarget = this.target;
        // Each branch null-checks the value under the name "p0" before forwarding it, so a null
        // input fails before the target is called.
        switch (currentKind) {
            // 11 is a BackstageDbAction and 12 a MultiActionLambda, both giving a List. 14 is a
            // MultiActionLambda and 15 a LinkifyFunction, both giving an ObservableSource2. 16 is
            // a LinkifyFunction giving a CharSequence.
            case 11:
                Intrinsics.checkNotNullParameter(value, "p0");
                return (List)((BackstageDbAction)currentTarget).invoke(value);
            case 12:
                Intrinsics.checkNotNullParameter(value, "p0");
                return (List)((MultiActionLambda)currentTarget).invoke(value);
            case 14:
                Intrinsics.checkNotNullParameter(value, "p0");
                return (ObservableSource2)((MultiActionLambda)currentTarget).invoke(value);
            case 15:
                Intrinsics.checkNotNullParameter(value, "p0");
                return (ObservableSource2)((LinkifyFunction)currentTarget).invoke(value);
            case 16:
                Intrinsics.checkNotNullParameter(value, "p0");
                return (CharSequence)((LinkifyFunction)currentTarget).invoke(value);
            // Any other kind is cast to MultiActionLambda2, and its result is cast to
            // CharSequence.
            default:
                Intrinsics.checkNotNullParameter(value, "p0");
                return (CharSequence)((MultiActionLambda2)currentTarget).invoke(value);
        }
    }

    @Override
    public final void onImageAnalysis(ImageReaderSource reader) {
        Camera2ZslSupport zslControl = (Camera2ZslSupport) this.target;
        zslControl.getClass();
        try {
            // A null image means nothing new is available, so the call does nothing. An
            // IllegalStateException from the reader is logged and not rethrown.
            CameraImage image = reader.acquireLatest();
            if (image != null) {
                zslControl.imageQueue.enqueue(image);
                return;
            }
        } catch (IllegalStateException e) {
            Logger2.log("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
        }
    }

    @Override
    public final Object onStreamUpdate(TorchCallback completer) {
        SurfaceHolderState state = (SurfaceHolderState) this.target;
        // The completer's hash is recorded in the session config's tag map under the stream-update
        // key, so the session carries a reference to this request.
        Integer hash = completer.hashCode();
        Object tagBundle = state.sessionConfig.tagBundle;
        ((MutableTagBundle) tagBundle).tagMap.put("androidx.camera.video.VideoCapture.streamUpdate", hash);
        // The flag is shared by the SurfaceTask and the cancel listener. The listener is
        // registered on the default executor before the task is added to the session config.
        AtomicBoolean completed = new AtomicBoolean(false);
        SurfaceTask task = new SurfaceTask(completed, completer, state);
        completer.addCancelListener(new SessionJoinTask2(completed, state, task, 7), SharedInstances2.defaultExecutor());
        state.sessionConfig.addCallback(task);
        // Returns a label built from the same hash. A hash of 6699 gives
        // "androidx.camera.video.VideoCapture.streamUpdate[0x1a2b]".
        return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(completer.hashCode()));
    }

    /**
     * On a GL out-of-memory error, posts a new FeedOptions to the mediaConfig of the target, which
     * is cast to P2pPeerConnectionManager.
     */
    @Override
    public final void onGlOutOfMemory() {
        ((P2pPeerConnectionManager)target).mediaConfig.post(new FeedOptions());
    }
}
