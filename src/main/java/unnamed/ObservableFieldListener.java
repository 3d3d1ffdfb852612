/*
 * Property-change callback with two modes chosen by the constructor. Kind 0 forwards any change to
 * a wrapped observable field through notifyChange. Kind 1 routes changes through a WeakListener to
 * the binding's handleFieldChange, using that listener's local field id. The onUpdate hook removes
 * this callback from the given source and onRemove adds it.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import java.lang.ref.ReferenceQueue;
import androidx.lifecycle.LifecycleOwner;

public final class ObservableFieldListener extends PropertyChangeListener implements ChangeListener {
    public final int kind;
    public final Object target;

    /**
     * Kind 1 wraps the binding, field id, this callback and the reference queue in a WeakListener,
     * which onPropertyChanged reads back on each change.
     */
    public ObservableFieldListener(ViewDataBinding binding, int localFieldId, ReferenceQueue referenceQueue) {
        this.kind = 1;
        this.target = new WeakListener(binding, localFieldId, this, referenceQueue);
    }

    public ObservableFieldListener(BaseObservableField observableField) {
        this.kind = 0;
        this.target = observableField;
    }

    @Override
    public void onAttach(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void onUpdate(Object source) {
        ((PropertyChangeSource) source).removeOnPropertyChangedCallback(this);
    }

    @Override
    public void onRemove(Object source) {
        ((PropertyChangeSource) source).addOnPropertyChangedCallback(this);
    }

    @Override
    public final void onPropertyChanged(PropertyChangeSource sender, int propertyId) {
        switch (this.kind) {
            case 0:
                ((BaseObservableField) this.target).notifyChange();
                return;
            default:
                WeakListener weakListener = (WeakListener) this.target;
                ViewDataBinding binder = (ViewDataBinding) weakListener.get();
                // A null binding from the WeakListener unregisters it. A change is forwarded only
                // when the binding exists and the sender is the object the listener currently
                // targets, so events from any other source are ignored.
                if (binder == null) {
                    weakListener.unregister();
                }
                if (binder != null && ((PropertyChangeSource) weakListener.mTarget) == sender) {
                    binder.handleFieldChange(weakListener.mLocalFieldId, sender, propertyId);
                    return;
                }
                return;
        }
    }
}
