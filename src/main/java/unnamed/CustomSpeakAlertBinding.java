package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;
import com.zoho.backstage.view.ZTextView;

/**
 * Views of layout custom_speak_alert, the session rooms' speak alert: its box, its message and the
 * cancel and OK (LeaveButton) buttons. It has no variables; the rooms set the tint and listeners.
 */
public final class CustomSpeakAlertBinding extends ViewDataBinding {
    public final ConstraintLayout customSpeakAlertCl;
    public final ZTextView customSpeakAlertTv;
    public final ZTextView cancelButton;
    public final ZTextView LeaveButton;

    public CustomSpeakAlertBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        customSpeakAlertCl = root.findViewById(R.id.custom_speak_alert_cl);
        customSpeakAlertTv = root.findViewById(R.id.custom_speak_alert_tv);
        cancelButton = root.findViewById(R.id.cancel_button);
        LeaveButton = root.findViewById(R.id.LeaveButton);
        setRootTag(root);
    }

    public static CustomSpeakAlertBinding inflate(LayoutInflater inflater) {
        return new CustomSpeakAlertBinding(inflater.inflate(R.layout.custom_speak_alert, null, false));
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
