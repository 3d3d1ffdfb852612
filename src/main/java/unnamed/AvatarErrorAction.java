package unnamed;

import com.zoho.backstage.view.imageView.AvatarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * When the session token for an authorized avatar load cannot be had, the avatar keeps its
 * placeholder (the initials). Both variants (0: an avatar, 1: a user profile) do the same.
 */
public final class AvatarErrorAction implements Function1 {
    public final AvatarView avatarView;
    public final int variant;

    public AvatarErrorAction(AvatarView avatarView, int variant) {
        this.avatarView = avatarView;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object error) {
        avatarView.setImageDrawable(avatarView.placeHolder);
        avatarView.invalidate();
        return Unit.INSTANCE;
    }
}
