/*
 * Binds the views of an OTP validation screen to an OtpViewModel. The constructor maps views,
 * creates the click and editor-action listeners and calls invalidateAll. setVariable and
 * onFieldChange mark dirty bits, one per observed source. executeBindings takes and clears those
 * bits and refreshes only the views they cover. Click ids 1 and 3 and editor-action id 2 route
 * user input back to the view model.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.backstage.view.ZTextView;
import androidx.databinding.ObservableField;

public final class OtpValidatorBinding extends BindingBase implements BindingTarget, EditorActionCallbackListener {
    /**
     * Maps a view id to binding slot 11 for mapBindings in the constructor; the static block fills
     * it once at class load.
     */
    public static final SparseIntArray BINDING_IDS = new SparseIntArray();
    public final BindingCallback propertyRegistry = new BindingCallback(16, this);
    /**
     * Bits: 1 otpEnabled, 2 errorVisibility, 4 otpInput, 8 timerText, 16 otpValidState, 32
     * errorMessage, 64 the view model, 128 one-time setup. The field starts at -1, all bits set,
     * until invalidateAll sets it to 128.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ClickCallback backClickListener;
    public final ClickCallback validateClickListener;
    public final EditorActionCallback editorActionListener;

    static {
        BINDING_IDS.put(com.zoho.backstage.R.id.sign_in_layout, 11);
    }

    public OtpValidatorBinding(final View view) {
        // 12 is the number of binding slots, indices 0 to 11, which the next constructor casts to
        // their view types.
        this(view, ViewDataBinding.mapBindings(null, view, 12, null, BINDING_IDS));
    }

    private OtpValidatorBinding(final View view, final Object[] bindings) {
        super(null, view,
                (TextView) bindings[1],
                (Button) bindings[10],
                (TextInputLayout) bindings[5],
                (LinearLayout) bindings[7],
                (TextInputEditText) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (ZTextView) bindings[9]);
        // Clears the tag of each mapped view.
        this.backButton.setTag(null);
        this.validateButton.setTag(null);
        this.emailLayout.setTag(null);
        this.timerLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[8];
        this.titleText.setTag(null);
        this.otpInput.setTag(null);
        this.otpLabelView.setTag(null);
        this.sendMessageView.setTag(null);
        this.inboxTitleView.setTag(null);
        this.timerTextView.setTag(null);
        // The root view's tag is then set through setRootTag.
        this.setRootTag(view);
        // Ids 1 and 3, and 2 for the editor listener, are the values the _internalCallback methods
        // switch on.
        this.backClickListener = new ClickCallback(1, 0, this);
        this.validateClickListener = new ClickCallback(3, 0, this);
        this.editorActionListener = new EditorActionCallback(this, 2);
        // Sets only bit 128, so the first executeBindings runs the one-time setup and every
        // 0xC0-masked group.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        // Id 1 is the back button and id 3 the validate button; other ids do nothing. Without a
        // view model, clicks are ignored.
        if (n != 1) {
            if (n != 3) {
                return;
            }
            final OtpViewModel otpViewModel = this.viewModel;
            if (otpViewModel != null) {
                otpViewModel.submitOtp();
            }
        }
        else {
            final OtpViewModel otpViewModel2 = this.viewModel;
            if (otpViewModel2 != null) {
                // Logs the back event before invoking requestConfig.
                Analytics.logEvent("OTP_VALIDATOR", "BACK", null);
                otpViewModel2.requestConfig.invoke();
            }
        }
    }

    @Override
    public final boolean _internalCallbackOnEditorAction(final int n, final TextView textView, final int n2, final KeyEvent keyEvent) {
        final OtpViewModel otpViewModel = this.viewModel;
        // Only action codes 5 and 6 submit. Returning true marks the event as consumed; returning
        // false leaves it to default handling.
        if (otpViewModel != null && (n2 == 5 || n2 == 6)) {
            otpViewModel.submitOtp();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final OtpViewModel viewModel = this.viewModel;
        boolean otpEnabledValue = false;
        int errorVisibilityValue = 0;
        float otpValidStateValue = 0.0f;
        String validateLabel = null;
        String backLabel = null;
        SpannableStringBuilder sendMessage = null;
        String inboxTitle = null;
        String otpLabel = null;
        String otpInputValue = null;
        SpannedString timerTextValue = null;
        String errorMessageValue = null;
        // 0xFF covers all eight bits, so values are read only when some bit is set.
        if ((dirtyFlags & 0xFFL) != 0x0L) {
            // The labels are read when the view model changed (64) or on setup (128); they are not
            // observed.
            if ((dirtyFlags & 0xC0L) != 0x0L && viewModel != null) {
                validateLabel = viewModel.validateLabel;
                backLabel = viewModel.backLabel;
                sendMessage = viewModel.sendMessage;
                inboxTitle = viewModel.inboxTitle;
                otpLabel = viewModel.otpLabel;
            }
            if ((dirtyFlags & 0xC1L) != 0x0L) {
                final LiveDataValue otpEnabled = viewModel != null ? viewModel.otpEnabled : null;
                // Re-registers slot 0 against the current observable, so its later changes reach
                // onFieldChange with localFieldId 0. safeUnbox turns null into false.
                this.updateRegistration(0, otpEnabled);
                otpEnabledValue = ViewDataBinding.safeUnbox(otpEnabled != null ? (Boolean) otpEnabled.get() : null);
            }
            if ((dirtyFlags & 0xC2L) != 0x0L) {
                final LiveDataValue errorVisibility = viewModel != null ? viewModel.errorVisibility : null;
                this.updateRegistration(1, errorVisibility);
                errorVisibilityValue = ViewDataBinding.safeUnbox(errorVisibility != null ? (Integer) errorVisibility.get() : null);
            }
            if ((dirtyFlags & 0xC4L) != 0x0L) {
                final ObservableField otpInputField = viewModel != null ? viewModel.otpInput : null;
                this.updateRegistration(2, otpInputField);
                if (otpInputField != null) {
                    otpInputValue = (String) otpInputField.get();
                }
            }
            if ((dirtyFlags & 0xC8L) != 0x0L) {
                // The observable is taken from the value of the view model's timerText before it
                // is registered.
                final ObservableField timerText = viewModel != null ? (ObservableField) viewModel.timerText.getValue() : null;
                this.updateRegistration(3, timerText);
                if (timerText != null) {
                    timerTextValue = (SpannedString) timerText.get();
                }
            }
            if ((dirtyFlags & 0xD0L) != 0x0L) {
                final LiveDataValue otpValidState = viewModel != null ? viewModel.otpValidState : null;
                this.updateRegistration(4, otpValidState);
                otpValidStateValue = ViewDataBinding.safeUnbox(otpValidState != null ? (Float) otpValidState.get() : null);
            }
            if ((dirtyFlags & 0xE0L) != 0x0L) {
                final ObservableField errorMessage = viewModel != null ? viewModel.errorMessage : null;
                this.updateRegistration(5, errorMessage);
                if (errorMessage != null) {
                    errorMessageValue = (String) errorMessage.get();
                }
            }
        }
        // Bit 128 only: listeners and theme colors are set once after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0x0L) {
            this.backButton.setOnClickListener(this.backClickListener);
            ThemeUtilsKt.applyBackgroundColor(this.validateButton);
            this.emailLayout.setBoxStrokeColor(ThemeUtilsKt.getPrimaryColor());
            ThemeUtilsKt.applyPrimaryBackground(this.rootLayout, this.getRoot().getContext());
            this.otpInput.setOnEditorActionListener(this.editorActionListener);
            DrawableLoader2.setupLoader(this.otpInput, this.propertyRegistry);
        }
        // Example: when only otpInput changes, dirtyFlags is 4. 4 & 0xC0 is 0, so the labels are
        // left alone, while 4 & 0xC4 is nonzero, so the input text is rewritten.
        if ((dirtyFlags & 0xC0L) != 0x0L) {
            TextViewBindingAdapter.setText(this.backButton, backLabel);
            TextViewBindingAdapter.setText(this.validateButton, validateLabel);
            TextViewBindingAdapter.setText(this.otpLabelView, otpLabel);
            TextViewBindingAdapter.setText(this.sendMessageView, sendMessage);
            TextViewBindingAdapter.setText(this.inboxTitleView, inboxTitle);
        }
        // Alpha is set only when the build SDK int is at least 11.
        if ((dirtyFlags & 0xD0L) != 0x0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.validateButton.setAlpha(otpValidStateValue);
        }
        if ((dirtyFlags & 0xC1L) != 0x0L) {
            final View view = this.validateButton;
            view.setOnClickListener(this.validateClickListener);
            // The validate button is clickable only while otpEnabled is true; a null value reads
            // as false.
            view.setClickable(otpEnabledValue);
        }
        if ((dirtyFlags & 0xC2L) != 0x0L) {
            // The errorVisibility value is passed straight to setVisibility on the timer layout.
            this.timerLayout.setVisibility(errorVisibilityValue);
        }
        if ((dirtyFlags & 0xE0L) != 0x0L) {
            // The error message is shown in titleText.
            TextViewBindingAdapter.setText(this.titleText, errorMessageValue);
        }
        if ((dirtyFlags & 0xC4L) != 0x0L) {
            TextViewBindingAdapter.setText(this.otpInput, otpInputValue);
        }
        if ((dirtyFlags & 0xC8L) != 0x0L) {
            TextViewBindingAdapter.setText(this.timerTextView, timerTextValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still due.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Each observed field owns one bit of the dirty flags.
        switch (localFieldId) {
            case 0: {
                // Only fieldId 0 marks a bit; other ids return false and leave the flags
                // unchanged.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        return true;
                    }
                }
                return false;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                        return true;
                    }
                }
                return false;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                        return true;
                    }
                }
                return false;
            }
            // Slot 6 is the view model itself, registered in setVariable.
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                        return true;
                    }
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 3, the view model, is accepted.
        if (3 != n) {
            return false;
        }
        final OtpViewModel viewModel = (OtpViewModel)o;
        this.updateRegistration(6, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Every mask from 0xC0 up includes bit 64, so each view-model-derived group is re-read
            // on the next pass.
            dirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
        return true;
    }
}
