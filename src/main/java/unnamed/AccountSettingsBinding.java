package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zoho.backstage.R;
import com.zoho.backstage.view.AppBarLayout;

/**
 * Binding of layout activity_account_settings: the account screen's collapsing app bar (its title and
 * content parts, read by the app bar's state entries) and the settings list.
 */
public final class AccountSettingsBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.settings_list, 5);
    }

    public final CoordinatorLayout rootLayout;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout titleLayout;
    public final ConstraintLayout contentLayout;
    public final Toolbar toolbar;
    public final RecyclerView settingsList;
    /**
     * The account's view model; its title is shown while the app bar is collapsed. Null until one
     * is set.
     */
    public AccountViewModel viewModel;
    public long mDirtyFlags = -1L;

    public static AccountSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new AccountSettingsBinding(inflater.inflate(R.layout.activity_account_settings, root, attachToRoot));
    }

    public static AccountSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public AccountSettingsBinding(View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private AccountSettingsBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (CoordinatorLayout) bindings[0];
        appBarLayout = (AppBarLayout) bindings[1];
        titleLayout = (CollapsingToolbarLayout) bindings[2];
        contentLayout = (ConstraintLayout) bindings[3];
        toolbar = (Toolbar) bindings[4];
        settingsList = (RecyclerView) bindings[5];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        return true;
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
    }
}
