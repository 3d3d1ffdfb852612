package unnamed;

import com.zoho.backstage.R;

import kotlin.text.StringsKt;

/**
 * A titled block of the profile screen (layout profile_view_skills): its title, the line under it,
 * and a detail line that shows unless hidden.
 */
public final class HeaderInfo extends LevelProvider {
    public final String titleText;
    public final String subtitleText;
    public final String detailText;
    public final boolean hidden;

    public HeaderInfo(String titleText, String subtitleText, String detailText, boolean hidden) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.hidden = hidden;
    }

    /** The skills row of the profile details: the skills, or the not-added message when blank. */
    public HeaderInfo(String skills) {
        this(RoleUtils.getMessage("lbl.skills"), skills, RoleUtils.getMessage("msg.skills.not.added"),
                skills != null && !StringsKt.isBlank(skills));
    }

    @Override
    public final int getLevel() {
        return R.layout.profile_view_skills;
    }
}
