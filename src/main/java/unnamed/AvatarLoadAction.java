package unnamed;

import com.zoho.backstage.view.imageView.AvatarView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both variants do the same thing: load the given URL into the avatar under this key.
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
        // The argument must be a String URL; anything else fails the cast.
        String str2 = (String) obj;
        switch (i) {
            case 0:
                SharedCompanion companion = AvatarView.Companion;
                OptionsBuilder optionsBuilder = new OptionsBuilder();
                optionsBuilder.setUrl(str2);
                // The image is loaded without resizing.
                optionsBuilder.skipResize = true;
                LoadOptions loadOptions = new LoadOptions(optionsBuilder.options);
                AvatarView.loadImage(avatarView, null, new ImageRequest(str, loadOptions), 1);
                return unit;
            default:
                SharedCompanion companion2 = AvatarView.Companion;
                OptionsBuilder optionsBuilder2 = new OptionsBuilder();
                optionsBuilder2.setUrl(str2);
                optionsBuilder2.skipResize = true;
                LoadOptions loadOptions2 = new LoadOptions(optionsBuilder2.options);
                AvatarView.loadImage(avatarView, null, new ImageRequest(str, loadOptions2), 1);
                return unit;
        }
    }
}
