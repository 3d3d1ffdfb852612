package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Operations to create, open, resolve, fetch from and close sessions. fetchData and resolve return
 * Object and take a continuation last.
 */
public interface SessionDataSource {
    SessionHandle createSession(Dispatcher target, String signature, SessionContent content, Function1 onStart);

    Object fetchData(MonitorParameters params, LabelProvider confidence, ProgressListener progress, Continuation continuation);

    void close();

    Object resolve(MonitorParameters params, PluginRequest plugin, ProgressListener progress, ResolveCallback callback);

    void disconnect(Dispatcher signature, DetachRequestTask callback);

    void onEvent(SessionEvent parameters);

    SessionHandle openStream(Dispatcher signature, Dispatcher target, boolean useLazy, StreamCallback callback);
}
