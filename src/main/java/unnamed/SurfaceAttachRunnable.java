/*
 * Once a surface is set, creates the renderer's EGL surface for it and makes that context current.
 * It does nothing when the surface or EglBase is null or a surface already exists, so repeated
 * runs create it at most once.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.view.Surface;

import org.webrtc.EglBase;

public final class SurfaceAttachRunnable implements Runnable {
    public Object surface;
    public final BaseVideoRenderer renderer;

    public SurfaceAttachRunnable(BaseVideoRenderer baseVideoRenderer) {
        this.renderer = baseVideoRenderer;
    }

    @Override
    public final synchronized void run() {
        EglBase eglBase;
        Object o = this.surface;
        if (o != null && (eglBase = this.renderer.eglBase) != null && !eglBase.hasSurface()) {
            Object o2 = this.surface;
            if (o2 instanceof Surface) {
                eglBase.createSurface((Surface) o);
            } else if (o2 instanceof SurfaceTexture) {
                eglBase.createSurface((SurfaceTexture) o);
            } else {
                final StringBuilder sb = new StringBuilder("Invalid surface: ");
                sb.append(o);
                throw new IllegalStateException(sb.toString());
            }
            eglBase.makeCurrent();
            GLES20.glPixelStorei(3317, 1);
        }
    }
}
