package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;
import com.zoho.backstage.view.ZTextView;

/**
 * Binding of layout confirmation_dialog, a yes/no question (the meeting options sheet's cancel
 * asks it): the message and the cancel and confirm buttons.
 */
public final class ConfirmationDialogBinding extends ViewDataBinding {
    public final ZTextView messageText;
    public final ZTextView cancelButton;
    public final ZTextView confirmButton;

    public ConfirmationDialogBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        messageText = root.findViewById(R.id.confirmation_dialog_message_tv);
        cancelButton = root.findViewById(R.id.confirmation_dialog_cancel_tv);
        confirmButton = root.findViewById(R.id.confirmation_dialog_confirm_tv);
        setRootTag(root);
    }

    public static ConfirmationDialogBinding inflate(LayoutInflater inflater) {
        return new ConfirmationDialogBinding(inflater.inflate(R.layout.confirmation_dialog, null, false));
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
