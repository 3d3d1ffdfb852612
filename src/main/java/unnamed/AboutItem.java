package unnamed;

import android.text.Spanned;

import com.zoho.backstage.R;

/**
 * The about row of the profile details (layout profile_view_description): the user's description
 * as styled text, or the not-added message when it is null.
 */
public final class AboutItem extends LevelProvider {
    public final Spanned about;
    public final String label;
    public final String notAddedMessage;

    public AboutItem(Spanned about) {
        this.about = about;
        this.label = RoleUtils.getMessage("lbl.about");
        this.notAddedMessage = RoleUtils.getMessage("msg.about.not.added");
    }

    @Override
    public final int getLevel() {
        return R.layout.profile_view_description;
    }
}
