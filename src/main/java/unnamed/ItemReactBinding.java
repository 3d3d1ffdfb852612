package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.R;

/**
 * Binding of layout item_react, one emoji of a room's reactions panel, for its ReactionHolder
 * (BR.viewModel): a tap on the emoji sends the reaction (DispatchClickListener 11).
 */
public final class ItemReactBinding extends TextViewHolder {
    private boolean dirty = true;

    public ItemReactBinding(View root) {
        super((DataBindingComponent) null, root, (TextView) root.findViewById(R.id.item_react_text), null);
        setRootTag(root);
    }

    public static ItemReactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return new ItemReactBinding(inflater.inflate(R.layout.item_react, parent, attachToParent));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            this.item = (ReactionHolder) variable;
            dirty = true;
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        getRoot().setOnClickListener(item != null ? new DispatchClickListener(11, item) : null);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
