package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;

/**
 * Once the toolbar is laid out, gives the top gradient the toolbar's height, then stops listening.
 */
public final class ToolbarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Toolbar toolbar;
    public final ActivityGalleryFullScreenBinding binding;

    public ToolbarLayoutListener(Toolbar toolbar, ActivityGalleryFullScreenBinding binding) {
        this.toolbar = toolbar;
        this.binding = binding;
    }

    @Override
    public void onGlobalLayout() {
        toolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.LayoutParams params = binding.topGradient.getLayoutParams();
        params.height = toolbar.getHeight();
        binding.topGradient.setLayoutParams(params);
    }
}
