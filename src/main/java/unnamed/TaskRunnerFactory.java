package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskRunnerFactory {
    public final ObserverScope dependencies;

    public TaskRunnerFactory(ObserverScope dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Each call resolves the providers again and builds its own single-thread executor, which is
     * combined with the dispatcher into the session's scope. No executor is shared between
     * sessions.
     */
    public final WebRtcPeerConnectionSession create(PluginType pluginType, long value, MediaConfig config) {
        ObserverScope deps = this.dependencies;
        Conference conference = (Conference) ((ExtendedCallbacks) deps.conferenceProvider).get();
        RtcConfigurationClient rtcClient = (RtcConfigurationClient) ((ExtendedCallbacks) deps.rtcClientProvider).get();
        DeviceInfoSource deviceInfo = (DeviceInfoSource) ((ExtendedCallbacks) deps.deviceInfoProvider).get();
        // The mediator is read from the provider's delegate field, not obtained through get().
        MediatorHandle mediator = (MediatorHandle) ((ProviderFactory3) deps.mediatorProvider).delegate;
        TaskDispatcher dispatcher = DispatchUtils.dispatcher();
        ExecutorService service = Executors.newSingleThreadExecutor();
        TaskScope scope = CoroutineScopeFactory.create(ContextOps.plus(dispatcher, new ExecutorBackedDispatcher(service)));
        return new WebRtcPeerConnectionSession(conference, rtcClient, pluginType, value, config, deviceInfo, mediator, scope);
    }
}
