/*
 * Attaches one throwable to another as suppressed or ignores it, depending on the mode given at
 * construction.
 */
package unnamed;

public final class ThrowableSuppressor extends Base64Codec {
   public final int mode;

   public ThrowableSuppressor(int mode) {
      super();
      this.mode = mode;
   }

   private final void onSuppressed(Throwable error, Throwable suppressed) {
   }

   @Override
   public final void addSuppressed(Throwable error, Throwable suppressed) {
      switch (this.mode) {
         case 0:
            // Mode 0 ignores the suppressed throwable.
            break;
         default:
            // Any other mode records it through the standard Throwable.addSuppressed.
            error.addSuppressed(suppressed);
      }
   }
}
