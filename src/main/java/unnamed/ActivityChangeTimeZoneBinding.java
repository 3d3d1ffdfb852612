package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;

/**
 * Binding of layout activity_change_time_zone: the header with the close button and title, the
 * search field and the list of time zones. Its variable is the header's handler.
 */
public final class ActivityChangeTimeZoneBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.search_input, 4);
        sViewsWithIds.put(R.id.timezones_rv, 5);
    }

    public final LinearLayout rootLayout;
    public final ConstraintLayout header;
    public final ImageView close;
    public final TextView title;
    public final EditText searchInput;
    public final RecyclerView timezonesRv;
    public ChangeTimeZoneHandler handler;
    public long mDirtyFlags = -1L;

    public ActivityChangeTimeZoneBinding(View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ActivityChangeTimeZoneBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        header = (ConstraintLayout) bindings[1];
        close = (ImageView) bindings[2];
        title = (TextView) bindings[3];
        searchInput = (EditText) bindings[4];
        timezonesRv = (RecyclerView) bindings[5];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityChangeTimeZoneBinding inflate(LayoutInflater inflater) {
        return new ActivityChangeTimeZoneBinding(inflater.inflate(R.layout.activity_change_time_zone, null, false));
    }

    public void setHandler(ChangeTimeZoneHandler handler) {
        this.handler = handler;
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
        if (variable instanceof ChangeTimeZoneHandler) {
            setHandler((ChangeTimeZoneHandler) variable);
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
        title.setText(RoleUtils.getMessage("lbl.change.timezone") != null
                ? RoleUtils.getMessage("lbl.change.timezone")
                : title.getContext().getString(R.string.change_timezone));
    }
}
