/*
 * Provider whose kind picks what each get() builds. Kind 0 builds a ConfigLoader from the context,
 * the session store and the user session. Any other kind builds a ViewModelFactory2 from a new
 * factory, a new helper and three holders. Each call creates a new instance without caching.
 */
package unnamed;

import android.content.Context;

// SwitchingProvider creates instances of different classes based on kind
public final class SwitchingProvider implements DataBindingComponent2 {
  /**
   * For kind 0 this supplies the Context; otherwise it must be a RepositoryHolderProvider.
   */
  public final Supplier2 contextProvider;
  public final Supplier2 settingsProvider;
  /**
   * Always cast before use, so it must be a UserSessionProvider for kind 0 or a
   * NetworkHolderProvider otherwise, or get() throws ClassCastException.
   */
  public final DataBindingComponent2 clientProvider;
  public final int kind;

  public SwitchingProvider(Supplier2 context, Supplier2 settings, DataBindingComponent2 client, int kind) {
    this.kind = kind;
    this.contextProvider = context;
    this.settingsProvider = settings;
    this.clientProvider = client;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        // Creates ConfigLoader instance with dependencies
        return new ConfigLoader(
          (Context) contextProvider.get(),
          (SessionStore) settingsProvider.get(),
          (UserSession) ((UserSessionProvider) clientProvider).get()
        );
      default:
        // Factory and helper are created fresh on each call rather than injected.
        ComponentFactory factory = new ComponentFactory(0);
        SharedHelper helper = new SharedHelper(29);
        return new ViewModelFactory2(
          factory,
          helper,
          (RepositoryHolder) ((RepositoryHolderProvider) contextProvider).get(),
          (ConfigHolder) ((ConfigHolderProvider) settingsProvider).get(),
          (NetworkHolder) ((NetworkHolderProvider) clientProvider).get()
        );
    }
  }
}
