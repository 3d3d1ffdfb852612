package unnamed;

import com.zoho.backstage.accountSettings.AccountSettings;

import kotlin.jvm.functions.Function0;

/**
 * The account screen's lazy parts by index: 0 inflates its binding, 1 gives the binding's root as
 * the content view.
 */
public final class AccountSettingsInitializer implements Function0 {
    public final AccountSettings activity;
    public final int index;

    public AccountSettingsInitializer(AccountSettings activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        if (this.index == 0) {
            return AccountSettingsBinding.inflate(this.activity.getLayoutInflater());
        }
        return ((AccountSettingsBinding) this.activity.binding2.getValue()).getRoot();
    }
}
