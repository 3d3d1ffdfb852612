/*
 * Data-binding class for a layout with a title and a subtitle text view, an icon and a recycler
 * list, each exposed as a final field set by the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;
import com.zoho.backstageandroid.commons.views.ZRecyclerView;

public abstract class MediaItemViewHolder extends ViewDataBinding {
    public static final int $stable;
    public final ZTextView titleView;
    public final ImageView iconView;
    public final ZRecyclerView listView;
    public final ZTextView subtitleView;

    static {
        $stable = 0;
    }

    public MediaItemViewHolder(DataBindingComponent bindingComponent, View root, ZTextView titleView, ImageView iconView, ZRecyclerView listView, ZTextView subtitleView) {
        // A count of 0 tells ViewDataBinding there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.listView = listView;
        this.subtitleView = subtitleView;
    }
}
