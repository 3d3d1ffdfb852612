package unnamed;

/**
 * Which system bar insets a view pads itself by. NONE pads nothing, NAVIGATION_ONLY the navigation
 * bar at the sides and bottom, SYSTEM_BARS that plus the status bar at the top, STATUS_ONLY the
 * status bar alone.
 */
public enum InsetsMode {
    NONE,
    NAVIGATION_ONLY,
    SYSTEM_BARS,
    STATUS_ONLY
}
