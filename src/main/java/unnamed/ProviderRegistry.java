/*
 * Builds, once at class load, the list of registered providers, which here contains a single
 * DefaultRegisteredProvider. Any failure while creating it is rethrown as a
 * ServiceConfigurationError.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ProviderRegistry {
   public static final List providers;

   static {
      Iterator iterator;
      try {
         iterator = Arrays.asList(new RegisteredProvider[]{new DefaultRegisteredProvider()}).iterator();
      } catch (Throwable e) {
         throw new ServiceConfigurationError(e.getMessage(), e);
      }
      // The iterator is turned into a list eagerly, so providers is fully built before any caller
      // reads it.
      providers = SequenceUtils.toList(SequenceUtils.asSequence(iterator));
   }
}
