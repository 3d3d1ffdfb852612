/*
 * Returns each long value unchanged and passes its constructor arguments straight to
 * ColorTransform.
 */
package unnamed;

public final class IdentityLongMapper extends ColorTransform {
   @Override
   public final long identity(long value) {
      return value;
   }

   public IdentityLongMapper(TimeSource first, TimeSource second, int i) {
      super(first, second, i);
   }
}
