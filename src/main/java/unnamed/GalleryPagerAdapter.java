package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.zoho.backstage.gallery.GalleryImageView;
import com.zoho.backstage.gallery.fullScreen.GalleryFullscreen;
import com.zoho.backstage.room.entities.gallery.GalleryEntity;

import java.util.List;

/**
 * One full-size image page per album item. A tap on a page toggles the screen's controls. The page
 * the screen opened on carries the item id as its transition name.
 */
public final class GalleryPagerAdapter extends PagerAdapter {
    public final GalleryFullscreen activity;
    public final int startIndex;
    public List<GalleryEntity> items;

    public GalleryPagerAdapter(GalleryFullscreen activity, int startIndex, List<GalleryEntity> items) {
        this.activity = activity;
        this.startIndex = startIndex;
        this.items = items;
    }

    public void setItems(List<GalleryEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public GalleryEntity getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // Pages are rebuilt on every change, so a removed item leaves the pager.
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GalleryEntity item = items.get(position);
        GalleryImageView image = new GalleryImageView(container.getContext(), null);
        image.setGrid(false);
        if (item.getWidth() > 0) {
            image.setAspectRatio(item.getHeight() / (float) item.getWidth());
        }
        if (position == startIndex) {
            image.setTransitionName(item.getId());
        }
        image.setOnClickListener(view -> activity.toggleControls());
        container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(activity).load(GalleryUrls.INSTANCE.getResourceUrl(item.getId(), item.getAlbum(), false)).into(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
