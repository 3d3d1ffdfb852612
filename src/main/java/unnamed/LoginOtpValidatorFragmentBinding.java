package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;

/**
 * Binding of layout login_otp_validator_fragment: the sign-in screen's one-time code step. Its
 * variable is the OtpViewModel: the message of where the code went, the code field (written to
 * otpInput), the code's time left, the resend link and the error shown for a wrong code.
 */
public final class LoginOtpValidatorFragmentBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.otp_title, 2);
        sViewsWithIds.put(R.id.otp_message, 3);
        sViewsWithIds.put(R.id.otp, 4);
        sViewsWithIds.put(R.id.otp_error, 5);
        sViewsWithIds.put(R.id.otp_timer, 6);
        sViewsWithIds.put(R.id.otp_resend, 7);
        sViewsWithIds.put(R.id.validate_button, 8);
    }

    public final LinearLayout rootLayout;
    public final ImageView backButton;
    public final TextView otpTitle;
    public final TextView otpMessage;
    public final EditText otp;
    public final TextView otpError;
    public final TextView otpTimer;
    public final TextView otpResend;
    public final Button validateButton;
    public OtpViewModel model;
    public long mDirtyFlags = -1L;

    private final Observable.OnPropertyChangedCallback changeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            synchronized (LoginOtpValidatorFragmentBinding.this) {
                mDirtyFlags |= 1L;
            }
            requestRebind();
        }
    };

    public LoginOtpValidatorFragmentBinding(View root) {
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private LoginOtpValidatorFragmentBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        backButton = (ImageView) bindings[1];
        otpTitle = (TextView) bindings[2];
        otpMessage = (TextView) bindings[3];
        otp = (EditText) bindings[4];
        otpError = (TextView) bindings[5];
        otpTimer = (TextView) bindings[6];
        otpResend = (TextView) bindings[7];
        validateButton = (Button) bindings[8];
        rootLayout.setTag(null);
        setRootTag(root);
        otpResend.setMovementMethod(LinkMovementMethod.getInstance());
        otp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                OtpViewModel current = model;
                if (current != null && !s.toString().equals(current.otpInput.get())) {
                    current.otpInput.set(s.toString());
                }
            }
        });
        invalidateAll();
    }

    public static LoginOtpValidatorFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.login_otp_validator_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LoginOtpValidatorFragmentBinding(root);
    }

    public void setModel(OtpViewModel model) {
        if (this.model != null) {
            this.model.errorMessage.removeOnPropertyChangedCallback(changeCallback);
            this.model.otpEnabled.removeOnPropertyChangedCallback(changeCallback);
            ((ObservableField) this.model.expiryText.getValue()).removeOnPropertyChangedCallback(changeCallback);
        }
        this.model = model;
        if (model != null) {
            model.errorMessage.addOnPropertyChangedCallback(changeCallback);
            model.otpEnabled.addOnPropertyChangedCallback(changeCallback);
            ((ObservableField) model.expiryText.getValue()).addOnPropertyChangedCallback(changeCallback);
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
        if (variable instanceof OtpViewModel) {
            setModel((OtpViewModel) variable);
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
        OtpViewModel current = model;
        if (current == null) {
            return;
        }
        otpTitle.setText(current.inboxTitle);
        otpMessage.setText(current.sendMessage);
        Object error = current.errorMessage.get();
        otpError.setText(error == null ? null : error.toString());
        otpError.setVisibility(current.errorVisibility.get() ? View.VISIBLE : View.GONE);
        Object timeLeft = ((ObservableField) current.expiryText.getValue()).get();
        otpTimer.setText(timeLeft == null ? null : timeLeft.toString());
        otpResend.setText((CharSequence) current.emailHint.getValue());
        String validate = current.validateLabel;
        validateButton.setText(validate != null ? validate : getRoot().getContext().getString(R.string.validate_otp));
        validateButton.setEnabled(current.otpEnabled.get());
    }
}
