/*
 * Provider that builds a new SharedService from six injected suppliers each time get is called.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SharedServiceProvider implements DataBindingComponent2 {
    public final Supplier2 configProvider;
    public final Supplier2 contextProvider;
    public final Supplier2 executorProvider;
    public final Supplier2 loggerProvider;
    public final SwitchingProvider networkProvider;
    public final Supplier2 settingsProvider;

    public SharedServiceProvider(Supplier2 contextProvider, Supplier2 configProvider, Supplier2 settingsProvider, SwitchingProvider networkProvider, Supplier2 executorProvider, Supplier2 loggerProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override // unnamed.DataBindingComponent2
    public final Object get() {
        // Each get call asks every supplier for its value and makes a fresh instance, so nothing
        // is cached here. A supplier that yields the wrong type fails here with a
        // ClassCastException.
        return new SharedService((Context) this.contextProvider.get(), (AppConfig) this.configProvider.get(), (AppSettings) this.settingsProvider.get(), (NetworkClient) this.networkProvider.get(), (Executor) this.executorProvider.get(), (AppLogger) this.loggerProvider.get(), new ComponentFactory(0));
    }
}
