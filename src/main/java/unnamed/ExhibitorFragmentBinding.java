package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zoho.backstage.R;

/**
 * Binding of layout fragment_exhibitor, the exhibitor list (ExhibitorsFragment): the search field,
 * the filter button and its bookmark icon, the list and the included empty state.
 */
public final class ExhibitorFragmentBinding extends ViewDataBinding {
    public static final int initMarker = 0;
    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    static {
        sIncludes.setIncludes(0, new String[]{"onair_empty_state"}, new int[]{5}, new int[]{R.layout.onair_empty_state});
    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_exhibitor_search_input, 1);
        sViewsWithIds.put(R.id.fragment_exhibitor_filter, 2);
        sViewsWithIds.put(R.id.fragment_exhibitor_bookmark_iv, 3);
        sViewsWithIds.put(R.id.fragment_exhibitor_rv, 4);
    }

    public final LinearLayout rootLayout;
    public final EditText fragmentExhibitorSearchInput;
    public final View filterButton;
    public final ImageView bookmarkIcon;
    public final RecyclerView exhibitorList;
    public final ImageTextViewBinding emptyStateLayout;
    public long mDirtyFlags = -1L;

    public ExhibitorFragmentBinding(View root) {
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private ExhibitorFragmentBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 1);
        rootLayout = (LinearLayout) bindings[0];
        fragmentExhibitorSearchInput = (EditText) bindings[1];
        filterButton = (View) bindings[2];
        bookmarkIcon = (ImageView) bindings[3];
        exhibitorList = (RecyclerView) bindings[4];
        emptyStateLayout = (ImageTextViewBinding) bindings[5];
        rootLayout.setTag(null);
        setContainedBinding(emptyStateLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return emptyStateLayout.hasPendingBindings();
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
        executeBindingsOn(emptyStateLayout);
    }
}
