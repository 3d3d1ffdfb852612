package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;
import com.zoho.backstage.view.ZTextView;

/**
 * Views of layout leave_dialog, the session rooms' leave dialog: the question, the leave button and
 * the cancel button. It has no variables; the rooms set the texts and listeners.
 */
public final class LeaveDialogBinding extends ViewDataBinding {
    public final ZTextView title;
    public final ZTextView leaveButton;
    public final ZTextView negativeButton;

    public LeaveDialogBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        title = root.findViewById(R.id.leave_dialog_title);
        leaveButton = root.findViewById(R.id.leave_dialog_leave_button);
        negativeButton = root.findViewById(R.id.leave_dialog_negative_button);
        setRootTag(root);
    }

    public static LeaveDialogBinding inflate(LayoutInflater inflater) {
        return new LeaveDialogBinding(inflater.inflate(R.layout.leave_dialog, null, false));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
