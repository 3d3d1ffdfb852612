package unnamed;

import com.zoho.backstage.activity.EditProfileActivity;

import kotlin.jvm.functions.Function0;

/**
 * The profile edit screen's lazy parts by index: 0 inflates its binding, 1 gives the binding's
 * root as the content view.
 */
public final class LazyInitializer implements Function0 {
    public final EditProfileActivity activity;
    public final int index;

    public LazyInitializer(EditProfileActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        if (this.index == 0) {
            return EditProfileBinding.inflate(this.activity.getLayoutInflater());
        }
        return this.activity.getBinding7().getRoot();
    }
}
