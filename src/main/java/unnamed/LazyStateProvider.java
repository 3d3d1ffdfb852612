/*
 * Holds a Compose mutable state seeded with an InputKind for the given kind. Under structural
 * equality, writing an equal value does not notify readers.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class LazyStateProvider implements StateProvider {
    public final MutableState state;

    public LazyStateProvider(int kind) {
        state = SnapshotStateKt.mutableStateOf(new InputKind(kind), SnapshotStateKt.structuralEqualityPolicy());
    }
}
