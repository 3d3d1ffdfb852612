package unnamed;

import androidx.compose.runtime.MutableState;

public final class LazyStateProvider implements StateProvider {
    public final MutableState state;

    public LazyStateProvider(int kind) {
        // The state starts as InputKind(kind) under the default snapshot policy.
        state = StateFactory.mutableStateOf(new InputKind(kind), SnapshotPolicies.DEFAULT);
    }
}
