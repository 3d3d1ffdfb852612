package unnamed;

/**
 * The conference engine the open event's site asked for (siteCacheData's zConfVersion): true for
 * the latest engine, and its plan, which chooses the room screen enterVC opens (the unified room
 * for UNIFIED_PLAN). The plan-B room's own engine keeps its plan apart (MeetingManager.sdpSemantics).
 */
public final class MeetingConfig {
    public static boolean useLatestZConf;
    public static PlanType sdpPlan;

    private MeetingConfig() {
    }
}
