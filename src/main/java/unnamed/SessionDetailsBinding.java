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
 * Binding of layout fragment_session_details: the session's time, the speakers' heading and list.
 */
public final class SessionDetailsBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_session_details_time_tv, 1);
        sViewsWithIds.put(R.id.fragment_session_details_empty_tv, 2);
        sViewsWithIds.put(R.id.fragment_session_details_speakers_rv, 3);
    }

    public final LinearLayout rootLayout;
    public final TextView timeText;
    public final TextView emptyView;
    public final RecyclerView speakerList;
    public SessionBinder viewModel;
    public long mDirtyFlags = -1L;

    public SessionDetailsBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private SessionDetailsBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        timeText = (TextView) bindings[1];
        emptyView = (TextView) bindings[2];
        speakerList = (RecyclerView) bindings[3];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(SessionBinder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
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
        // 3 is the one variable of the layout (BR.viewModel in the generated BR).
        if (variableId == 3) {
            setViewModel((SessionBinder) variable);
            return true;
        }
        return false;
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
        SessionBinder viewModel = this.viewModel;
        if (viewModel != null) {
            timeText.setText(viewModel.getTime());
        }
    }
}
