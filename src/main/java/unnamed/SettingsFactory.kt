package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Opens the local peer connection (a [WebRtcStreamManager]) of a plugin of the session's local connection. */
internal class SettingsFactory(val dependencies: SettingsDependencies) : PeerConnectionFactoryHolder {
    override suspend fun create(pluginType: PluginType, pluginId: Long, delegate: LocalConnectionDelegate): WebRtcStreamManager {
        val deps = dependencies
        return WebRtcStreamManager(
            deps.conferenceMediatorProvider.get(),
            deps.eglBaseProvider.get(),
            deps.rtcConfigurationClientProvider.get(),
            pluginType,
            pluginId,
            StreamDependencies(delegate.connection),
            SdpObserverFactory(),
            deps.moduleHolderProvider.get().factory.create(),
            deps.defaultSettingsProvider.get(),
            CoroutineScope(SupervisorJob() + Dispatchers.Default),
        ).also { it.openPeerConnection(delegate) }
    }
}
