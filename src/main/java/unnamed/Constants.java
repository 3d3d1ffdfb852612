package unnamed;

public abstract class Constants {
    /**
     * Set to 1.0f, so scaling by it leaves sizes unchanged.
     */
    public static final float VIDEO_REPLACEMENT_IMAGE_SCALE;

    static {
        float f = 1.0f;
        VIDEO_REPLACEMENT_IMAGE_SCALE = f;
    }
}
