/*
 * Stateless singleton marker: every instance is equal to every other and shares one hash.
 */
package unnamed;

public final class DefaultMarker {
   public static final DefaultMarker INSTANCE = new DefaultMarker();
   @Override
   public final boolean equals(Object other) {
      return other instanceof DefaultMarker;
   }

   @Override
   public final int hashCode() {
      return DefaultMarker.class.hashCode();
   }
}
