/*
 * Data-binding class for a participant video tile. It holds the avatar, two text views, the WebRTC
 * renderer and the root layout, all passed in at construction. The binding field holds the bound
 * ParticipantTile and is the only field that is not final. ITEM_TYPE is a constant 0 set in the
 * static block.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

import org.webrtc.SurfaceViewRenderer;
import androidx.databinding.ViewDataBinding;

public abstract class VideoTileViewHolder extends ViewDataBinding {
    public static final int ITEM_TYPE;
    public ParticipantTile binding;
    public final AvatarView avatarView;
    public final ZTextView nameView;
    public final ZTextView subtitleView;
    public final SurfaceViewRenderer videoRenderer;
    public final ConstraintLayout layout;

    static {
        ITEM_TYPE = 0;
    }

    public VideoTileViewHolder(DataBindingComponent dataBindingComponent, View view, AvatarView avatarView, ZTextView nameView, ZTextView subtitleView, SurfaceViewRenderer videoRenderer, ConstraintLayout layout) {
        super(dataBindingComponent, view, 4);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.videoRenderer = videoRenderer;
        this.layout = layout;
    }
}
