package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout visited_event_item_tag: the status header of the visited-events list (a divider,
 * a coloured container with a dot and the status name). It has no binding expressions.
 */
public final class VisitedEventItemTagBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.zoho.backstage.R.id.top_divider, 1);
        sViewsWithIds.put(com.zoho.backstage.R.id.status_container, 2);
        sViewsWithIds.put(com.zoho.backstage.R.id.status_dot, 3);
        sViewsWithIds.put(com.zoho.backstage.R.id.status_text, 4);
        sViewsWithIds.put(com.zoho.backstage.R.id.bottom_divider, 5);
    }

    public final LinearLayout rootLayout;
    public final View topDivider;
    public final LinearLayout statusContainer;
    public final View statusDot;
    public final TextView statusText;
    public final View bottomDivider;
    public long mDirtyFlags = -1L;

    public VisitedEventItemTagBinding(View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private VisitedEventItemTagBinding(View root, Object[] bindings) {
        super((Object) null, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        topDivider = (View) bindings[1];
        statusContainer = (LinearLayout) bindings[2];
        statusDot = (View) bindings[3];
        statusText = (TextView) bindings[4];
        bottomDivider = (View) bindings[5];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static VisitedEventItemTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.zoho.backstage.R.layout.visited_event_item_tag, root, attachToRoot);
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
