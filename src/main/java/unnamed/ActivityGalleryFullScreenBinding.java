package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;
import com.zoho.backstage.view.CustomViewPager;

/**
 * Binding of layout activity_gallery_full_screen: the album pager, the toolbar with its title, the
 * two gradients and the bottom bar. Its variable is the shown item's model; the bar shows the
 * item's name.
 */
public final class ActivityGalleryFullScreenBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.top_gradient, 2);
        sViewsWithIds.put(R.id.bottom_gradient, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.like_comment_container, 6);
        sViewsWithIds.put(R.id.item_name, 7);
    }

    public final CustomViewPager pager;
    public final View topGradient;
    public final View bottomGradient;
    public final Toolbar toolbar;
    public final TextView title;
    public final LinearLayout likeCommentContainer;
    public final TextView itemName;
    public GalleryItemModel model;
    public long mDirtyFlags = -1L;

    public ActivityGalleryFullScreenBinding(View root) {
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private ActivityGalleryFullScreenBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        pager = (CustomViewPager) bindings[1];
        topGradient = (View) bindings[2];
        bottomGradient = (View) bindings[3];
        toolbar = (Toolbar) bindings[4];
        title = (TextView) bindings[5];
        likeCommentContainer = (LinearLayout) bindings[6];
        itemName = (TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(GalleryItemModel model) {
        this.model = model;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        GalleryItemModel m;
        synchronized (this) {
            mDirtyFlags = 0L;
            m = model;
        }
        itemName.setText(m == null ? null : m.item.getName());
    }
}
