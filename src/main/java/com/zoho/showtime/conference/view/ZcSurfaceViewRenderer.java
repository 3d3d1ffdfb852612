/*
 * A SurfaceView that shows WebRTC video frames and adds pinch and pan zoom on top. Frames arrive
 * through onFrame and go to a FrameRenderer, which draws on its own handler thread; both this view
 * and the renderer are registered as surface holder callbacks. The renderer reports events back to
 * this view, which passes them to the caller's listener. A resolution report hands the rotated
 * size to a main-thread FrameSizeAction. onMeasure pushes view size, frame size and scaling types
 * into a SurfaceLayoutController, whose matrix and zoom-state changes come back through
 * updateVideoFrameValues and onStateChanged. init must run on the main thread before rendering,
 * and release stops the render thread.
 */
package com.zoho.showtime.conference.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.webrtc.EglBase;
import org.webrtc.EglRenderer;
import org.webrtc.GlRectDrawer;
import org.webrtc.RendererCommon;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

import unnamed.DebugFlags;
import unnamed.EglSetupAction;
import unnamed.ExceptionCallbackHandler;
import unnamed.FrameRenderer;
import unnamed.FrameSizeAction;
import unnamed.MatrixUpdateReference;
import unnamed.PayloadAction;
import unnamed.RendererAction;
import unnamed.StateChangeReference;
import unnamed.SurfaceLayoutController;
import unnamed.TagUtil;
import unnamed.ZoomListener;

import unnamed.StringHelper;
/**
 * Serves as the VideoSink for incoming frames and as the RendererEvents listener of its own
 * FrameRenderer, since init installs this view there and these callbacks forward to the listener
 * given to init.
 */
public final class ZcSurfaceViewRenderer extends SurfaceView implements SurfaceHolder.Callback, VideoSink, RendererCommon.RendererEvents {

    public static final int $stable = 0;

    public final SurfaceLayoutController layoutController;

    public final RendererCommon.VideoLayoutMeasure videoLayoutMeasure;

    /**
     * Entry name of the view's id, or empty when it has none; it prefixes every logD message and
     * is given to the FrameRenderer as its name.
     */
    public final String resourceName;

    public RendererCommon.RendererEvents rendererEvents;

    public final FrameRenderer frameRenderer;
    /**
     * Frame size after rotation, 0 until the first resolution report and reset to 0 by init;
     * onMeasure and updateSurfaceSize both read it.
     */
    public int rotatedFrameWidth;
    public int rotatedFrameHeight;
    /**
     * Last size passed to setFixedSize, kept so an unchanged request is skipped; 0 means the
     * surface currently follows the layout.
     */
    public int surfaceWidth;
    public int surfaceHeight;
    public boolean enableFixedSize;
    public boolean enableZoomGesture;

    /**
     * Scaling type for when frame and view orientation agree; setScalingType writes the same value
     * here and into the mismatch field, and null values are left out when onMeasure copies them to
     * the controller.
     */
    public RendererCommon.ScalingType scalingTypeMatchOrientation;

    public RendererCommon.ScalingType scalingTypeMismatchOrientation;

    public ZcSurfaceViewRenderer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.videoLayoutMeasure = new RendererCommon.VideoLayoutMeasure();
        String resourceName = getResourceName();
        this.resourceName = resourceName;
        this.frameRenderer = new FrameRenderer(resourceName);
        getHolder().addCallback(this);
        getHolder().addCallback(this.frameRenderer);
        Context context2 = getContext();
        // The controller gets callbacks into this view: matrix changes arrive at
        // updateVideoFrameValues and zoom state changes at onStateChanged.
        this.layoutController = new SurfaceLayoutController(context2, new MatrixUpdateReference(3, 0, ZcSurfaceViewRenderer.class, this, "updateVideoFrameValues", "updateVideoFrameValues(Landroid/graphics/Matrix;FF)V"), new StateChangeReference(1, this, ZcSurfaceViewRenderer.class, "onStateChanged", "onStateChanged(Z)V", 0, 11));
        // Apply the current zoom gesture setting to the controller
        boolean enableZoomGesture = this.enableZoomGesture;
        // enableZoomGesture still holds its default false here, so zoom starts disabled until
        // setEnableZoomGesture(true) is called.
        if (this.layoutController.zoomEnabled && !enableZoomGesture) {
            this.layoutController.resetZoom();
        }
        this.layoutController.zoomEnabled = enableZoomGesture;
    }

    /**
     * A view with no resolvable id, such as one left at NO_ID, makes getResourceEntryName throw
     * NotFoundException, so the name falls back to an empty string.
     */
    private final String getResourceName() {
        try {
            return getResources().getResourceEntryName(getId());
        } catch (Resources.NotFoundException unused) {
            return "";
        }
    }

    /**
     * Blocks the caller until the render thread has run the front-of-queue action that carries the
     * latch, then frees any frames still held; calling it twice logs and returns at the second
     * call.
     */
    public final void release() {
        FrameRenderer frameRenderer = this.frameRenderer;
        frameRenderer.logD("Releasing.");
        CountDownLatch latch = new CountDownLatch(1);
        synchronized (frameRenderer.handlerLock) {
            Handler handler = frameRenderer.renderThreadHandler;
            if (handler == null) {
                frameRenderer.logD("Already released");
                return;
            }
            // Stops the periodic statistics logging that init scheduled, so it cannot run after
            // teardown starts.
            handler.removeCallbacks(frameRenderer.logStatisticsRunnable);
            Handler releaseHandler = frameRenderer.renderThreadHandler;
            if (releaseHandler != null) {
                // Posted at the front so it runs before any frame work already queued on the
                // render thread.
                releaseHandler.postAtFrontOfQueue(new PayloadAction(frameRenderer, 22, latch));
            }
            Handler looperHandler = frameRenderer.renderThreadHandler;
            // The looper is read before the handler is nulled below, because the action posted
            // after the cleanup needs it.
            Looper looper = looperHandler != null ? looperHandler.getLooper() : null;
            Handler quitHandler = frameRenderer.renderThreadHandler;
            if (quitHandler != null) {
                quitHandler.post(new PayloadAction(frameRenderer, 23, looper));
            }
            // Cleared while handlerLock is held, so clearImage, a second release or a new init all
            // see the renderer as released.
            frameRenderer.renderThreadHandler = null;
        }
        // Waits without giving up on interrupts, so the frames below are only released after the
        // render thread's cleanup has counted the latch down.
        ThreadUtils.awaitUninterruptibly(latch);
        // Each frame is released and set to null under frameLock, so a later release finds nothing
        // to free twice.
        synchronized (frameRenderer.frameLock) {
            VideoFrame pendingFrame = frameRenderer.pendingFrame;
            if (pendingFrame != null) {
                pendingFrame.release();
                frameRenderer.pendingFrame = null;
            }
            VideoFrame retainedFrame = frameRenderer.retainedFrame;
            if (retainedFrame != null) {
                retainedFrame.release();
                frameRenderer.retainedFrame = null;
            }
        }
        frameRenderer.logD("Releasing done.");
    }

    /**
     * Logs only when DebugFlags has both enabled and verbose set; the tag joins the class tag and
     * the identity hash so several renderers can be told apart in the log.
     */
    public final void logD(String msg) {
        boolean loggingEnabled = DebugFlags.verbose;
        if (DebugFlags.enabled && loggingEnabled) {
            Log.d(StringHelper.join(TagUtil.tagOf(this), Integer.valueOf(System.identityHashCode(this)), "-"), this.resourceName + ": " + msg);
        }
    }

    /**
     * Must run on the main thread. It clears the frame state, makes the view the renderer's event
     * listener, and starts a HandlerThread named after the resource name. EGL setup runs through
     * invokeAtFrontUninterruptibly and is done before init returns. Surface creation is then
     * queued behind it, and statistics restart from now with the first log due in 4 seconds.
     */
    public static void init(ZcSurfaceViewRenderer renderer, EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        int[] configAttributes = EglBase.CONFIG_PLAIN;
        GlRectDrawer glRectDrawer = new GlRectDrawer();
        ThreadUtils.checkIsOnMainThread();
        renderer.rendererEvents = rendererEvents;
        renderer.rotatedFrameWidth = 0;
        renderer.rotatedFrameHeight = 0;
        FrameRenderer frameRenderer = renderer.frameRenderer;
        ThreadUtils.checkIsOnMainThread();
        frameRenderer.rendererEvents = renderer;
        synchronized (frameRenderer.stateLock) {
            frameRenderer.isFirstFrameRendered = false;
            frameRenderer.rotatedFrameWidth = 0;
            frameRenderer.rotatedFrameHeight = 0;
            frameRenderer.frameRotation = 0;
        }
        synchronized (frameRenderer.handlerLock) {
            // A second init without release in between throws; release nulls the handler, so init
            // works again after it.
            if (frameRenderer.renderThreadHandler != null) {
                throw new IllegalStateException(frameRenderer.name + "Already initialized");
            }
            frameRenderer.logD("Initializing EglRenderer");
            frameRenderer.drawer = glRectDrawer;
            HandlerThread renderThread = new HandlerThread(frameRenderer.name + "EglRenderer");
            renderThread.start();
            // Exceptions thrown on the render thread are routed to a RendererAction instead of
            // going unhandled.
            frameRenderer.renderThreadHandler = new ExceptionCallbackHandler(renderThread.getLooper(), new RendererAction(frameRenderer, 3));
            ThreadUtils.invokeAtFrontUninterruptibly(frameRenderer.renderThreadHandler, new EglSetupAction(frameRenderer, sharedContext, configAttributes, 9));
            Handler handler = frameRenderer.renderThreadHandler;
            if (handler != null) {
                handler.post(frameRenderer.surfaceCreationRunnable);
            }
            frameRenderer.resetStatistics(System.nanoTime());
            Handler statisticsHandler = frameRenderer.renderThreadHandler;
            if (statisticsHandler != null) {
                statisticsHandler.postDelayed(frameRenderer.logStatisticsRunnable, TimeUnit.SECONDS.toMillis(4L));
            }
        }
    }

    /**
     * Does nothing before init or after release, since the handler is then null; otherwise the
     * clearing action jumps ahead of queued frames.
     */
    public final void clearImage() {
        FrameRenderer frameRenderer = this.frameRenderer;
        synchronized (frameRenderer.handlerLock) {
            Handler handler = frameRenderer.renderThreadHandler;
            if (handler != null) {
                handler.postAtFrontOfQueue(new RendererAction(frameRenderer, 2));
            }
        }
    }

    /** Back to no zoom (the room resets its share view before it shows a new share). */
    public final void reset() {
        this.layoutController.resetZoom();
    }

    /**
     * Turning the gesture off while zoomed first resets the zoom, so the picture is not left
     * magnified with no gesture to undo it.
     */
    public final void setEnableZoomGesture(boolean enableZoomGesture) {
        this.enableZoomGesture = enableZoomGesture;
        SurfaceLayoutController surfaceLayoutController = this.layoutController;
        if (surfaceLayoutController != null) {
            if (surfaceLayoutController.zoomEnabled && !enableZoomGesture) {
                surfaceLayoutController.resetZoom();
            }
            surfaceLayoutController.zoomEnabled = enableZoomGesture;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent != null) {
            SurfaceLayoutController surfaceLayoutController = this.layoutController;
            if (surfaceLayoutController != null) {
                boolean handled;
                // Until onMeasure has given the controller a non-zero size, gestures are ignored
                // and the event goes to the superclass.
                if ((surfaceLayoutController.viewWidth == 0) | (surfaceLayoutController.viewHeight == 0)) {
                    handled = false;
                } else {
                    if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
                        // An ACTION_UP always resets the pan state, even if a detector later
                        // ignores the event.
                        surfaceLayoutController.panState.setState(0);
                    }
                    boolean gestureHandled = surfaceLayoutController.gestureHandler.detector.onTouchEvent(motionEvent);
                    // The non-short-circuit | makes sure the scale detector sees every event even
                    // when the gesture detector has already handled it.
                    handled = surfaceLayoutController.scaleHandler.detector.onTouchEvent(motionEvent) | gestureHandled;
                }
                return handled || super.onTouchEvent(motionEvent);
            }
        }
        return super.onTouchEvent(motionEvent);
    }

    public final void setScreencast$zohoconference_release(boolean z) {
        this.frameRenderer.cleanScreencast = z;
    }

    public final void setErrorCallback$zohoconference_release(EglRenderer.ErrorCallback errorCallback) {
        this.frameRenderer.errorCallback = errorCallback;
    }

    @Override
    public void onFrame(VideoFrame videoFrame) {
        this.frameRenderer.onFrame(videoFrame);
    }

    public final void setMirror(boolean z) {
        FrameRenderer frameRenderer = this.frameRenderer;
        frameRenderer.logD("setMirrorHorizontally: " + z);
        // Written under layoutLock, the lock onLayout also takes.
        synchronized (frameRenderer.layoutLock) {
            frameRenderer.mirrored = z;
        }
    }

    /**
     * An fps of 0 pauses rendering and any fps at or below 0 gives an endless minimum period. A
     * positive fps gives one second divided by fps: 15 gives 66,666,666 ns. A changed period
     * restarts the schedule from now.
     */
    public final void setFpsReduction(float fps) {
        FrameRenderer frameRenderer = this.frameRenderer;
        synchronized (frameRenderer.stateLock) {
            frameRenderer.isRenderingPaused = fps == 0.0f;
        }
        frameRenderer.logD("setFpsReduction: " + fps);
        synchronized (frameRenderer.fpsReductionLock) {
            long previousRenderPeriodNs = frameRenderer.minRenderPeriodNs;
            long renderPeriodNs;
            if (fps <= 0.0f) {
                renderPeriodNs = Long.MAX_VALUE;
            } else {
                renderPeriodNs = (long) (TimeUnit.SECONDS.toNanos(1L) / fps);
            }
            frameRenderer.minRenderPeriodNs = renderPeriodNs;
            if (renderPeriodNs != previousRenderPeriodNs) {
                frameRenderer.nextFrameTimeNs = System.nanoTime();
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (configuration != null) {
            int orientation = configuration.orientation;
            logD("Configuration Changed: ".concat(orientation != Configuration.ORIENTATION_PORTRAIT
                    ? orientation != Configuration.ORIENTATION_LANDSCAPE ? "ORIENTATION_UNDEFINED" : "ORIENTATION_LANDSCAPE"
                    : "ORIENTATION_PORTRAIT"));
        }
        // Any configuration change, orientation or not, drops the zoom.
        SurfaceLayoutController surfaceLayoutController = this.layoutController;
        if (surfaceLayoutController != null) {
            surfaceLayoutController.resetZoom();
        }
    }

    @Override
    public void onFirstFrameRendered() {
        RendererCommon.RendererEvents rendererEvents = this.rendererEvents;
        if (rendererEvents != null) {
            rendererEvents.onFirstFrameRendered();
        }
    }

    @Override
    public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
        RendererCommon.RendererEvents rendererEvents = this.rendererEvents;
        if (rendererEvents != null) {
            rendererEvents.onFrameResolutionChanged(videoWidth, videoHeight, rotation);
        }
        // Swap the dimensions when the frame is rotated by 90 or 270 degrees
        int rotatedWidth = (rotation == 0 || rotation == 180) ? videoWidth : videoHeight;
        int rotatedHeight = (rotation == 0 || rotation == 180) ? videoHeight : videoWidth;
        Runnable runnable = new FrameSizeAction(this, rotatedWidth, rotatedHeight, 3);
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        ThreadUtils.checkIsOnMainThread();
        FrameRenderer frameRenderer = this.frameRenderer;
        frameRenderer.logD("setLayoutAspectRatio: " + ((float) (right - left) / (bottom - top)));
        synchronized (frameRenderer.layoutLock) {
        }
        updateSurfaceSize();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        ThreadUtils.checkIsOnMainThread();
        Point measure = this.videoLayoutMeasure.measure(widthSpec, heightSpec, this.rotatedFrameWidth, this.rotatedFrameHeight);
        setMeasuredDimension(measure.x, measure.y);
        SurfaceLayoutController surfaceLayoutController = this.layoutController;
        if (surfaceLayoutController != null) {
            int width = measure.x;
            int height = measure.y;
            boolean loggingEnabled = DebugFlags.verbose;
            if (DebugFlags.enabled && loggingEnabled) {
                Log.d(StringHelper.join(TagUtil.tagOf(surfaceLayoutController), Integer.valueOf(System.identityHashCode(surfaceLayoutController)), "-"),
                        "setViewDimension:- Width:" + width + "; Height:" + height);
            }
            surfaceLayoutController.viewWidth = width;
            surfaceLayoutController.viewHeight = height;
        }
        SurfaceLayoutController surfaceLayoutController2 = this.layoutController;
        if (surfaceLayoutController2 != null) {
            int frameWidth = this.rotatedFrameWidth;
            int frameHeight = this.rotatedFrameHeight;
            boolean loggingEnabled2 = DebugFlags.verbose;
            if (DebugFlags.enabled && loggingEnabled2) {
                Log.d(StringHelper.join(TagUtil.tagOf(surfaceLayoutController2), Integer.valueOf(System.identityHashCode(surfaceLayoutController2)), "-"),
                        "setFrameDimension:- Width:" + frameWidth + "; Height:" + frameHeight);
            }
            surfaceLayoutController2.frameWidth = frameWidth;
            surfaceLayoutController2.frameHeight = frameHeight;
        }
        SurfaceLayoutController surfaceLayoutController3 = this.layoutController;
        if (surfaceLayoutController3 != null) {
            RendererCommon.ScalingType scalingType = this.scalingTypeMatchOrientation;
            RendererCommon.ScalingType scalingType2 = this.scalingTypeMismatchOrientation;
            boolean loggingEnabled3 = DebugFlags.verbose;
            if (DebugFlags.enabled && loggingEnabled3) {
                Log.d(StringHelper.join(TagUtil.tagOf(surfaceLayoutController3), Integer.valueOf(System.identityHashCode(surfaceLayoutController3)), "-"),
                        "setScalingType:- ScalingTypeMatchOrientation:" + scalingType + "; ScalingTypeMismatchOrientation:" + scalingType2);
            }
            // A null scaling type keeps whatever the controller already had.
            if (scalingType != null) {
                surfaceLayoutController3.scalingType = scalingType;
            }
            if (scalingType2 != null) {
                surfaceLayoutController3.scalingTypeMismatchOrientation = scalingType2;
            }
            surfaceLayoutController3.updateScaling();
            surfaceLayoutController3.updateTransform();
        }
        logD("onMeasure(). New size: " + measure.x + 'x' + measure.y);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        ThreadUtils.checkIsOnMainThread();
        this.surfaceHeight = 0;
        this.surfaceWidth = 0;
        updateSurfaceSize();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }

    /**
     * With the hardware scaler on and all sizes known, the frame is cropped to the layout's aspect
     * ratio and capped at the layout size. For a 1080x1920 layout (ratio 0.5625) and a 1280x720
     * frame, the width becomes (int)(720*0.5625)=405, giving a fixed size of 405x720. Otherwise
     * the surface follows the layout.
     */
    public final void updateSurfaceSize() {
        ThreadUtils.checkIsOnMainThread();
        if (this.enableFixedSize && this.rotatedFrameWidth != 0 && this.rotatedFrameHeight != 0 && getWidth() != 0 && getHeight() != 0) {
            // Crop the frame size to the aspect ratio of the layout
            float layoutAspectRatio = (float) getWidth() / getHeight();
            int drawnFrameWidth = this.rotatedFrameWidth;
            int drawnFrameHeight = this.rotatedFrameHeight;
            if ((float) drawnFrameWidth / drawnFrameHeight > layoutAspectRatio) {
                drawnFrameWidth = (int) (drawnFrameHeight * layoutAspectRatio);
            } else {
                drawnFrameHeight = (int) (drawnFrameWidth / layoutAspectRatio);
            }
            int min = Math.min(getWidth(), drawnFrameWidth);
            int min2 = Math.min(getHeight(), drawnFrameHeight);
            logD("updateSurfaceSize. Layout size: " + getWidth() + "x" + getHeight() + ", frame size: " + this.rotatedFrameWidth + "x" + this.rotatedFrameHeight + ", requested surface size: " + min + "x" + min2 + ", old surface size: " + this.surfaceWidth + "x" + this.surfaceHeight);
            if (min == this.surfaceWidth && min2 == this.surfaceHeight) {
                return;
            }
            this.surfaceWidth = min;
            this.surfaceHeight = min2;
            getHolder().setFixedSize(min, min2);
            return;
        }
        this.surfaceHeight = 0;
        this.surfaceWidth = 0;
        getHolder().setSizeFromLayout();
    }

    public final boolean getEnableZoomGesture() {
        return this.enableZoomGesture;
    }

    /**
     * Sets one type for both orientation cases; requestLayout leads to onMeasure, which passes it
     * on to the controller.
     */
    public final void setScalingType(RendererCommon.ScalingType scalingType) {
        ThreadUtils.checkIsOnMainThread();
        this.scalingTypeMatchOrientation = scalingType;
        this.scalingTypeMismatchOrientation = scalingType;
        this.videoLayoutMeasure.setScalingType(scalingType);
        requestLayout();
    }

    public final void setZoomListener(ZoomListener zoomListener) {
    }

    /** From the zoom controller: the frame is drawn where matrix puts it in a width x height view. */
    public final void updateVideoFrameValues(Matrix matrix, float width, float height) {
        this.frameRenderer.setDisplayMatrix(matrix, width, height);
    }

    /** From the zoom controller: a zoomed frame keeps its drags from the parent's scrolling. */
    public final void onStateChanged(boolean zoomed) {
        // The parent is null while the view is detached, and then there is nothing to tell.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(zoomed);
        }
    }

    /**
     * Applies or undoes the fixed surface size at once instead of waiting for the next layout.
     */
    public final void setEnableHardwareScaler(boolean z) {
        ThreadUtils.checkIsOnMainThread();
        this.enableFixedSize = z;
        updateSurfaceSize();
    }
}
