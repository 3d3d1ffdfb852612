package unnamed;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.R;
import com.zoho.backstage.activity.BoothInfoActivity;
import com.zoho.backstage.view.ZTextView;

/**
 * Binding of layout item_exhibitor, one row of the exhibitor list, for the item (an
 * ExhibitorItem): the name, the live mark, the profile link, which opens the exhibitor's booth
 * screen, and the bookmark, which marks the exhibitor as interested or, when it is, unmarks it.
 */
public final class ItemExhibitorBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_exhibitor_name_tv, 1);
        sViewsWithIds.put(R.id.item_exhibitor_live_v, 2);
        sViewsWithIds.put(R.id.item_exhibitor_profile_tv, 3);
        sViewsWithIds.put(R.id.item_exhibitor_bookmark_iv, 4);
    }

    public final LinearLayout rootLayout;
    public final ZTextView nameView;
    public final View liveView;
    public final ZTextView profileView;
    public final ImageView bookmarkView;
    public ExhibitorItem item;
    public long mDirtyFlags = -1L;

    public ItemExhibitorBinding(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ItemExhibitorBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        nameView = (ZTextView) bindings[1];
        liveView = (View) bindings[2];
        profileView = (ZTextView) bindings[3];
        bookmarkView = (ImageView) bindings[4];
        rootLayout.setTag(null);
        setRootTag(root);
        profileView.setOnClickListener(view -> {
            ExhibitorItem exhibitor = item;
            if (exhibitor != null) {
                view.getContext().startActivity(new Intent(view.getContext(), BoothInfoActivity.class)
                        .putExtra("exhibitorId", exhibitor.entity.getId()));
            }
        });
        bookmarkView.setOnClickListener(view -> {
            ExhibitorItem exhibitor = item;
            if (exhibitor == null) {
                return;
            }
            if (exhibitor.interestedExhibitor == null) {
                OnAirApiCalls.addInterestedExhibitor(exhibitor.portalId, exhibitor.eventId, exhibitor.entity.getId());
            } else {
                OnAirApiCalls.removeInterestedExhibitor(exhibitor.portalId, exhibitor.eventId, exhibitor.interestedExhibitor.getExhibitor());
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        // Variable id 3 is the item (BR.viewModel).
        if (3 == variableId) {
            this.item = (ExhibitorItem) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            requestRebind();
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
        ExhibitorItem exhibitor = item;
        if (exhibitor != null) {
            nameView.setText(exhibitor.entity.getName());
            liveView.setVisibility(exhibitor.visibility);
            profileView.setText(exhibitor.profileLabel);
            bookmarkView.setImageDrawable(exhibitor.icon);
        }
    }
}
