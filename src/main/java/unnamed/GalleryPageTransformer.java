package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer of the full-screen gallery: pages leaving the centre fade and shrink a little.
 */
public final class GalleryPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(Math.abs(position), 1f);
        page.setAlpha(1f - offset * 0.5f);
        float scale = 1f - offset * 0.15f;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
