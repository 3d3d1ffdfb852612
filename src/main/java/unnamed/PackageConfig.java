package unnamed;

/**
 * The analytics modules the app is built with, in the order BaseEventApplication.initModules
 * registers them (it switches on the ordinal).
 */
public enum PackageConfig {
    ANALYTICS,
    CRASH_TRACKER,
    FEEDBACK,
    SCREEN_RECORDER,
    IN_APP_UPDATE,
    IN_APP_RATING,
    REMOTE_CONFIG,
    CROSS_PROMOTION,
    LOGGER,
    PUSH_NOTIFICATIONS
}
