/*
 * Data binding that connects the sign-in layout's views to a LoginFragment view model. Each
 * observable field of the view model owns one bit in mDirtyFlags. Change callbacks set that bit,
 * and executeBindings copies and clears the mask under the lock, re-reads only the dirty fields,
 * re-registers their observers and pushes the values into the views. Clicks and editor actions
 * come back through numbered callbacks and are routed by source id to the view model. A rebind
 * does nothing useful until invalidateAll or setVariable has set bits, and the constructor calls
 * invalidateAll for the first pass.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.view.ZTextView;

import java.util.Set;
import androidx.databinding.ViewDataBinding;

public final class SignInFragmentBindingImpl extends SignInFragmentBinding implements ClickCallbackListener, EditorActionCallbackListener {

    /**
     * Gives slots in the array from mapBindings to view ids the layout does not tag:
     * sign_in_layout goes to slot 15 and or_sign_in_txt to slot 16.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Built with id 6, which matches the continue case in _internalCallbackOnClick. It is attached
     * to continueText on a full rebind.
     */
    public final ClickCallback altActionListener;

    public final ClickCallback cancelListener;

    public final ClickCallback clearFieldsListener;

    /**
     * Inverse-binding callback built with id 19. A full rebind attaches it as the login input's
     * text-changed listener.
     */
    public final InverseBindingCallback mCallback = new InverseBindingCallback(19, this);

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x1000.
     * Every read and write happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public final ClickCallback openModalListener;

    public final EditorActionCallback editorActionListener;

    public final ConstraintLayout signInLayout;

    public final TextView titleText;
    public final TextView orSignInText;
    public final ClickCallback sendClickListener;

    static {
        sViewsWithIds.put(com.zoho.backstage.R.id.sign_in_layout, 15);
        sViewsWithIds.put(com.zoho.backstage.R.id.or_sign_in_txt, 16);
    }

    /**
     * Collects the layout's views into a 17-slot array and hands it to the private constructor.
     */
    public SignInFragmentBindingImpl(View root) {
        this(root, mapViews(root));
    }

    private SignInFragmentBindingImpl(View root, Object[] mapBindings) {
        // The base class receives twelve of the mapped views. Slots 0, 9 and 13 become fields of
        // this class, and slots 15 and 16 are only read into locals.
        super(null, root, (TextView) mapBindings[1], (Button) mapBindings[11], (ZTextView) mapBindings[12],
                (TextInputLayout) mapBindings[5], (ImageView) mapBindings[7], (LinearLayout) mapBindings[8],
                (Button) mapBindings[10], (TextInputEditText) mapBindings[6], (TextView) mapBindings[4],
                (TextView) mapBindings[3], (TextView) mapBindings[14], (TextView) mapBindings[2]);
        LinearLayout linearLayout = (LinearLayout) mapBindings[16];
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[15];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        cancelText.setTag((Object) null);
        modalButton.setTag((Object) null);
        continueText.setTag((Object) null);
        loginIdLayout.setTag((Object) null);
        resetIcon.setTag((Object) null);
        statusLayout.setTag((Object) null);
        submitButton.setTag((Object) null);
        loginIdInput.setTag((Object) null);
        signInLayout = (ConstraintLayout) mapBindings[0];
        signInLayout.setTag((Object) null);
        titleText = (TextView) mapBindings[13];
        titleText.setTag((Object) null);
        orSignInText = (TextView) mapBindings[9];
        orSignInText.setTag((Object) null);
        subtitleText.setTag((Object) null);
        descriptionText.setTag((Object) null);
        footerText.setTag((Object) null);
        headingText.setTag((Object) null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // The first argument is the source id that _internalCallbackOnClick switches on: 1 cancel
        // text, 3 reset icon, 4 submit button, 5 modal button, 6 continue text. The editor
        // callback on the login input uses id 2.
        altActionListener = new ClickCallback(6, 0, this);
        cancelListener = new ClickCallback(1, 0, this);
        clearFieldsListener = new ClickCallback(3, 0, this);
        editorActionListener = new EditorActionCallback(this, 2);
        sendClickListener = new ClickCallback(4, 0, this);
        openModalListener = new ClickCallback(5, 0, this);
        // Sets only the full-rebind bit and requests a rebind, so the first executeBindings wires
        // the listeners and theme colors.
        invalidateAll();
    }

    private static Object[] mapViews(View root) {
        // 17 is the slot count, covering indices 0 to 16.
        return ViewDataBinding.mapBindings(null, root, 17, null, sViewsWithIds);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
                                       int fieldId) {
        // localFieldId is the index given to updateRegistration. 0 to 10 are the view model's
        // observable fields and 11 is the view model itself. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm1((MutableObservableState) object, fieldId);
            case 1 :
                return onChangeVm2((MutableObservableState) object, fieldId);
            case 2 :
                return onChangeVm3((MutableObservableState) object, fieldId);
            case 3 :
                return onChangeVm4((MutableObservableState) object, fieldId);
            case 4 :
                return onChangeVm5((MutableObservableState) object, fieldId);
            case 5 :
                return onChangeVm6((MutableObservableState) object, fieldId);
            case 6 :
                return onChangeVm7((MutableObservableState) object, fieldId);
            case 7 :
                return onChangeVm8((MutableObservableState) object, fieldId);
            case 8 :
                return onChangeVm9((MutableObservableState) object, fieldId);
            case 9 :
                return onChangeVm10((MutableObservableState) object, fieldId);
            case 10 :
                return onChangeVm11((MutableObservableState) object, fieldId);
            case 11 :
                return onChangeVm((LoginFragment) object, fieldId);
        }
        return false;
    }

    /**
     * Only a change reported with fieldId 0 sets the view-model bit 0x800. Any other field id is
     * ignored and returns false.
     */
    private boolean onChangeVm(LoginFragment Vm, int fieldId) {
        if (fieldId == 0) {
            // This uses the same lock as the read-and-clear in executeBindings, so a bit set
            // during a rebind survives for the next pass.
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each onChangeVmN handler works the same way with its own bit: registration n-1 maps to bit 1
     * << (n-1). Here registration 0, isSubmitEnabled, maps to 0x1.
     */
    private boolean onChangeVm1(MutableObservableState Vm1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration 9, submitAlpha, maps to bit 0x200 (1 << 9).
     */
    private boolean onChangeVm10(MutableObservableState Vm10, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration 10, modalButtonText, maps to bit 0x400.
     */
    private boolean onChangeVm11(MutableObservableState Vm11, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration 1, statusVisibility, maps to bit 0x2.
     */
    private boolean onChangeVm2(MutableObservableState Vm2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration 2, errorMessage, maps to bit 0x4.
     */
    private boolean onChangeVm3(MutableObservableState Vm3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration 3, isLoading, maps to bit 0x8.
     */
    private boolean onChangeVm4(MutableObservableState Vm4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration 4, isContinueVisible, maps to bit 0x10.
     */
    private boolean onChangeVm5(MutableObservableState Vm5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration 5, isLoadingChanged, maps to bit 0x20.
     */
    private boolean onChangeVm6(MutableObservableState Vm6, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration 6, isProgressVisible, maps to bit 0x40.
     */
    private boolean onChangeVm7(MutableObservableState Vm7, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration 7, isModalButtonVisible, maps to bit 0x80.
     */
    private boolean onChangeVm8(MutableObservableState Vm8, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration 8, loginId, maps to bit 0x100.
     */
    private boolean onChangeVm9(MutableObservableState Vm9, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read once, and every case does nothing when it is null.
        LoginFragment viewModel = mViewModel;
        switch (sourceId) {
            // Cancel notifies the fragment's listener, then sends a bundle marking the login as
            // cancelled through the result receiver.
            case 1:
                if (viewModel != null) {
                    viewModel.listener.invoke();
                    ResultReceiver receiver = viewModel.resultReceiver;
                    Bundle bundle = new Bundle();
                    bundle.putString("login_result_key", "login_cancelled");
                    receiver.send(110011, bundle);
                }
                break;
            // Reset icon: clears the error and turns visitor mode off. Through executeBindings,
            // isLoading true enables the input with a white box, isLoadingChanged true shows
            // submit, and the progress, modal and continue flags set to false hide the reset icon,
            // modal button and continue text.
            case 3:
                if (viewModel != null) {
                    viewModel.errorMessage.setValue("");
                    viewModel.isLoading.setValue(true);
                    viewModel.isLoadingChanged.setValue(true);
                    viewModel.isProgressVisible.setValue(false);
                    viewModel.isModalButtonVisible.setValue(false);
                    viewModel.continueAsVisitor = false;
                    viewModel.isContinueVisible.setValue(false);
                }
                break;
            // Submit leaves continueAsVisitor as it is, so submitLoginId sees whatever the last
            // action set.
            case 4:
                if (viewModel != null) {
                    viewModel.submitLoginId();
                }
                break;
            // Modal button: notifies the listener and clears the sign-in-open preference. It then
            // opens checkoutModal when the email was valid and getInTouchModal otherwise, posted
            // to the UI thread of the held event activity, or not at all when there is none.
            case 5:
                if (viewModel != null) {
                    viewModel.listener.invoke();
                    Set keys = AppPreferences.keys;
                    AppPreferences.setSigninOpen(false);
                    String modal = viewModel.isEmailValid ? "checkoutModal" : "getInTouchModal";
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        activity.runOnUiThread(new UiRunnable(activity, modal, 7));
                    }
                }
                break;
            case 6:
                if (viewModel != null) {
                    // Visitor mode is set before submitting so submitLoginId sees it as true. The
                    // reset icon and the editor action set it back to false.
                    viewModel.continueAsVisitor = true;
                    viewModel.submitLoginId();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId, TextView callbackArg_0, int callbackArg_1, KeyEvent callbackArg_2) {
        LoginFragment viewModel = mViewModel;
        // Only IME_ACTION_NEXT or IME_ACTION_DONE with a non-null view model submits, and it
        // clears visitor mode first. Returning true consumes the action; any other action returns
        // false so the default handling runs.
        if (!(viewModel == null || (callbackArg_1 != EditorInfo.IME_ACTION_NEXT && callbackArg_1 != EditorInfo.IME_ACTION_DONE))) {
            viewModel.continueAsVisitor = false;
            viewModel.submitLoginId();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock. A change that arrives afterwards sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoginFragment viewModel = mViewModel;
        // These defaults hold when the view model is null or a block is skipped: null text, false,
        // 0 (View.VISIBLE) and 0.0 alpha.
        String cancelLabel = null;
        String description = null;
        String continueLabel = null;
        String heading = null;
        String subtitle = null;
        String title = null;
        String submitLabel = null;
        String footer = null;
        ColorStateList continueTint = null;
        boolean submitClickable = false;
        int statusVisibility = 0;
        String errorMessage = null;
        boolean inputEnabled = false;
        int boxBackgroundColor = 0;
        int continueVisibility = 0;
        int submitVisibility = 0;
        int resetIconVisibility = 0;
        int modalButtonVisibility = 0;
        String loginId = null;
        float submitAlpha = 0.0F;
        String modalButtonText = null;
        // Bits 0x1-0x400 track the observed fields, 0x800 the view model and 0x1000 a full rebind.
        if ((dirtyFlags & 0x1FFFL) != 0) {
            // Plain, non-observable fields are read only when the view model changed or on a full
            // rebind, and no registration is made for them.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                cancelLabel = viewModel.cancelLabel;
                description = viewModel.description;
                continueLabel = viewModel.continueLabel;
                heading = viewModel.heading;
                subtitle = viewModel.subtitle;
                title = viewModel.title;
                submitLabel = viewModel.submitLabel;
                footer = viewModel.footer;
                continueTint = viewModel.continueTint;
            }
            // Each observable block runs when its own bit, 0x800 or 0x1000 is set.
            // updateRegistration points the listener at that index to the current field, and
            // safeUnbox turns a null into false, 0 or 0.0.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableState vmIsSubmitEnabled = viewModel != null ? viewModel.isSubmitEnabled : null;
                updateRegistration(0, vmIsSubmitEnabled);
                submitClickable = ViewDataBinding.safeUnbox(vmIsSubmitEnabled != null ? (Boolean) vmIsSubmitEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableState vmStatusVisibility = viewModel != null ? viewModel.statusVisibility : null;
                updateRegistration(1, vmStatusVisibility);
                statusVisibility = ViewDataBinding.safeUnbox(vmStatusVisibility != null ? (Integer) vmStatusVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                MutableObservableState vmErrorMessage = viewModel != null ? viewModel.errorMessage : null;
                updateRegistration(2, vmErrorMessage);
                errorMessage = vmErrorMessage != null ? (String) vmErrorMessage.getValue() : null;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                MutableObservableState vmIsLoading = viewModel != null ? viewModel.isLoading : null;
                updateRegistration(3, vmIsLoading);
                inputEnabled = ViewDataBinding.safeUnbox(vmIsLoading != null ? (Boolean) vmIsLoading.getValue() : null);
                if ((dirtyFlags & 0x1808L) != 0) {
                    dirtyFlags |= inputEnabled ? 0x40000L : 0x20000L;
                }
                // isLoading true gives a white box and an enabled input. False, or a null field,
                // gives the markdown_marker_color box and a disabled input.
                boxBackgroundColor = ViewDataBinding.getColorFromResource(loginIdLayout,
                        inputEnabled ? com.zoho.backstage.R.color.white : com.zoho.backstage.R.color.markdown_marker_color);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                MutableObservableState vmIsContinueVisible = viewModel != null ? viewModel.isContinueVisible : null;
                updateRegistration(4, vmIsContinueVisible);
                boolean isContinueVisible = ViewDataBinding.safeUnbox(vmIsContinueVisible != null ? (Boolean) vmIsContinueVisible.getValue() : null);
                if ((dirtyFlags & 0x1810L) != 0) {
                    dirtyFlags |= isContinueVisible ? 0x100000L : 0x80000L;
                }
                // The continue text is VISIBLE only when the flag is true and GONE otherwise,
                // including when the field is null.
                continueVisibility = isContinueVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                MutableObservableState vmIsLoadingChanged = viewModel != null ? viewModel.isLoadingChanged : null;
                updateRegistration(5, vmIsLoadingChanged);
                boolean isLoadingChanged = ViewDataBinding.safeUnbox(vmIsLoadingChanged != null ? (Boolean) vmIsLoadingChanged.getValue() : null);
                submitVisibility = isLoadingChanged ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x1820L) != 0) {
                    dirtyFlags |= isLoadingChanged ? 0x400000L : 0x200000L;
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                MutableObservableState vmIsProgressVisible = viewModel != null ? viewModel.isProgressVisible : null;
                updateRegistration(6, vmIsProgressVisible);
                boolean isProgressVisible = ViewDataBinding.safeUnbox(vmIsProgressVisible != null ? (Boolean) vmIsProgressVisible.getValue() : null);
                // The reset icon's visibility follows isProgressVisible, not loading.
                resetIconVisibility = isProgressVisible ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x1840L) != 0) {
                    dirtyFlags |= isProgressVisible ? 0x10000L : 0x8000L;
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                MutableObservableState vmIsModalButtonVisible = viewModel != null ? viewModel.isModalButtonVisible : null;
                updateRegistration(7, vmIsModalButtonVisible);
                boolean isModalButtonVisible = ViewDataBinding.safeUnbox(vmIsModalButtonVisible != null ? (Boolean) vmIsModalButtonVisible.getValue() : null);
                modalButtonVisibility = isModalButtonVisible ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x1880L) != 0) {
                    dirtyFlags |= isModalButtonVisible ? 0x4000L : 0x2000L;
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                MutableObservableState vmLoginId = viewModel != null ? viewModel.loginId : null;
                updateRegistration(8, vmLoginId);
                loginId = vmLoginId != null ? (String) vmLoginId.getValue() : null;
            }
            if ((dirtyFlags & 0x1A00L) != 0) {
                ObservableState vmSubmitAlpha = viewModel != null ? viewModel.submitAlpha : null;
                updateRegistration(9, vmSubmitAlpha);
                // A null submitAlpha field unboxes to 0.0, which leaves the submit button fully
                // transparent.
                submitAlpha = ViewDataBinding.safeUnbox(vmSubmitAlpha != null ? (Float) vmSubmitAlpha.getValue() : null);
            }
            if ((dirtyFlags & 0x1C00L) != 0) {
                MutableObservableState vmModalButtonText = viewModel != null ? viewModel.modalButtonText : null;
                updateRegistration(10, vmModalButtonText);
                modalButtonText = vmModalButtonText != null ? (String) vmModalButtonText.getValue() : null;
            }
        }
        // Listeners and theme colors depend on no view-model value, so they are applied only on a
        // full rebind.
        if ((dirtyFlags & 0x1000L) != 0) {
            cancelText.setOnClickListener(cancelListener);
            ThemeUtilsKt.applyBackgroundColor(modalButton);
            modalButton.setOnClickListener(openModalListener);
            continueText.setOnClickListener(altActionListener);
            ThemeUtilsKt.applyTextColor(continueText, "primaryColor", 0.0F, null);
            loginIdLayout.setBoxStrokeColor(ThemeUtilsKt.getPrimaryColor());
            resetIcon.setOnClickListener(clearFieldsListener);
            ThemeUtilsKt.applyBackgroundColor(submitButton);
            loginIdInput.setOnEditorActionListener(editorActionListener);
            DrawableLoader.setTextChangedListener(loginIdInput, mCallback);
            ThemeUtilsKt.applyPrimaryBackground(signInLayout, getRoot().getContext());
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            TextBindingAdapter.setText(cancelText, cancelLabel);
            TextBindingAdapter.setText(continueText, continueLabel);
            TextBindingAdapter.setText(submitButton, submitLabel);
            TextBindingAdapter.setText(this.titleText, title);
            TextBindingAdapter.setText(subtitleText, subtitle);
            TextBindingAdapter.setText(descriptionText, description);
            TextBindingAdapter.setText(footerText, footer);
            TextBindingAdapter.setText(headingText, heading);
            // View.setBackgroundTintList exists from API 21, so older devices keep their default
            // tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                continueText.setBackgroundTintList(continueTint);
            }
        }
        if ((dirtyFlags & 0x1C00L) != 0) {
            TextBindingAdapter.setText(modalButton, modalButtonText);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            modalButton.setVisibility(modalButtonVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            continueText.setVisibility(continueVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            loginIdLayout.setBoxBackgroundColor(boxBackgroundColor);
            loginIdInput.setEnabled(inputEnabled);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            resetIcon.setVisibility(resetIconVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            statusLayout.setVisibility(statusVisibility);
        }
        // View.setAlpha exists from API 11, so the alpha is applied only there.
        if ((dirtyFlags & 0x1A00L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            submitButton.setAlpha(submitAlpha);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            submitButton.setVisibility(submitVisibility);
        }
        // The submit listener is reattached on every isSubmitEnabled change, and clickability
        // follows that value.
        if ((dirtyFlags & 0x1801L) != 0) {
            submitButton.setOnClickListener(sendClickListener);
            submitButton.setClickable(submitClickable);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextBindingAdapter.setText(loginIdInput, loginId);
        }
        // The error message is shown in the slot-9 view held as orSignInText.
        if ((dirtyFlags & 0x1804L) != 0) {
            TextBindingAdapter.setText(this.orSignInText, errorMessage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, and it is read under the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the mask rather than adding to it. 0x1000 alone matches every check
            // (0x1800, 0x1801 up to 0x1C00), so every view and listener is refreshed.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3, the LoginFragment, is accepted. Any other id returns false and
        // changes nothing.
        if (3 != variableId) {
            variableSet = false;
        } else {
            LoginFragment viewModel = (LoginFragment) variable;
            // Registration 11 watches the view model itself, so its own notifications reach
            // onChangeVm and set 0x800.
            updateRegistration(11, viewModel);
            mViewModel = viewModel;
            synchronized (this) {
                // Every check mask includes 0x800, so a new view model makes the next pass re-read
                // all fields and re-register all observers.
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        return variableSet;
    }
}
