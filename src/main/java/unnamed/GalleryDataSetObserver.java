package unnamed;

import android.database.DataSetObserver;

import com.zoho.backstage.gallery.fullScreen.GalleryFullscreen;

/**
 * Keeps the full-screen pager on its page when the album's items arrive or change: the saved page
 * after a restore, otherwise the current page, kept inside the new item count.
 */
public final class GalleryDataSetObserver extends DataSetObserver {
    public final Integer savedPage;
    public final GalleryFullscreen activity;
    public final GalleryPagerAdapter adapter;
    private boolean savedPageApplied;

    public GalleryDataSetObserver(Integer savedPage, GalleryFullscreen activity, GalleryPagerAdapter adapter) {
        this.savedPage = savedPage;
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onChanged() {
        int count = adapter.getCount();
        if (count == 0) {
            return;
        }
        int page = Math.min(savedPage != null && !savedPageApplied ? savedPage.intValue() : activity.currentPage, count - 1);
        savedPageApplied = true;
        activity.currentPage = page;
        activity.getBinding().pager.setCurrentItem(page, false);
        BindingExtensions.bindModel(activity.getBinding(), new GalleryItemModel(activity, adapter.getItem(page), activity.getAlbumId2(), (String) activity.thumbnailList$delegate.getValue()));
        activity.invalidateOptionsMenu();
    }
}
