package unnamed;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.zoho.backstage.view.imageView.AvatarView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both variants do the same thing: load the avatar URL (key) into the avatar, sending the session
 * token they are given in the X-ZE-SITE-SESSIONID header.
 */
public final class AvatarLoadAction implements Function1 {
    public final int variant;
    public final AvatarView avatarView;
    public final String key;

    public AvatarLoadAction(AvatarView avatarView, String str, int i) {
        this.variant = i;
        this.avatarView = avatarView;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        String str = this.key;
        AvatarView avatarView = this.avatarView;
        // The argument is the session token (FeatureFlags.fetch); anything else fails the cast.
        String str2 = (String) obj;
        switch (i) {
            case 0:
                LazyHeaders.Builder optionsBuilder = new LazyHeaders.Builder();
                optionsBuilder.addHeader("X-ZE-SITE-SESSIONID", str2);
                LazyHeaders loadOptions = optionsBuilder.build();
                AvatarView.loadImage(avatarView, null, new GlideUrl(str, loadOptions), 1);
                return unit;
            default:
                LazyHeaders.Builder optionsBuilder2 = new LazyHeaders.Builder();
                optionsBuilder2.addHeader("X-ZE-SITE-SESSIONID", str2);
                LazyHeaders loadOptions2 = optionsBuilder2.build();
                AvatarView.loadImage(avatarView, null, new GlideUrl(str, loadOptions2), 1);
                return unit;
        }
    }
}
