/*
 * Looks up services by class, returning one instance, a provider, a lazy provider, or all of them
 * as a set.
 */
package unnamed;

import java.util.Set;

public interface ServiceRegistry {
    Object getService(Class serviceType);

    ServiceProvider getProvider(Class serviceType);

    ServiceProvider getLazyProvider(Class serviceType);

    Set getAllOf(Class serviceType);
}
