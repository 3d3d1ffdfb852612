/*
 * Shared ExtrasHolder whose resolve returns null for every key. The single INSTANCE is created in
 * the static initializer.
 */
package unnamed;

public final class EmptyResultResolver extends ExtrasHolder {

   public static final EmptyResultResolver INSTANCE;

   @Override
   public final Object resolve(ExtrasKey key) {
      return null;
   }

   static {
      EmptyResultResolver resolver = new EmptyResultResolver();
      INSTANCE = resolver;
   }
}
