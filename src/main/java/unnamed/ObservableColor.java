package unnamed;

import androidx.databinding.BaseObservable;

/**
 * A colour a layout binds to; whoever changes color calls notifyChange.
 */
public final class ObservableColor extends BaseObservable {
    public int color;

    public ObservableColor(int color) {
        this.color = color;
    }
}
