package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

/**
 * Binding of layout item_slot, one slot of the booking screen (a SlotHolder): its time, drawn at
 * the holder's alpha (a booked slot is dimmed); a click picks it (DispatchClickListener case 13).
 */
public final class ItemSlotBinding extends ViewDataBinding {
    public final ZTextView labelText;
    public SlotHolder viewModel;
    public final DispatchClickListener clickListener = new DispatchClickListener(13);

    public ItemSlotBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        labelText = (ZTextView) root;
        labelText.setOnClickListener(clickListener);
        setRootTag(root);
    }

    private boolean dirty;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        viewModel = (SlotHolder) variable;
        clickListener.target = viewModel;
        dirty = true;
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        SlotHolder holder = viewModel;
        if (holder == null) {
            return;
        }
        labelText.setText(holder.label);
        labelText.setAlpha(holder.alpha);
    }

    @Override
    public void invalidateAll() {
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
