/*
 * Stores a ConfigSource's config, cast to Config, in a final field at construction.
 */
package unnamed;

public final class ConfigHolder5 {
    public final Config config;

    public ConfigHolder5(ConfigSource configSource) {
        this.config = (Config) configSource.config;
    }
}
