/*
 * Horizontal alignment with a float bias, compared and hashed by that bias alone.
 */
package unnamed;

public final class HorizontalAlignment implements y4 {
   public final float bias;

   @Override
   public final int a(int size, int space, so0 layoutDirection) {
      // The space left over is halved before use: size 40 in space 100 passes 30.0 to biasedOffset
      // together with the bias.
      return ErrorFactory.biasedOffset(1, this.bias, (float)(space - size) / 2.0F);
   }

   public HorizontalAlignment(float bias) {
      this.bias = bias;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HorizontalAlignment)) {
         return false;
      } else {
         HorizontalAlignment alignment = (HorizontalAlignment) other;
         // Float.compare treats NaN as equal to itself and 0.0 as unlike -0.0, which matches
         // Float.hashCode.
         return Float.compare(this.bias, alignment.bias) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.bias);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Horizontal(bias=");
      return StringHelper.appendAndBuild(builder, this.bias, ')');
   }
}
