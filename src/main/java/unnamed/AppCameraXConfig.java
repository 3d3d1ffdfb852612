/*
 * Builds one fixed camera configuration when constructed and returns that same object from
 * getConfig, while getMeteringMode always answers with the repeating mode. The configuration is
 * filled by inserting four options into a ConfigBuilder in turn.
 */
package unnamed;

import java.util.UUID;

public final class AppCameraXConfig implements ConfigProvider {

    public final ConfigBuilder config;

    public AppCameraXConfig() {
        ConfigBuilder v0 = ConfigBuilder.create();
        ExecutorProvider unpacker = new ExecutorProvider();
        v0.insertOption(ConfigProvider.OPTION_UNPACKER, unpacker);
        Integer inputFormat = 34;
        v0.insertOption(OptionKey.INPUT_FORMAT, inputFormat);
        v0.insertOption(CameraXKeys.TARGET_CLASS, TaggedRequest.class);
        // The random UUID suffix gives each instance its own target name, for example the
        // canonical class name, a dash, then a fresh UUID.
        String targetName = TaggedRequest.class.getCanonicalName() + "-" + UUID.randomUUID();
        v0.insertOption(CameraXKeys.TARGET_NAME, targetName);
        this.config = v0;
    }

    @Override
    public final CameraConfig getConfig() {
        return this.config;
    }

    @Override
    public final MeteringMode getMeteringMode() {
        return MeteringMode.METERING_REPEATING;
    }
}
