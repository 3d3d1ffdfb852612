package unnamed;

/**
 * The optional analytics modules whose presence other parts check, each with the class its module
 * registers under (see BaseEventApplication.initModules).
 */
public enum ConfigType {
    ANALYTICS("com.zoho.apptics.analytics.AnalyticsModuleImpl"),
    IN_APP_FEEDBACK("com.zoho.apptics.feedback.AppticsFeedbackModuleImpl"),
    CRASH_TRACKER("com.zoho.apptics.crash.AppticsCrashTracker"),
    IN_APP_UPDATE("com.zoho.apptics.appupdates.AppUpdateModuleImpl"),
    IN_APP_RATING("com.zoho.apptics.rateus.AppticsInAppRatings"),
    REMOTE_CONFIG("com.zoho.apptics.remoteconfig.RemoteConfigModuleImpl"),
    CROSS_PROMOTION("com.zoho.apptics.crosspromotion.AppticsCrossPromotion"),
    LOGGER("com.zoho.apptics.logger.AppticsLoggerModuleImpl");

    public final String moduleClassName;
    /** The module's own preferences file (EngagementTracker.getPreferences). */
    public final String prefsName;

    ConfigType(String moduleClassName) {
        this.moduleClassName = moduleClassName;
        this.prefsName = "apptics_" + name().toLowerCase(java.util.Locale.ROOT);
    }
}
