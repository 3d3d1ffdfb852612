/*
 * Mutable holder for one ConfigEntry, written and read directly.
 */
package unnamed;

public final class ConfigHolder4 {
    public ConfigEntry config;
}
