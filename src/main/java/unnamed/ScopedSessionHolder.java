package unnamed;

import android.content.Context;
import android.net.Network;

public final class ScopedSessionHolder {
    public final Context context;
    public final MultiRoleHandler host;
    public final CoroutineScope2 coroutineScope;

    public final int identityHash;
    public final String tag;

    public final MutableStateFlow state;
    public final Lazy lazyDefault;
    public final Lazy lazyBinding;
    public Network network;

    /**
     * Only context and coroutineScope go through the check; host is stored as given.
     */
    public ScopedSessionHolder(Context context, MultiRoleHandler host, CoroutineScope2 coroutineScope) {
        Intrinsics.g(context, "context");
        Intrinsics.g(coroutineScope, "coroutineScope");
        this.context = context;
        this.host = host;
        this.coroutineScope = coroutineScope;
        // Assigned before tag, which reads it.
        this.identityHash = System.identityHashCode(this);
        // Tag is simple name plus identity hash, e.g. "ScopedSessionHolder-1234", so log lines
        // from separate instances can be told apart.
        this.tag = TagUtil.simpleName(this) + "-" + this.identityHash;
        // State starts out holding null.
        this.state = StateFlows.create(null);
        this.lazyDefault = LazyKt.b(LazyInitializers.DEFAULT);
        this.lazyBinding = LazyKt.b(new TaskDispatcher(2, this));
    }
}
