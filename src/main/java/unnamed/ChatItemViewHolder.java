/*
 * A data-binding class for a chat or question item that keeps direct references to the views of
 * its layout, from name and timestamp to a nested replies list, avatar and count. It stores the
 * views it is handed together with an item field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.TimeStampView;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;
import com.zoho.backstageandroid.commons.views.ZRecyclerView;

public abstract class ChatItemViewHolder extends ViewDataBinding {
    /**
     * Set to 0 in the static initializer and never changed afterwards.
     */
    public static final int VIEW_TYPE;
    /**
     * Mutable and not set by the constructor, so it stays null until something assigns it.
     */
    public QuestionItemData item;
    public final ZTextView nameView;
    public final TimeStampView timeStampView;
    public final ZRecyclerView repliesRecycler;
    public final ZTextView messageView;
    public final ZTextView subtitleView;
    public final ImageView iconView;
    public final ZTextView statusView;
    public final ImageView attachmentView;
    public final AvatarView avatarView;
    public final ZTextView countView;

    static {
        VIEW_TYPE = 0;
    }

    public ChatItemViewHolder(DataBindingComponent component, View small9Patch, ZTextView nameView, TimeStampView timeStampView, ZRecyclerView repliesRecycler, ZTextView messageView, ZTextView subtitleView, ImageView iconView, ZTextView statusView, ImageView attachmentView, AvatarView avatarView, ZTextView countView) {
        // The root view and component go to ViewDataBinding along with 1; the remaining views are
        // stored as they are given.
        super(component, small9Patch, 1);
        this.nameView = nameView;
        this.timeStampView = timeStampView;
        this.repliesRecycler = repliesRecycler;
        this.messageView = messageView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.statusView = statusView;
        this.attachmentView = attachmentView;
        this.avatarView = avatarView;
        this.countView = countView;
    }
}
