package unnamed

import javax.inject.Provider

/** The video configuration a session starts with: high quality. */
object DefaultSettingsSource : Provider<VideoConfiguration> {
    override fun get(): VideoConfiguration = VideoConfiguration(HighQuality)
}
