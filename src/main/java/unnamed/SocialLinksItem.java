package unnamed;

import com.zoho.backstage.R;

import kotlin.text.StringsKt;

/**
 * The social links row of the profile details (layout profile_view_social_links): one icon per
 * link the user has, or the not-added message when there is none.
 */
public final class SocialLinksItem extends LevelProvider {
    public final String facebook;
    public final String twitter;
    public final String linkedin;
    public final String showTime;
    public final String telegram;
    public final String medium;
    public final String label;
    public final String notAddedMessage;

    public SocialLinksItem(String facebook, String twitter, String linkedin, String showTime, String telegram, String medium) {
        this.facebook = facebook;
        this.twitter = twitter;
        this.linkedin = linkedin;
        this.showTime = showTime;
        this.telegram = telegram;
        this.medium = medium;
        this.label = RoleUtils.getMessage("lbl.social.profiles");
        this.notAddedMessage = RoleUtils.getMessage("msg.social.profiles.not.added");
    }

    /** A null or blank link counts as not set. */
    public static boolean isSet(String link) {
        return link != null && !StringsKt.isBlank(link);
    }

    public final boolean hasAny() {
        return isSet(facebook) || isSet(twitter) || isSet(linkedin) || isSet(showTime) || isSet(telegram) || isSet(medium);
    }

    @Override
    public final int getLevel() {
        return R.layout.profile_view_social_links;
    }
}
