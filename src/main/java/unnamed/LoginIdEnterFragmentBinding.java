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
 * Binding of layout login_id_enter_fragment: the sign-in screen's first step. Its variable is the
 * LoginIdViewModel: the labels come from it, the address field writes its loginId, and its error
 * message shows under the field.
 */
public final class LoginIdEnterFragmentBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.login_title, 1);
        sViewsWithIds.put(R.id.login_description, 2);
        sViewsWithIds.put(R.id.email_input, 3);
        sViewsWithIds.put(R.id.error_text, 4);
        sViewsWithIds.put(R.id.submit_button, 5);
        sViewsWithIds.put(R.id.visitor_button, 6);
    }

    public final LinearLayout rootLayout;
    public final TextView loginTitle;
    public final TextView loginDescription;
    public final EditText emailInput;
    public final TextView errorText;
    public final Button submitButton;
    public final Button visitorButton;
    public LoginIdViewModel model;
    public long mDirtyFlags = -1L;

    private final Observable.OnPropertyChangedCallback errorCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            synchronized (LoginIdEnterFragmentBinding.this) {
                mDirtyFlags |= 1L;
            }
            requestRebind();
        }
    };

    public LoginIdEnterFragmentBinding(View root) {
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private LoginIdEnterFragmentBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        loginTitle = (TextView) bindings[1];
        loginDescription = (TextView) bindings[2];
        emailInput = (EditText) bindings[3];
        errorText = (TextView) bindings[4];
        submitButton = (Button) bindings[5];
        visitorButton = (Button) bindings[6];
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
                LoginIdViewModel current = model;
                if (current != null && !s.toString().equals(current.getLoginId().get())) {
                    current.getLoginId().set(s.toString());
                }
            }
        });
        invalidateAll();
    }

    public static LoginIdEnterFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.login_id_enter_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LoginIdEnterFragmentBinding(root);
    }

    public void setModel(LoginIdViewModel model) {
        if (this.model != null) {
            this.model.getErrorMessage().removeOnPropertyChangedCallback(errorCallback);
        }
        this.model = model;
        if (model != null) {
            model.getErrorMessage().addOnPropertyChangedCallback(errorCallback);
            String loginId = model.getLoginId().get();
            if (loginId != null && !loginId.equals(emailInput.getText().toString())) {
                emailInput.setText(loginId);
            }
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
        if (variable instanceof LoginIdViewModel) {
            setModel((LoginIdViewModel) variable);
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
        LoginIdViewModel current = model;
        if (current == null) {
            return;
        }
        android.content.Context context = getRoot().getContext();
        String title = current.getLoginLabel();
        loginTitle.setText(title != null ? title : context.getString(R.string.sign_in));
        String description = current.getEventSignInDescription();
        loginDescription.setText(description != null ? description : context.getString(R.string.sign_in_description));
        String hint = current.getLoginHintText();
        emailInput.setHint(hint != null ? hint : context.getString(R.string.email_or_ticket_id));
        String submit = current.getSignInWithEmailLabel();
        submitButton.setText(submit != null ? submit : context.getString(R.string.send_code));
        String visitor = current.getMaybeLaterLabel();
        visitorButton.setText(visitor != null ? visitor : context.getString(R.string.continue_as_visitor));
        String error = current.getErrorMessage().get();
        errorText.setText(error);
        errorText.setVisibility(error == null || error.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
