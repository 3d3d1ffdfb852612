package unnamed;

import com.zoho.backstage.accountSettings.AccountSettings;

/**
 * An entry of the account app bar: the binding whose title and content parts follow the bar's
 * collapsed state, and the screen whose view model gives the title.
 */
public final class AppBarOffsetListener {
    public final AccountSettingsBinding binding;
    public final AccountSettings settings;

    public AppBarOffsetListener(AccountSettingsBinding binding, AccountSettings settings) {
        this.binding = binding;
        this.settings = settings;
    }
}
