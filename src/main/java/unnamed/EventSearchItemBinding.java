package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of layout event_search_item: one event of the search results, bound to a
 * PortalEventHolder (variable 3): its name, its address and its dates.
 */
public final class EventSearchItemBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView nameText;
    public final TextView addressText;
    public final TextView datesText;
    public PortalEventHolder viewModel;
    public long mDirtyFlags = -1L;

    public EventSearchItemBinding(View root) {
        this(root, mapBindings(null, root, 4, null, null));
    }

    private EventSearchItemBinding(View root, Object[] bindings) {
        super((Object) null, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        nameText = (TextView) bindings[1];
        addressText = (TextView) bindings[2];
        datesText = (TextView) bindings[3];
        rootLayout.setTag(null);
        nameText.setTag(null);
        addressText.setTag(null);
        datesText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(PortalEventHolder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 3) {
            return false;
        }
        setViewModel((PortalEventHolder) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        PortalEventHolder holder = viewModel;
        TextViewBindingAdapter.setText(nameText, holder == null ? null : holder.eventName);
        TextViewBindingAdapter.setText(addressText, holder == null ? null : holder.address);
        addressText.setVisibility(holder == null || holder.address.length() == 0 ? View.GONE : View.VISIBLE);
        TextViewBindingAdapter.setText(datesText, holder == null ? null : (CharSequence) holder.addressLabel.getValue());
    }
}
