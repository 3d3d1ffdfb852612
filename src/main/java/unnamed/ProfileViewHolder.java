/*
 * A data-binding base for a profile row. It holds a name text view, a subtitle text view, an
 * avatar view and a settable ProfileListener, and passes 1 to super as its count of observed local
 * fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileViewHolder extends ViewDataBinding {
    public static final int NO_FLAGS;
    public ProfileListener listener;
    public final ZTextView nameView;
    public final AvatarView avatarView;
    public final ZTextView subtitleView;

    static {
        NO_FLAGS = 0;
    }

    public ProfileViewHolder(DataBindingComponent bindingComponent, View view, ZTextView zTextView, ZTextView zTextView2, AvatarView avatarView) {
        super(bindingComponent, view, 1);
        this.nameView = zTextView;
        this.avatarView = avatarView;
        this.subtitleView = zTextView2;
    }
}
