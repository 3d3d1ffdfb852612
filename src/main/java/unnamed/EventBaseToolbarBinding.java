package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout event_base_toolbar, the toolbar the event screen includes.
 */
public final class EventBaseToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public long mDirtyFlags = -1L;

    public EventBaseToolbarBinding(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private EventBaseToolbarBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        toolbar = (Toolbar) bindings[0];
        toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
