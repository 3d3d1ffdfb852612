package unnamed;

import android.view.View;

import com.zoho.backstage.R;

/**
 * Binding of layout social_profile_spinner_selected_item: a spinner's selected item, its label.
 * Made by the app's binding mapper from the layout's tag.
 */
public final class SocialProfileSpinnerSelectedItemBinding extends TextBindingBase {
    public SocialProfileSpinnerSelectedItemBinding(View root) {
        super(null, root, root.findViewById(R.id.social_profile_label));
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
