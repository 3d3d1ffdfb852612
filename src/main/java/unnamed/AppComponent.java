package unnamed;

import com.zoho.backstage.MultiEventApplication;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The application's object graph, built once by MultiEventApplication.appComponent. The flavor
 * communicator and the HTTP client are one instance each for the process; each settings view
 * model is new.
 */
public final class AppComponent {
    public final Provider<FlavorCommunicator> flavorCommunicatorProvider;
    public final Provider<AppSettingsViewModel> settingsViewModelProvider;
    public final Provider<OkHttpClient> clientProvider;

    public AppComponent(MultiEventApplication application) {
        FlavorCommunicator flavorCommunicator = new FlavorCommunicator(application);
        this.flavorCommunicatorProvider = () -> flavorCommunicator;
        this.settingsViewModelProvider = AppSettingsViewModel::new;
        OkHttpClient client = new OkHttpClient();
        this.clientProvider = () -> client;
    }
}
