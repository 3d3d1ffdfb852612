package unnamed;

/**
 * Binding helpers of the gallery screen.
 */
public final class BindingExtensions {
    private BindingExtensions() {
    }

    /**
     * Sets the model of the full-screen binding; the bar is rebound on the next frame.
     */
    public static void bindModel(ActivityGalleryFullScreenBinding binding, GalleryItemModel model) {
        binding.setModel(model);
    }
}
