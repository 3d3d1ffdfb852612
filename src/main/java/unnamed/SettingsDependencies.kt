package unnamed

import javax.inject.Provider
import org.webrtc.EglBase

/** What the local peer connections of a session are built from. */
class SettingsDependencies(
    val conferenceMediatorProvider: Provider<Conference>,
    val eglBaseProvider: Provider<EglBase>,
    val rtcConfigurationClientProvider: Provider<RtcConfigurationClient>,
    val clientHolderProvider: Provider<ClientHolder>,
    val moduleHolderProvider: Provider<ModuleHolder>,
    val defaultSettingsProvider: Provider<VideoConfiguration>,
    val kind: Int,
)
