package unnamed;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

/**
 * A true/false field computed from other fields, recomputed whenever they change. kind 7: the
 * search's message field (source) holds text, so the empty state shows instead of the results.
 */
public final class LiveDataValue extends ObservableField<Boolean> {
    public final ObservableField source;
    public final int kind;

    public LiveDataValue(ObservableField source, Observable[] dependencies, int kind) {
        super(dependencies);
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Boolean get() {
        Object value = source.get();
        return value != null && value.toString().length() > 0;
    }
}
