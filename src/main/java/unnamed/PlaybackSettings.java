/*
 * A mutable playback configuration with nine setting providers and one quality level. All are
 * public and null until assigned.
 */
package unnamed;

public final class PlaybackSettings implements PlaybackConfig {

    public SettingProvider brightness;
    public SettingProvider volume;
    public QualityLevel quality;
    public SettingProvider captions;
    public SettingProvider speed;
    public SettingProvider subtitles;
    public SettingProvider audioTrack;
    public SettingProvider videoTrack;
    public SettingProvider bufferSize;
    public SettingProvider timeout;

}
