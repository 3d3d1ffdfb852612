package unnamed;

import android.view.View;

import com.zoho.backstage.gallery.fullScreen.GalleryFullscreen;

/**
 * The full-screen gallery's toolbar navigation button.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final GalleryFullscreen activity;

    public NavigationClickListener(GalleryFullscreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GalleryFullscreen.onNavigationClick(activity, view);
    }
}
