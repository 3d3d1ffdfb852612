package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;
import com.zoho.backstage.view.ZTextView;

/**
 * Views of layout fragment_mic_request, the room's request-to-speak dialog (MicRequestFragment):
 * its cancel and send actions. It has no variables; the dialog sets the listeners.
 */
public final class FragmentMicRequestBinding extends ViewDataBinding {
    public final ZTextView fragmentMicRequestCancelTv;
    public final ZTextView fragmentMicRequestSendTv;

    public FragmentMicRequestBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        fragmentMicRequestCancelTv = root.findViewById(R.id.fragment_mic_request_cancel_tv);
        fragmentMicRequestSendTv = root.findViewById(R.id.fragment_mic_request_send_tv);
        setRootTag(root);
    }

    public static FragmentMicRequestBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentMicRequestBinding(inflater.inflate(R.layout.fragment_mic_request, parent, false));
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
