package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ScopedSessionHolder {
    public final Context context;
    public final CoroutineScope scope;

    public final int identityHash;
    public final String name;

    /** Whether a network with internet access is available; null until the first callback. */
    public final MutableStateFlow<Boolean> availability;
    public final Lazy<NetworkRequest> networkRequest;
    public final Lazy<ConnectivityManager.NetworkCallback> networkCallback;
    public Network activeNetwork;

    public ScopedSessionHolder(Context context, CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.context = context;
        this.scope = coroutineScope;
        // Assigned before name, which reads it.
        this.identityHash = System.identityHashCode(this);
        // Name is simple name plus identity hash, e.g. "ScopedSessionHolder-1234", so log lines
        // from separate instances can be told apart.
        this.name = TagUtil.tagOf(this) + "-" + this.identityHash;
        // State starts out holding null.
        this.availability = StateFlowKt.MutableStateFlow(null);
        this.networkRequest = LazyKt.lazy(() -> new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build());
        this.networkCallback = LazyKt.lazy(() -> new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                activeNetwork = network;
                availability.setValue(true);
            }

            @Override
            public void onLost(Network network) {
                // Only the loss of the network in use makes the state unavailable.
                if (network.equals(activeNetwork)) {
                    activeNetwork = null;
                    availability.setValue(false);
                }
            }
        });
    }
}
