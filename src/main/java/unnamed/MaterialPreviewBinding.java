package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;
import com.zoho.backstage.view.CustomWebView;
import com.zoho.backstage.view.panoramicVideoViews.PanoramicYoutubeView;

/**
 * Binding of layout material_preview, the dialog that previews a booth material: the video player,
 * the web view, the overlay over the web view and the close button. It binds no variables.
 */
public final class MaterialPreviewBinding extends ViewDataBinding {
    /** The layout this binding is made for. */
    public static final int CLASS_INIT = R.layout.material_preview;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.material_preview_pyv, 1);
        sViewsWithIds.put(R.id.material_preview_wv, 2);
        sViewsWithIds.put(R.id.material_preview_overlay, 3);
        sViewsWithIds.put(R.id.material_preview_close, 4);
    }

    public final PanoramicYoutubeView materialPreviewPyv;
    public final CustomWebView materialPreviewWv;
    public final View materialPreviewOverlay;
    public final ImageView materialPreviewClose;
    public long mDirtyFlags = -1L;

    public MaterialPreviewBinding(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private MaterialPreviewBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        this.materialPreviewPyv = (PanoramicYoutubeView) bindings[1];
        this.materialPreviewWv = (CustomWebView) bindings[2];
        this.materialPreviewOverlay = (View) bindings[3];
        this.materialPreviewClose = (ImageView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
