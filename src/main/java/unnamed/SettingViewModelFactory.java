package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the analytics settings view model around a setting action. A test build may provide
 * com.zoho.apptics.core.SettingActionFake (a Kotlin object); when it is present its INSTANCE is
 * used instead of the given action.
 */
public final class SettingViewModelFactory implements ViewModelProvider.Factory {
    public final SettingAction settingAction;

    public SettingViewModelFactory(SettingAction settingAction) {
        this.settingAction = settingAction;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        SettingAction action;
        try {
            Class<?> fakeClass = Class.forName("com.zoho.apptics.core.SettingActionFake");
            action = (SettingAction) fakeClass.getDeclaredField("INSTANCE").get(null);
        } catch (Exception e) {
            action = settingAction;
        }
        try {
            // modelClass must declare a public constructor taking exactly a SettingAction.
            return modelClass.getConstructor(SettingAction.class).newInstance(action);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
