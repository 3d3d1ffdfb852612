package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

/**
 * Binding of layout social_profile_spinner_drop_down: one row of a spinner's drop-down, the text
 * view that is its root. Made by the app's binding mapper from the layout's tag.
 */
public final class ProfileSpinnerDropDownBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final ZTextView textView;

    public ProfileSpinnerDropDownBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        this.textView = (ZTextView) root;
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
