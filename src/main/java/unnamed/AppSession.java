package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

/**
 * The views of layout item_registration_detail (one registration detail row: its title); the
 * bindings themselves are in ItemRegistrationDetailBinding.
 */
public abstract class AppSession extends ViewDataBinding {
    public final ZTextView titleView;

    protected AppSession(Object bindingComponent, View root, ZTextView titleView) {
        // One observed field: the bound row (0).
        super(bindingComponent, root, 1);
        this.titleView = titleView;
    }
}
