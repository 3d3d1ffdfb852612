/*
 * Copies a source observable's value into a ValueHolder whenever the source reports a change. Mode
 * 0 reads an ObservableField and skips null values, mode 1 reads a BooleanObservable, and any
 * other mode reads a FloatObservable. The source must match its mode or the cast fails.
 */
package unnamed;

import androidx.databinding.ObservableField;

public final class PropertyChangeBinding extends PropertyChangedCallback {
    public final int mode;
    public final ValueHolder target;
    public final ObservableBase source;

    public PropertyChangeBinding(ValueHolder target, ObservableBase source, int mode) {
        this.mode = mode;
        this.target = target;
        this.source = source;
    }

    /**
     * Always uses mode 0, so the source is read as an ObservableField.
     */
    public PropertyChangeBinding(ObservableField source, ValueHolder target) {
        this.mode = 0;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onPropertyChanged(PropertyChangeSource sender, int propertyId) {
        switch (this.mode) {
            case 0:
                Object value = ((ObservableField) this.source).get();
                if (value != null) {
                    this.target.setValue(value);
                }
                break;
            case 1:
                Boolean booleanValue = ((BooleanObservable) this.source).value;
                this.target.setValue(booleanValue);
                break;
            default:
                Float floatValue = ((FloatObservable) this.source).value;
                this.target.setValue(floatValue);
        }

    }
}
