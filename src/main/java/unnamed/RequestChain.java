/*
 * Bundles an editor state, request settings and a result callback. proceed applies a list of edit
 * commands through the editor state's processor and hands the resulting EditorValue to the
 * callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class RequestChain {
    public final EditorState client;
    public final ChainStage chain;
    public final EditorValue request;
    public final boolean isEnabled;
    public final boolean isDebug;
    public final ResponseCache cache;
    public final RequestDispatcher dispatcher;
    public final RequestLogger logger;
    public final RequestListener listener;
    public final LockObject scope;
    public final Function1 callback;
    public final int timeout;

    public RequestChain(EditorState editorState, ChainStage chainStage, EditorValue editorValue, boolean enabled, boolean debug, ResponseCache responseCache, RequestDispatcher requestDispatcher, RequestLogger requestLogger, RequestListener requestListener, Function1 function1, int i) {
        this.client = editorState;
        this.chain = chainStage;
        this.request = editorValue;
        this.isEnabled = enabled;
        this.isDebug = debug;
        this.cache = responseCache;
        this.dispatcher = requestDispatcher;
        this.logger = requestLogger;
        this.listener = requestListener;
        // scope is not a constructor argument, so every instance gets LockObjects.DEFAULT.
        this.scope = LockObjects.DEFAULT;
        this.callback = function1;
        this.timeout = i;
    }

    public final void proceed(List list) {
        EditApplier editApplier = this.client.processor;
        ArrayList arrayList = CollectionUtils.toMutableList(list);
        // A SetComposingRegion is put at index 0, so it is applied before any of the given
        // commands. With an empty list, it is the only command.
        arrayList.add(0, new SetComposingRegion());
        EditorValue editorValue = editApplier.apply(arrayList);
        this.callback.invoke(editorValue);
    }
}
