package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;
import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextInputLayout;

/**
 * Binding for a form field. It holds an input layout with its edit text, a dropdown spinner and
 * their container. Layout social_profile_edit_text (SocialProfileEditText's input) is bound by it
 * through the (View) constructor: slot 0 is the root frame, 1 the input layout, 2 its edit text, 3
 * the spinner; it has no expressions.
 */
public class FormFieldBinding extends ViewDataBinding {
    public static final int NO_ID;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ZTextInputEditText editText;
    public final FrameLayout socialProfilesContainer;
    public final Spinner spinner;
    public final ZTextInputLayout textInputLayout;

    static {
        NO_ID = 0;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.social_profiles_input_layout, 1);
        sViewsWithIds.put(R.id.social_profiles, 2);
        sViewsWithIds.put(R.id.social_profiles_spinner, 3);
    }

    /**
     * Arguments are assigned in field order.
     */
    public FormFieldBinding(DataBindingComponent bindingComponent, View view, ZTextInputEditText zTextInputEditText,
                            FrameLayout frameLayout, Spinner spinner, ZTextInputLayout zTextInputLayout) {
        super(bindingComponent, view, 0);
        this.editText = zTextInputEditText;
        this.socialProfilesContainer = frameLayout;
        this.spinner = spinner;
        this.textInputLayout = zTextInputLayout;
    }

    public FormFieldBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private FormFieldBinding(View root, Object[] bindings) {
        this(null, root, (ZTextInputEditText) bindings[2], (FrameLayout) bindings[0], (Spinner) bindings[3],
                (ZTextInputLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.socialProfilesContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
