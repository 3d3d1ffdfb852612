package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;

/**
 * Binding of layout login_update_email_fragment: the address a ticket moves to. Its variable is
 * the LoginUpdateEmailViewModel: the field writes its email and its error shows under the field.
 */
public final class LoginUpdateEmailFragmentBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.update_email_title, 1);
        sViewsWithIds.put(R.id.email_input, 2);
        sViewsWithIds.put(R.id.error_text, 3);
        sViewsWithIds.put(R.id.submit_button, 4);
    }

    public final LinearLayout rootLayout;
    public final TextView updateEmailTitle;
    public final EditText emailInput;
    public final TextView errorText;
    public final Button submitButton;
    public LoginUpdateEmailViewModel model;
    public long mDirtyFlags = -1L;

    private final Observable.OnPropertyChangedCallback errorCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            synchronized (LoginUpdateEmailFragmentBinding.this) {
                mDirtyFlags |= 1L;
            }
            requestRebind();
        }
    };

    public LoginUpdateEmailFragmentBinding(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private LoginUpdateEmailFragmentBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        updateEmailTitle = (TextView) bindings[1];
        emailInput = (EditText) bindings[2];
        errorText = (TextView) bindings[3];
        submitButton = (Button) bindings[4];
        rootLayout.setTag(null);
        setRootTag(root);
        emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                LoginUpdateEmailViewModel current = model;
                if (current != null && !s.toString().equals(current.getEmail().get())) {
                    current.getEmail().set(s.toString());
                }
            }
        });
        invalidateAll();
    }

    public static LoginUpdateEmailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.login_update_email_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LoginUpdateEmailFragmentBinding(root);
    }

    public void setModel(LoginUpdateEmailViewModel model) {
        if (this.model != null) {
            this.model.getErrorMessage().removeOnPropertyChangedCallback(errorCallback);
        }
        this.model = model;
        if (model != null) {
            model.getErrorMessage().addOnPropertyChangedCallback(errorCallback);
            emailInput.setText(model.getEmail().get());
        }
        invalidateAll();
        executePendingBindings();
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
        if (variable instanceof LoginUpdateEmailViewModel) {
            setModel((LoginUpdateEmailViewModel) variable);
            return true;
        }
        return false;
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
        LoginUpdateEmailViewModel current = model;
        if (current == null) {
            return;
        }
        updateEmailTitle.setText(R.string.update_email);
        submitButton.setText(R.string.update_email);
        String error = current.getErrorMessage().get();
        errorText.setText(error);
        errorText.setVisibility(error == null || error.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
