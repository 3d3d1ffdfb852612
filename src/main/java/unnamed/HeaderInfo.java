package unnamed;

/**
 * A titled block of the profile screen (layout profile_view_skills): its title, the line under it,
 * and a detail line that shows unless hidden.
 */
public final class HeaderInfo {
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
}
