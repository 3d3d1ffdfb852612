package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;

/**
 * Binding of layout navigation_view, the event screen's navigation drawer: a header with the
 * event's title and a button, the menu list, and the account entries shown to a signed-in user.
 * Its one variable is the drawer's HomeViewModel: it fills the title and the button's text, and its
 * sign-in state (signOutVisible, loginButtonText) shows or hides the account entries as it changes.
 */
public final class NavigationViewBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_title, 1);
        sViewsWithIds.put(R.id.header_button, 2);
        sViewsWithIds.put(R.id.menu_list, 3);
        sViewsWithIds.put(R.id.account_divider, 4);
        sViewsWithIds.put(R.id.account_section, 5);
        sViewsWithIds.put(R.id.account_settings, 6);
        sViewsWithIds.put(R.id.sign_out, 7);
    }

    public final LinearLayout rootLayout;
    public final TextView headerTitle;
    public final TextView headerButton;
    public final RecyclerView menuList;
    public final View accountDivider;
    public final LinearLayout accountSection;
    public final TextView accountSettings;
    public final TextView signOut;
    public HomeViewModel header;
    public long mDirtyFlags = -1L;

    public NavigationViewBinding(View root) {
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private NavigationViewBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 2);
        rootLayout = (LinearLayout) bindings[0];
        headerTitle = (TextView) bindings[1];
        headerButton = (TextView) bindings[2];
        menuList = (RecyclerView) bindings[3];
        accountDivider = (View) bindings[4];
        accountSection = (LinearLayout) bindings[5];
        accountSettings = (TextView) bindings[6];
        signOut = (TextView) bindings[7];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the header and shows it at once. The model replaced ends; the new one starts, so it
     * hears the sign-in signal from now on.
     */
    public void bindHeader(HomeViewModel header) {
        if (this.header != null) {
            this.header.onDestroy();
        }
        this.header = header;
        header.onStart();
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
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
        if (variable instanceof HomeViewModel) {
            bindHeader((HomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        HomeViewModel header = this.header;
        if (header != null) {
            updateRegistration(0, header.signOutVisible);
            updateRegistration(1, header.loginButtonText);
            headerTitle.setText(header.getTitle());
            headerButton.setText(header.getButtonText());
            int accountVisibility = header.signOutVisible.get() ? View.VISIBLE : View.GONE;
            accountDivider.setVisibility(accountVisibility);
            accountSection.setVisibility(accountVisibility);
        }
    }
}
