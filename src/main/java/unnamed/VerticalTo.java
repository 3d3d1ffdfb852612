/*
 * Path command, with type code 3 passed to its base, holding one y coordinate and compared by that
 * value.
 */
package unnamed;

public final class VerticalTo extends PathCommand {
   public final float y;

   public VerticalTo(float y) {
      super(3);
      this.y = y;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerticalTo)) {
         return false;
      } else {
         VerticalTo that = (VerticalTo)other;
         // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, matching Float.hashCode.
         return Float.compare(this.y, that.y) == 0;
      }
   }

   public int hashCode() {
      return Float.hashCode(this.y);
   }

   public String toString() {
      return "VerticalTo(y=" + this.y + ')';
   }
}
