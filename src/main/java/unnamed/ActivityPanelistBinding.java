package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zoho.backstage.R;

/**
 * Binding of layout activity_panelist: the room's panelists, grouped by their role.
 */
public final class ActivityPanelistBinding extends ViewDataBinding {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(13);
    static {
        sIncludes.setIncludes(0, new String[]{"onair_empty_state"}, new int[]{12}, new int[]{R.layout.onair_empty_state});
    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.activity_panelist_tb, 1);
        sViewsWithIds.put(R.id.activity_panelist_back_iv, 2);
        sViewsWithIds.put(R.id.activity_panelist_title_tv, 3);
        sViewsWithIds.put(R.id.activity_panelist_hosts_title_tv, 4);
        sViewsWithIds.put(R.id.activity_panelist_host_rv, 5);
        sViewsWithIds.put(R.id.activity_panelist_co_hosts_title_tv, 6);
        sViewsWithIds.put(R.id.activity_panelist_co_hosts_rv, 7);
        sViewsWithIds.put(R.id.activity_panelist_speakers_title_tv, 8);
        sViewsWithIds.put(R.id.activity_panelist_speakers_rv, 9);
        sViewsWithIds.put(R.id.activity_panelist_attendees_tv, 10);
        sViewsWithIds.put(R.id.activity_panelist_attendees_rv, 11);
    }

    public final LinearLayout rootLayout;
    public final Toolbar activityPanelistTb;
    public final ImageView backButton;
    public final TextView panelistTitleTv;
    public final TextView hostsTitleTv;
    public final RecyclerView hostsRv;
    public final TextView coHostsTitleTv;
    public final RecyclerView coHostsRv;
    public final TextView speakersTitleTv;
    public final RecyclerView speakersRv;
    public final TextView attendeesTv;
    public final RecyclerView attendeesRv;
    public final ImageTextViewBinding emptyStateLayout;
    public long mDirtyFlags = -1L;

    public static ActivityPanelistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_panelist, root, attachToRoot);
    }

    public static ActivityPanelistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public ActivityPanelistBinding(View root) {
        this(root, mapBindings(null, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityPanelistBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 1);
        rootLayout = (LinearLayout) bindings[0];
        activityPanelistTb = (Toolbar) bindings[1];
        backButton = (ImageView) bindings[2];
        panelistTitleTv = (TextView) bindings[3];
        hostsTitleTv = (TextView) bindings[4];
        hostsRv = (RecyclerView) bindings[5];
        coHostsTitleTv = (TextView) bindings[6];
        coHostsRv = (RecyclerView) bindings[7];
        speakersTitleTv = (TextView) bindings[8];
        speakersRv = (RecyclerView) bindings[9];
        attendeesTv = (TextView) bindings[10];
        attendeesRv = (RecyclerView) bindings[11];
        emptyStateLayout = (ImageTextViewBinding) bindings[12];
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
