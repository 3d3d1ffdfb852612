package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstageandroid.commons.views.ZRecyclerView;

/**
 * Binding of layout activity_booth_info (BoothInfoActivity): the toolbar with its back and
 * bookmark buttons, the exhibitor's name, booth category and description from the bound item,
 * and the materials' two lists. The bookmark button marks or unmarks the exhibitor as
 * interesting (ExhibitorClickListener 0); the visit-booth button leaves for the exhibitor's page of
 * the event's site (ExhibitorClickListener 2); the share button sends the user's contact to the
 * exhibitor as a lead (ExhibitorClickListener 1). Indexes as mapBindings reads them: 0 the root, then the views
 * below in sViewsWithIds.
 */
public final class ActivityBoothInfoBinding extends ViewDataBinding {
    /** The layout this binding is made for. */
    public static final int CLASS_INIT = R.layout.activity_booth_info;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.activity_booth_info_tb, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.activity_booth_info_bookmark_iv, 3);
        sViewsWithIds.put(R.id.activity_booth_info_name_tv, 4);
        sViewsWithIds.put(R.id.activity_booth_info_category_tv, 5);
        sViewsWithIds.put(R.id.activity_booth_info_description_tv, 6);
        sViewsWithIds.put(R.id.activity_booth_info_materilas_view, 7);
        sViewsWithIds.put(R.id.activity_booth_info_videos_tv, 8);
        sViewsWithIds.put(R.id.activity_booth_info_videos_rv, 9);
        sViewsWithIds.put(R.id.activity_booth_info_collaterals_tv, 10);
        sViewsWithIds.put(R.id.activity_booth_info_collaterals_rv, 11);
        sViewsWithIds.put(R.id.activity_booth_info_visit_booth_tv, 12);
        sViewsWithIds.put(R.id.activity_booth_info_share_contact_tv, 13);
    }

    public final Toolbar activityBoothInfoTb;
    public final ImageView backButton;
    public final ImageView bookmarkIcon;
    public final ZTextView nameView;
    public final ZTextView categoryView;
    public final ZTextView descriptionView;
    public final NestedScrollView activityBoothInfoMaterilasView;
    public final ZTextView activityBoothInfoVideosTv;
    public final ZRecyclerView activityBoothInfoVideosRv;
    public final ZTextView activityBoothInfoCollateralsTv;
    public final ZRecyclerView activityBoothInfoCollateralsRv;
    public final ZTextView visitBoothButton;
    public final ZTextView shareContactButton;
    public BoothExhibitorItem item;
    /** The bookmark button's listener (ExhibitorClickListener 0), made at the first binding; its owner is the bound item. */
    public ExhibitorClickListener bookmarkClickListener;
    /** The visit-booth button's listener (ExhibitorClickListener 2), made as the bookmark's. */
    public ExhibitorClickListener visitClickListener;
    /** The share-contact button's listener (ExhibitorClickListener 1), made as the bookmark's. */
    public ExhibitorClickListener shareClickListener;
    public long mDirtyFlags = -1L;

    public ActivityBoothInfoBinding(View root) {
        this(root, mapBindings(null, root, 14, null, sViewsWithIds));
    }

    private ActivityBoothInfoBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        this.activityBoothInfoTb = (Toolbar) bindings[1];
        this.backButton = (ImageView) bindings[2];
        this.bookmarkIcon = (ImageView) bindings[3];
        this.nameView = (ZTextView) bindings[4];
        this.categoryView = (ZTextView) bindings[5];
        this.descriptionView = (ZTextView) bindings[6];
        this.activityBoothInfoMaterilasView = (NestedScrollView) bindings[7];
        this.activityBoothInfoVideosTv = (ZTextView) bindings[8];
        this.activityBoothInfoVideosRv = (ZRecyclerView) bindings[9];
        this.activityBoothInfoCollateralsTv = (ZTextView) bindings[10];
        this.activityBoothInfoCollateralsRv = (ZRecyclerView) bindings[11];
        this.visitBoothButton = (ZTextView) bindings[12];
        this.shareContactButton = (ZTextView) bindings[13];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The exhibitor the screen shows; a new item is bound at the next frame.
     */
    public void setItem(BoothExhibitorItem item) {
        this.item = item;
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
        BoothExhibitorItem bound;
        synchronized (this) {
            mDirtyFlags = 0L;
            bound = this.item;
        }
        if (bound == null) {
            return;
        }
        nameView.setText(bound.exhibitor.getName());
        categoryView.setText(bound.exhibitor.getBoothCategory());
        descriptionView.setText(bound.exhibitor.getDescription());
        descriptionView.setVisibility(Boolean.TRUE.equals(bound.hasDescription) ? View.VISIBLE : View.GONE);
        bookmarkIcon.setImageDrawable(bound.bookmarkIcon);
        if (bookmarkClickListener == null) {
            bookmarkClickListener = new ExhibitorClickListener(0);
        }
        bookmarkClickListener.owner = bound;
        bookmarkIcon.setOnClickListener(bookmarkClickListener);
        if (visitClickListener == null) {
            visitClickListener = new ExhibitorClickListener(2);
        }
        visitClickListener.owner = bound;
        visitBoothButton.setOnClickListener(visitClickListener);
        shareContactButton.setText(bound.shareButtonText);
        if (shareClickListener == null) {
            shareClickListener = new ExhibitorClickListener(1);
        }
        shareClickListener.owner = bound;
        shareContactButton.setOnClickListener(shareClickListener);
    }
}
