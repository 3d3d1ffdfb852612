package unnamed;

public abstract class Constants {
    /**
     * Set to 1.0f, so scaling by it leaves sizes unchanged.
     */
    public static final float VIDEO_REPLACEMENT_IMAGE_SCALE;

    /**
     * The state that UnifiedSessionJoinActivity.showSessionState shows for an ended session.
     */
    public static final int SESSION_ENDED = 0;

    static {
        float f = 1.0f;
        VIDEO_REPLACEMENT_IMAGE_SCALE = f;
    }
}
