/*
 * Suspend lambda that attaches a WebRTC video track to the surface view held by a sink state. It
 * first checks the render target and stores it on the state. It then sets up whichever of the two
 * supported renderer types the view is, adds the view as a track sink and enables the track. It
 * returns the Boolean result of enabling the track.
 */
package unnamed;

import android.view.SurfaceView;

import com.zoho.showtime.conference.view.ZcSurfaceViewRenderer;

import org.webrtc.EglBase;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class VideoSinkAttachment extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SinkState sinkState;
   public final RenderTarget renderTarget;

   public VideoSinkAttachment(SinkState sinkState, RenderTarget renderTarget, Continuation completion) {
      super(2, completion);
      this.sinkState = sinkState;
      this.renderTarget = renderTarget;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The scope argument is not captured; only the state and target carry over to the new
      // instance.
      return new VideoSinkAttachment(this.sinkState, this.renderTarget, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((VideoSinkAttachment)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      SinkState state = this.sinkState;
      boolean mirror = state.mirror;
      EglBase eglBase = state.eglBase;
      VideoTrack track = state.videoTrack;
      boolean allowsNullTarget = state.allowsNullTarget;
      RenderTarget target = this.renderTarget;
      // A null target is allowed only when the state permits it. Otherwise the attachment fails
      // before any renderer is touched.
      if (!allowsNullTarget && target == null) {
         throw new IllegalArgumentException("Required value was null.");
      }

      // The target is stored before the renderers are set up, so callbacks created below can
      // already read it.
      state.renderTarget = target;
      SurfaceView surfaceView = state.textureView.surfaceView;
      boolean enabled;
      if (surfaceView instanceof SurfaceViewRenderer) {
         SurfaceViewRenderer renderer = (SurfaceViewRenderer)surfaceView;
         // The state is passed as the renderer's event listener alongside the shared EGL context.
         renderer.init(eglBase.getEglBaseContext(), state);
         // Both branches turn off the hardware scaler and apply the mirror setting from the state.
         renderer.setEnableHardwareScaler(false);
         renderer.setMirror(mirror);
         track.addSink((VideoSink)surfaceView);
         enabled = track.setEnabled(true);
      } else {
         if (!(surfaceView instanceof ZcSurfaceViewRenderer)) {
            // Any other SurfaceView type throws before the track gets a sink or is enabled.
            throw new UnsupportedOperationException("SurfaceView other than SurfaceViewRenderer and ZcSurfaceViewRenderer is not yet supported for rendering the video stream.");
         }

         ZcSurfaceViewRenderer renderer = (ZcSurfaceViewRenderer)surfaceView;
         ZcSurfaceViewRenderer.init(renderer, eglBase.getEglBaseContext(), state);
         renderer.setEnableHardwareScaler(false);
         renderer.setMirror(mirror);
         // Writes back the renderer's own zoom-gesture value, so the setter runs with its current
         // setting.
         renderer.setEnableZoomGesture(renderer.getEnableZoomGesture());
         renderer.setScreencast$zohoconference_release(state.screencast);
         // Error callback that captures both the state and the target.
         renderer.setErrorCallback$zohoconference_release(new CallbackAdapter2(state, 17, target));
         // The sink is added before the track is enabled, so the first enabled frames already
         // reach the view.
         track.addSink((VideoSink)surfaceView);
         enabled = track.setEnabled(true);
      }

      return enabled;
   }
}
