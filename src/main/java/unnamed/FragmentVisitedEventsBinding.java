package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout fragment_recent_events, the visited-events screen of the event list: its
 * header (search box and settings button) and the list. It has no binding expressions.
 */
public final class FragmentVisitedEventsBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.zoho.backstage.R.id.action_view, 1);
        sViewsWithIds.put(com.zoho.backstage.R.id.settings, 2);
        sViewsWithIds.put(com.zoho.backstage.R.id.recycler_view, 3);
    }

    public final LinearLayout rootLayout;
    public final TextView actionView;
    public final ImageView settings;
    public final RecyclerView recyclerView;
    public long mDirtyFlags = -1L;

    public FragmentVisitedEventsBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private FragmentVisitedEventsBinding(View root, Object[] bindings) {
        super((Object) null, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        actionView = (TextView) bindings[1];
        settings = (ImageView) bindings[2];
        recyclerView = (RecyclerView) bindings[3];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentVisitedEventsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.zoho.backstage.R.layout.fragment_recent_events, root, attachToRoot);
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
