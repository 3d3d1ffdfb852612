package unnamed;

import com.zoho.backstage.gallery.fullScreen.GalleryFullscreen;
import com.zoho.backstage.view.CustomViewPager;

/**
 * Moves the pager to the screen's current page without animation, once the adapter is attached.
 */
public final class InitialPageRunnable implements Runnable {
    public final CustomViewPager viewPager;
    public final GalleryFullscreen activity;

    public InitialPageRunnable(CustomViewPager viewPager, GalleryFullscreen activity) {
        this.viewPager = viewPager;
        this.activity = activity;
    }

    @Override
    public void run() {
        viewPager.setCurrentItem(activity.currentPage, false);
    }
}
