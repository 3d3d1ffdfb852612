package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.R;
import com.zoho.backstageandroid.commons.views.ZRecyclerView;

/**
 * Binding of layout fragment_network_tables: the list of the event's network tables.
 */
public final class FragmentNetworkTablesBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_network_tables_rv, 1);
    }

    public final ZRecyclerView tablesRecyclerView;

    public static FragmentNetworkTablesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_network_tables, root, attachToRoot);
        return new FragmentNetworkTablesBinding(attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view);
    }

    public FragmentNetworkTablesBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        tablesRecyclerView = (ZRecyclerView) mapBindings(null, root, 2, null, sViewsWithIds)[1];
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
