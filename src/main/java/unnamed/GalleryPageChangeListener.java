package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.zoho.backstage.gallery.fullScreen.GalleryFullscreen;

/**
 * On a page change, remembers the page and shows that item's model (bar text and menu).
 */
public final class GalleryPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final GalleryPagerAdapter adapter;
    public final GalleryFullscreen activity;

    public GalleryPageChangeListener(GalleryPagerAdapter adapter, GalleryFullscreen activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPage = position;
        BindingExtensions.bindModel(activity.getBinding(), new GalleryItemModel(activity, adapter.getItem(position), activity.getAlbumId2(), (String) activity.thumbnailList$delegate.getValue()));
        activity.invalidateOptionsMenu();
    }
}
