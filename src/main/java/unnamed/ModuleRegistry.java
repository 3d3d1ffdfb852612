package unnamed;

/**
 * Looks up the registered analytics modules.
 */
public final class ModuleRegistry {
    private ModuleRegistry() {
    }

    /**
     * The module's place in the registration order, counted from 1, or null when no module of
     * that type is registered.
     */
    public static Integer findRegisteredId(ConfigType type) {
        int id = 1;
        for (Object module : AppticsModule.modules) {
            if (((EngagementTracker) module).getConfig() == type) {
                return id;
            }
            id++;
        }
        return null;
    }
}
