/*
 * Holds one shared ConfigEntry built from Function23.DEFAULT.
 */
package unnamed;

public abstract class ModuleDefaults {
    public static final ConfigEntry DEFAULT_CONFIG = new ConfigEntry(Function23.DEFAULT);
}
