/*
 * Holds one shared UCropRequest built from the default scope and factory.
 */
package unnamed;

public abstract class ProviderKey {
  public static final UCropRequest defaultInstance = new UCropRequest(
    ScopeTag.DEFAULT, 6, DefaultFactory.INSTANCE
  );
}
