/*
 * Maps classes to factories through register, which replaces any earlier factory for the same
 * class. Both constructor branches create the same empty HashMap, so kind has no effect.
 */
package unnamed;

import java.util.HashMap;

public final class ComponentRegistry {
   public static final RegistryDefault defaultEntry = new RegistryDefault(1);
   public final HashMap registry;

   public ComponentRegistry(int kind) {
      switch(kind) {
      case 1:
         this.registry = new HashMap<>();
         return;
      default:
         this.registry = new HashMap<>();
         return;
      }
   }

   public void register(final Class type, final Factory factory) {
      this.registry.put(type, factory);
   }
}
