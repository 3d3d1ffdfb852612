package unnamed;

import com.zoho.showtime.conference.view.ZcSurfaceViewRenderer;

/**
 * Main thread: stores the rotated size of the incoming frames on the view, then resizes the
 * surface and measures again.
 */
public final class FrameSizeAction implements Runnable {
    public final ZcSurfaceViewRenderer view;
    public final int width;
    public final int height;
    public final int id;

    public FrameSizeAction(ZcSurfaceViewRenderer view, int width, int height, int id) {
        this.view = view;
        this.width = width;
        this.height = height;
        this.id = id;
    }

    @Override
    public void run() {
        view.rotatedFrameWidth = width;
        view.rotatedFrameHeight = height;
        view.updateSurfaceSize();
        view.requestLayout();
    }
}
