/*
 * Builds a WebRtcPeerConnectionSession for a plugin type, value and media config. Its conference,
 * RTC configuration client and video sink factory come from the dependency providers at each call.
 * Each session gets a new SdpObserverFactory and its own coroutine scope.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

public final class TaskRunnerFactory {
    public final SubscriberDependencies dependencies;

    public TaskRunnerFactory(SubscriberDependencies dependencies) {
        this.dependencies = dependencies;
    }

    public final WebRtcPeerConnectionSession create(PluginType pluginType, long value, MediaConfig config) {
        SubscriberDependencies deps = this.dependencies;
        Conference conference = deps.getConferenceMediatorProvider().get();
        RtcConfigurationClient rtcClient = deps.getRtcConfigurationClientProvider().get();
        SdpObserverFactory deviceInfo = new SdpObserverFactory();
        // The video sinks draw with the session's EGL context, from the module holder's factory.
        VideoSinkFactory mediator = deps.getModuleHolderProvider().get().getFactory().create();
        ExecutorService service = Executors.newSingleThreadExecutor();
        // plus lets the executor's dispatcher replace Dispatchers.Default, as both are dispatcher
        // elements, so the scope's coroutines run on the one new thread of this call.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(ExecutorsKt.from(service)));
        return new WebRtcPeerConnectionSession(conference, rtcClient, pluginType, value, config, deviceInfo, mediator, scope);
    }
}
