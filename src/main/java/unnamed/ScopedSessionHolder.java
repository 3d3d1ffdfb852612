package unnamed;

import android.content.Context;
import android.net.Network;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScopedSessionHolder {
    public final Context context;
    public final MultiRoleHandler host;
    public final CoroutineScope coroutineScope;

    public final int identityHash;
    public final String tag;

    public final MutableStateFlow state;
    public final Lazy lazyDefault;
    public final Lazy lazyBinding;
    public Network network;

    /**
     * Only context and coroutineScope go through the check; host is stored as given.
     */
    public ScopedSessionHolder(Context context, MultiRoleHandler host, CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.context = context;
        this.host = host;
        this.coroutineScope = coroutineScope;
        // Assigned before tag, which reads it.
        this.identityHash = System.identityHashCode(this);
        // Tag is simple name plus identity hash, e.g. "ScopedSessionHolder-1234", so log lines
        // from separate instances can be told apart.
        this.tag = TagUtil.tagOf(this) + "-" + this.identityHash;
        // State starts out holding null.
        this.state = StateFlows.create(null);
        this.lazyDefault = LazyKt.lazy(LazyInitializers.DEFAULT);
        this.lazyBinding = LazyKt.lazy(new TaskDispatcher(2, this));
    }
}
