package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Coroutine body with no suspension point. It turns the plugin result into a media error event
 * tagged "INIT_PLUGIN".
 */
public final class InitPluginSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final AudioBridgeConnection manager;
    public final PluginResult pluginInfo;

    public InitPluginSuspend(AudioBridgeConnection manager, PluginResult pluginInfo, Continuation continuation) {
        super(1, continuation);
        this.manager = manager;
        this.pluginInfo = pluginInfo;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new InitPluginSuspend(manager, pluginInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((InitPluginSuspend) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        // pluginInfo must be a PluginError here; any other PluginResult fails this cast.
        PluginError error = (PluginError)pluginInfo;
        return manager.toMediaErrorEvent(error, "INIT_PLUGIN");
    }
}
