package unnamed;

import com.zoho.backstage.MultiEventApplication;

import javax.inject.Provider;

/**
 * The application's object graph, built once by MultiEventApplication.appComponent. The flavor
 * communicator is one instance for the process; each settings view model is new.
 */
public final class AppComponent {
    public final Provider<FlavorCommunicator> flavorCommunicatorProvider;
    public final Provider<AppSettingsViewModel> settingsViewModelProvider;

    public AppComponent(MultiEventApplication application) {
        FlavorCommunicator flavorCommunicator = new FlavorCommunicator(application);
        this.flavorCommunicatorProvider = () -> flavorCommunicator;
        this.settingsViewModelProvider = AppSettingsViewModel::new;
    }
}
