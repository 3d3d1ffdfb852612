/*
 * Data-binding class for a PDF viewer layout with a toolbar, web view, PDF renderer and progress
 * bar. A single dirty bit in mDirtyFlags drives rebinding. invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it and tints the toolbar's
 * navigation icon. No variables or observable fields are bound.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.pdfRenderer.PdfRenderer;
import kotlin.Lazy;

public final class PdfViewerBinding2 extends PdfViewerBinding {
    /**
     * Maps layout view ids to binding indices, filled once in the static block.
     */
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    public PdfViewerBinding2(DataBindingComponent dataBindingComponent, View view, PdfRenderer pdfRenderer, ProgressBar progressBar, Toolbar toolbar, WebView webView) {
        super(dataBindingComponent, view, pdfRenderer, progressBar, toolbar, webView);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are read and cleared under the same lock invalidateAll uses. An invalidation that
        // arrives during this pass therefore stays pending for the next pass and is not lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 0 is the only flag this class sets, and only invalidateAll sets it.
        if ((1L & flags) != 0L) {
            Toolbar toolbar = this.toolbar;
            int colorFromResource = ViewDataBinding.getColorFromResource(toolbar, com.zoho.backstage.R.color.toolbar_content_color);
            Lazy lazy = ThemeUtilsKt.secondaryColorLazy;
            Drawable navigationIcon = toolbar.getNavigationIcon();
            // A toolbar without a navigation icon is left untouched. SRC_IN paints the toolbar
            // content colour through the icon's own alpha, so the icon keeps its shape.
            if (navigationIcon != null) {
                navigationIcon.setColorFilter(new PorterDuffColorFilter(colorFromResource, PorterDuff.Mode.SRC_IN));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // With no observable fields bound, no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(com.zoho.backstage.R.id.web_view, 2);
        sViewIds.put(com.zoho.backstage.R.id.pdf_renderer, 3);
        sViewIds.put(com.zoho.backstage.R.id.progress_bar, 4);
    }
}
