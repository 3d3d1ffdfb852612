package unnamed;

import org.webrtc.EglBase;

/**
 * Runs on the render thread: creates the renderer's EGL context, shared with sharedContext when
 * one is given.
 */
public final class EglSetupAction implements Runnable {
    public final FrameRenderer renderer;
    public final EglBase.Context sharedContext;
    public final int[] configAttributes;
    public final int id;

    public EglSetupAction(FrameRenderer renderer, EglBase.Context sharedContext, int[] configAttributes, int id) {
        this.renderer = renderer;
        this.sharedContext = sharedContext;
        this.configAttributes = configAttributes;
        this.id = id;
    }

    @Override
    public void run() {
        if (sharedContext == null) {
            renderer.logD("EglBase10.create context");
        } else {
            renderer.logD("EglBase.create shared context");
        }
        renderer.eglBase = EglBase.create(sharedContext, configAttributes);
    }
}
