package unnamed;

/**
 * The conference engine the open event's site asked for (siteCacheData's zConfVersion): true for
 * the latest engine. The plan itself is MeetingManager.sdpSemantics.
 */
public final class MeetingConfig {
    public static boolean useLatestZConf;

    private MeetingConfig() {
    }
}
