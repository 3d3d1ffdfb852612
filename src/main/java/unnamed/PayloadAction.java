package unnamed;

import android.os.Looper;
import java.util.concurrent.CountDownLatch;

/**
 * Render-thread tasks of a FrameRenderer that carry one value: 22 releases the GL objects and the
 * EGL context then counts the latch down, 23 quits the looper, 24 releases only the EGL surface
 * then counts the latch down.
 */
public final class PayloadAction implements Runnable {
    public final FrameRenderer renderer;
    public final int id;
    public final Object payload;

    public PayloadAction(FrameRenderer renderer, int id, Object payload) {
        this.renderer = renderer;
        this.id = id;
        this.payload = payload;
    }

    @Override
    public void run() {
        FrameRenderer r = renderer;
        switch (id) {
            case 22:
                if (r.drawer != null) {
                    r.drawer.release();
                    r.drawer = null;
                }
                r.frameDrawer.release();
                if (r.eglBase != null) {
                    r.logD("eglBase detach and release.");
                    r.eglBase.detachCurrent();
                    r.eglBase.release();
                    r.eglBase = null;
                }
                ((CountDownLatch) payload).countDown();
                return;
            case 23:
                if (payload != null) {
                    r.logD("Quitting render thread.");
                    ((Looper) payload).quit();
                }
                return;
            default:
                if (r.eglBase != null) {
                    r.eglBase.detachCurrent();
                    r.eglBase.releaseSurface();
                }
                ((CountDownLatch) payload).countDown();
        }
    }
}
