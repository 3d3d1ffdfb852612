package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;
import com.zoho.backstage.view.ZTextView;

/**
 * Binding of layout item_add_time: one availability slot (its TimeSlotPickerDialog), its start and
 * end times in the slot's colour. On a day that can still change, a time opens the slot's picker
 * for that time. Made by the app's binding mapper from the layout's tag.
 */
public final class ItemAddTimeBinding extends ViewDataBinding {
    public final ZTextView startText;
    public final ZTextView endText;
    public TimeSlotPickerDialog viewModel;

    public ItemAddTimeBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        startText = root.findViewById(R.id.item_add_time_start_tv);
        endText = root.findViewById(R.id.item_add_time_end_tv);
        setRootTag(root);
    }

    private boolean dirty;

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
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 3) {
            return false;
        }
        viewModel = (TimeSlotPickerDialog) variable;
        dirty = true;
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        TimeSlotPickerDialog slot = viewModel;
        if (slot == null) {
            return;
        }
        startText.setText(slot.startLabel);
        endText.setText(slot.endLabel);
        startText.setTextColor((Integer) slot.textColor.get());
        endText.setTextColor((Integer) slot.textColor.get());
        startText.setOnClickListener(slot.isPastDate ? view -> pick(slot, true) : null);
        endText.setOnClickListener(slot.isPastDate ? view -> pick(slot, false) : null);
    }

    private static void pick(TimeSlotPickerDialog slot, boolean start) {
        slot.selectingStart = start;
        slot.showDialog();
    }
}
