package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

/**
 * Once the bottom bar is laid out, gives the bottom gradient the bar's height, then stops
 * listening.
 */
public final class LikeCommentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LinearLayout container;
    public final ActivityGalleryFullScreenBinding binding;

    public LikeCommentLayoutListener(LinearLayout container, ActivityGalleryFullScreenBinding binding) {
        this.container = container;
        this.binding = binding;
    }

    @Override
    public void onGlobalLayout() {
        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.LayoutParams params = binding.bottomGradient.getLayoutParams();
        params.height = container.getHeight();
        binding.bottomGradient.setLayoutParams(params);
    }
}
