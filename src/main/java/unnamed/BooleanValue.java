package unnamed;

import androidx.compose.runtime.State;

/**
 * Callback that always yields the boolean fixed at construction, boxed on each call.
 */
public final class BooleanValue implements State {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
