package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.webrtc.EglBase;
import org.webrtc.EglRenderer;
import org.webrtc.GlUtil;
import org.webrtc.RendererCommon;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoFrame;
import org.webrtc.VideoFrameDrawer;
import org.webrtc.VideoSink;

/**
 * Draws VideoFrames on a surface from its own render thread (created by ZcSurfaceViewRenderer.init,
 * ended by its release). Frames go into the viewport the view's zoom controller gives (the whole
 * surface until it gives one); the last drawn frame is kept so a zoom change can draw it again.
 */
public final class FrameRenderer implements SurfaceHolder.Callback, VideoSink {
    public final String name;

    public final Object handlerLock = new Object();
    public Handler renderThreadHandler;

    public final Object frameLock = new Object();
    public VideoFrame pendingFrame;
    public VideoFrame retainedFrame;

    public final Object stateLock = new Object();
    public RendererCommon.RendererEvents rendererEvents;
    public boolean isFirstFrameRendered;
    public boolean isRenderingPaused;
    public int rotatedFrameWidth;
    public int rotatedFrameHeight;
    public int frameRotation;

    public final Object layoutLock = new Object();
    public boolean mirrored;
    /** Where the frame goes, as fractions of the view; null for the whole surface. */
    public RectF displayRect;

    public final Object fpsReductionLock = new Object();
    public long minRenderPeriodNs;
    public long nextFrameTimeNs;

    public EglBase eglBase;
    public RendererCommon.GlDrawer drawer;
    public final VideoFrameDrawer frameDrawer = new VideoFrameDrawer();
    public final Matrix drawMatrix = new Matrix();
    public volatile Surface surface;
    public boolean cleanScreencast;
    public volatile EglRenderer.ErrorCallback errorCallback;

    public final Object statisticsLock = new Object();
    public int framesReceived;
    public int framesDropped;
    public int framesRendered;
    public long statisticsStartTimeNs;
    public long renderTimeNs;

    public final Runnable logStatisticsRunnable = new RendererAction(this, 0);
    public final Runnable surfaceCreationRunnable = new RendererAction(this, 1);
    public final Runnable renderFrameRunnable = new RendererAction(this, 4);
    public final Runnable redrawRunnable = new RendererAction(this, 5);

    public FrameRenderer(String name) {
        this.name = name;
    }

    public final void logD(String msg) {
        if (DebugFlags.enabled && DebugFlags.verbose) {
            Log.d("EglRenderer", name + msg);
        }
    }

    public final void resetStatistics(long startTimeNs) {
        synchronized (statisticsLock) {
            statisticsStartTimeNs = startTimeNs;
            framesReceived = 0;
            framesDropped = 0;
            framesRendered = 0;
            renderTimeNs = 0;
        }
    }

    public final void logStatistics() {
        long now = System.nanoTime();
        synchronized (statisticsLock) {
            long elapsed = now - statisticsStartTimeNs;
            if (elapsed <= 0) {
                return;
            }
            float fps = framesRendered * TimeUnit.SECONDS.toNanos(1L) / (float) elapsed;
            logD("Duration: " + TimeUnit.NANOSECONDS.toMillis(elapsed) + " ms. Frames received: " + framesReceived
                    + ". Dropped: " + framesDropped + ". Rendered: " + framesRendered
                    + ". Render fps: " + String.format(Locale.US, "%.1f", fps)
                    + ". Average render time: " + (framesRendered > 0 ? TimeUnit.NANOSECONDS.toMicros(renderTimeNs / framesRendered) + " us" : "NA"));
            resetStatistics(now);
        }
    }

    /**
     * Any thread. Reports the first frame and size changes to rendererEvents, then queues the frame
     * for the render thread, dropping a frame still waiting there.
     */
    @Override
    public void onFrame(VideoFrame frame) {
        synchronized (stateLock) {
            if (!isRenderingPaused) {
                if (!isFirstFrameRendered) {
                    isFirstFrameRendered = true;
                    logD("Reporting first rendered frame.");
                    if (rendererEvents != null) {
                        rendererEvents.onFirstFrameRendered();
                    }
                }
                if (rotatedFrameWidth != frame.getRotatedWidth() || rotatedFrameHeight != frame.getRotatedHeight()
                        || frameRotation != frame.getRotation()) {
                    logD("Reporting frame resolution changed to " + frame.getBuffer().getWidth() + "x"
                            + frame.getBuffer().getHeight() + " with rotation " + frame.getRotation());
                    if (rendererEvents != null) {
                        rendererEvents.onFrameResolutionChanged(frame.getBuffer().getWidth(), frame.getBuffer().getHeight(), frame.getRotation());
                    }
                    rotatedFrameWidth = frame.getRotatedWidth();
                    rotatedFrameHeight = frame.getRotatedHeight();
                    frameRotation = frame.getRotation();
                }
            }
        }
        synchronized (statisticsLock) {
            framesReceived++;
        }
        boolean dropOldFrame;
        synchronized (handlerLock) {
            if (renderThreadHandler == null) {
                logD("Dropping frame - Not initialized or already released.");
                return;
            }
            synchronized (frameLock) {
                dropOldFrame = pendingFrame != null;
                if (dropOldFrame) {
                    pendingFrame.release();
                }
                pendingFrame = frame;
                frame.retain();
                renderThreadHandler.post(renderFrameRunnable);
            }
        }
        if (dropOldFrame) {
            synchronized (statisticsLock) {
                framesDropped++;
            }
        }
    }

    /**
     * Main thread: the zoom controller's matrix maps the unit square (the frame) to view pixels of a
     * view width x height; the frame is drawn into that rectangle from the next frame on.
     */
    public final void setDisplayMatrix(Matrix matrix, float width, float height) {
        RectF rect = new RectF(0f, 0f, 1f, 1f);
        matrix.mapRect(rect);
        if (width > 0f && height > 0f) {
            rect.set(rect.left / width, rect.top / height, rect.right / width, rect.bottom / height);
        } else {
            rect = null;
        }
        synchronized (layoutLock) {
            displayRect = rect;
        }
        synchronized (handlerLock) {
            if (renderThreadHandler != null) {
                renderThreadHandler.post(redrawRunnable);
            }
        }
    }

    /** Render thread. */
    public final void renderPendingFrame() {
        VideoFrame frame;
        synchronized (frameLock) {
            frame = pendingFrame;
            pendingFrame = null;
        }
        if (frame == null) {
            return;
        }
        if (eglBase == null || !eglBase.hasSurface()) {
            logD("Dropping frame - No surface");
            frame.release();
            return;
        }
        boolean shouldRender;
        synchronized (fpsReductionLock) {
            if (minRenderPeriodNs == Long.MAX_VALUE) {
                shouldRender = false;
            } else if (minRenderPeriodNs <= 0) {
                shouldRender = true;
            } else {
                long now = System.nanoTime();
                if (now < nextFrameTimeNs) {
                    shouldRender = false;
                } else {
                    nextFrameTimeNs = Math.max(nextFrameTimeNs + minRenderPeriodNs, now);
                    shouldRender = true;
                }
            }
        }
        if (!shouldRender) {
            frame.release();
            synchronized (statisticsLock) {
                framesDropped++;
            }
            return;
        }
        long startTimeNs = System.nanoTime();
        draw(frame);
        synchronized (statisticsLock) {
            framesRendered++;
            renderTimeNs += System.nanoTime() - startTimeNs;
        }
        synchronized (frameLock) {
            if (retainedFrame != null) {
                retainedFrame.release();
            }
            retainedFrame = frame;
        }
    }

    /** Render thread: draws the last frame again, after a zoom change. */
    public final void redrawRetainedFrame() {
        synchronized (frameLock) {
            if (retainedFrame != null && eglBase != null && eglBase.hasSurface()) {
                draw(retainedFrame);
            }
        }
    }

    private void draw(VideoFrame frame) {
        RectF rect;
        synchronized (layoutLock) {
            rect = displayRect;
            drawMatrix.reset();
            drawMatrix.preTranslate(0.5f, 0.5f);
            drawMatrix.preScale(mirrored ? -1f : 1f, 1f);
            drawMatrix.preTranslate(-0.5f, -0.5f);
        }
        int surfaceWidth = eglBase.surfaceWidth();
        int surfaceHeight = eglBase.surfaceHeight();
        try {
            if (cleanScreencast || rect != null) {
                // A frame that does not cover the surface leaves the rest black.
                GLES20.glClearColor(0f, 0f, 0f, 0f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            }
            if (rect == null) {
                frameDrawer.drawFrame(frame, drawer, drawMatrix, 0, 0, surfaceWidth, surfaceHeight);
            } else {
                // GL counts y from the bottom.
                frameDrawer.drawFrame(frame, drawer, drawMatrix, Math.round(rect.left * surfaceWidth),
                        Math.round((1f - rect.bottom) * surfaceHeight), Math.round(rect.width() * surfaceWidth),
                        Math.round(rect.height() * surfaceHeight));
            }
            eglBase.swapBuffers();
        } catch (GlUtil.GlOutOfMemoryException e) {
            Log.e("EglRenderer", name + "Error while drawing frame", e);
            EglRenderer.ErrorCallback callback = errorCallback;
            if (callback != null) {
                callback.onGlOutOfMemory();
            }
            drawer.release();
            frameDrawer.release();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        ThreadUtils.checkIsOnMainThread();
        surface = holder.getSurface();
        synchronized (handlerLock) {
            if (renderThreadHandler != null) {
                renderThreadHandler.post(surfaceCreationRunnable);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        ThreadUtils.checkIsOnMainThread();
        logD("surfaceChanged: format: " + format + " size: " + width + "x" + height);
    }

    /** Main thread: waits until the render thread has let go of the EGL surface. */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        ThreadUtils.checkIsOnMainThread();
        surface = null;
        CountDownLatch latch = new CountDownLatch(1);
        synchronized (handlerLock) {
            if (renderThreadHandler == null) {
                return;
            }
            renderThreadHandler.postAtFrontOfQueue(new PayloadAction(this, 24, latch));
        }
        ThreadUtils.awaitUninterruptibly(latch);
    }
}
