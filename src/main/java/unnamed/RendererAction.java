package unnamed;

import android.opengl.GLES20;
import android.os.Handler;
import java.util.concurrent.TimeUnit;

/**
 * Render-thread tasks of a FrameRenderer, by id: 0 logs the statistics and schedules itself again,
 * 1 creates the EGL surface for the current surface, 2 clears the surface, 3 is the exception
 * callback (the thread is given up), 4 renders the pending frame, 5 draws the retained frame again.
 */
public final class RendererAction implements Runnable {
    public final FrameRenderer renderer;
    public final int id;

    public RendererAction(FrameRenderer renderer, int id) {
        this.renderer = renderer;
        this.id = id;
    }

    @Override
    public void run() {
        FrameRenderer r = renderer;
        switch (id) {
            case 0:
                r.logStatistics();
                synchronized (r.handlerLock) {
                    Handler handler = r.renderThreadHandler;
                    if (handler != null) {
                        handler.removeCallbacks(this);
                        handler.postDelayed(this, TimeUnit.SECONDS.toMillis(4L));
                    }
                }
                return;
            case 1:
                if (r.surface != null && r.eglBase != null && !r.eglBase.hasSurface()) {
                    r.eglBase.createSurface(r.surface);
                    r.eglBase.makeCurrent();
                    // Frames of odd widths need byte-aligned uploads.
                    GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
                }
                return;
            case 2:
                if (r.eglBase != null && r.eglBase.hasSurface()) {
                    r.logD("clearSurface");
                    GLES20.glClearColor(0f, 0f, 0f, 0f);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                    r.eglBase.swapBuffers();
                }
                return;
            case 3:
                synchronized (r.handlerLock) {
                    r.renderThreadHandler = null;
                }
                return;
            case 4:
                r.renderPendingFrame();
                return;
            default:
                r.redrawRetainedFrame();
        }
    }
}
