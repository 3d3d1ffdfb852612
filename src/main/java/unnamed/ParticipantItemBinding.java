package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

/**
 * View binding for a participant row. It holds four avatars, text views, a container and a "more"
 * layout.
 */
public abstract class ParticipantItemBinding extends ViewBindingBase {
    public static final int NO_ID;
    public final ConstraintLayout container;
    /**
     * The only mutable field. It is set after construction.
     */
    public ItemModel model;
    public final AvatarView iavatar;
    public final AvatarView iavatar2;
    public final AvatarView iavatar3;
    public final AvatarView iavatar4;
    public final ZTextView icon;
    public final ZTextView iname;
    public final ZTextView irole;
    public final ZTextView isubtitle;
    public final ZTextView caption;
    public final LinearLayout more;

    static {
        NO_ID = 0;
    }

    /**
     * Arguments are not in field order. The first three text views become icon, isubtitle and
     * irole, the fourth becomes caption, and the fifth becomes iname.
     */
    public ParticipantItemBinding(DataBindingComponent bindingComponent, View view, ZTextView zTextView, ZTextView zTextView2,
                                  ZTextView zTextView3, AvatarView avatarView, AvatarView avatarView2, AvatarView avatarView3,
                                  AvatarView avatarView4, ZTextView zTextView4, ConstraintLayout constraintLayout, ZTextView zTextView5,
                                  LinearLayout linearLayout) {
        super(bindingComponent, view, 1);

        this.icon = zTextView;
        this.isubtitle = zTextView2;
        this.irole = zTextView3;
        this.iavatar = avatarView;
        this.iavatar2 = avatarView2;
        this.iavatar3 = avatarView3;
        this.iavatar4 = avatarView4;
        this.caption = zTextView4;
        this.container = constraintLayout;
        this.iname = zTextView5;
        this.more = linearLayout;
    }
}
