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
        for (AppticsModule module : AppticsModule.modules) {
            if (module.getClass().getName().equals(type.moduleClassName)) {
                return id;
            }
            id++;
        }
        return null;
    }
}
