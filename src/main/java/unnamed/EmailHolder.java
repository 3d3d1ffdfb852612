package unnamed;

import com.zoho.backstage.R;

/**
 * The email row of the profile details (layout profile_view_email); a tap opens a mail app
 * addressed to it.
 */
public final class EmailHolder extends LevelProvider {
    public final String email;
    public final String label;

    public EmailHolder(String email) {
        this.email = email;
        this.label = RoleUtils.getMessage("lbl.email");
    }

    @Override
    public final int getLevel() {
        return R.layout.profile_view_email;
    }
}
