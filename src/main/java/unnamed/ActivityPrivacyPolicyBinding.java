package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;
import com.zoho.backstage.pdfRenderer.PdfRenderer;

/**
 * Binding of layout activity_privacy_policy: a toolbar, the web view of the policy's page, the
 * page list of a PDF policy and a progress bar.
 */
public final class ActivityPrivacyPolicyBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.pdf_renderer, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }

    public final FrameLayout rootLayout;
    public final Toolbar toolbar;
    public final WebView webView;
    public final PdfRenderer pdfRenderer;
    public final ProgressBar progressBar;
    public long mDirtyFlags = -1L;

    public ActivityPrivacyPolicyBinding(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ActivityPrivacyPolicyBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (FrameLayout) bindings[0];
        toolbar = (Toolbar) bindings[1];
        webView = (WebView) bindings[2];
        pdfRenderer = (PdfRenderer) bindings[3];
        progressBar = (ProgressBar) bindings[4];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater) {
        return new ActivityPrivacyPolicyBinding(inflater.inflate(R.layout.activity_privacy_policy, null, false));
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
