package unnamed;

/**
 * What the full-screen gallery's pages call back on their screen.
 */
public interface GalleryFullscreenCallbacks {
    /**
     * Shows or hides the toolbar, the bottom bar and the gradients (a tap on the image).
     */
    void toggleControls();
}
