package unnamed;

/**
 * A size whose width and height are packed as float bits into one long:
 * width in the high 32 bits, height in the low 32 bits.
 */
public final class PackedSize {
   public final long packedValue;

   public PackedSize(long packedValue) {
      this.packedValue = packedValue;
   }

   /**
    * Compares the raw longs, so two unspecified sizes count as equal without throwing.
    */
   public static final boolean areEqual(long first, long second) {
      return first == second;
   }

   public static final float getHeight(long packed) {
      // 9205357640488583168L marks an unspecified size
      if (packed == 9205357640488583168L) {
         throw new IllegalStateException("Size is unspecified");
      }
      // Example: packed 0x40A0000041200000 gives width 5.0 and height 10.0.
      return Float.intBitsToFloat((int) (packed & 0xffffffffL));
   }

   public static final float getMinDimension(long packed) {
      if (packed == 9205357640488583168L) {
         throw new IllegalStateException("Size is unspecified");
      }
      // sign bits are masked off, so the absolute values are compared
      return Math.min(Float.intBitsToFloat((int) (packed >> 32 & 0x7fffffffL)),
              Float.intBitsToFloat((int) (packed & 0x7fffffffL)));
   }

   public static final float getWidth(long packed) {
      if (packed == 9205357640488583168L) {
         throw new IllegalStateException("Size is unspecified");
      }
      // The shift brings the high 32 bits down and the int cast keeps only those bits, so sign
      // extension has no effect.
      return Float.intBitsToFloat((int) (packed >> 32));
   }

   public static final boolean isEmpty(long packed) {
      if (packed == 9205357640488583168L) {
         throw new IllegalStateException("Size is unspecified");
      }
      // negative components are cleared to zero before the check
      long clamped = packed & ~(((0x8000000080000000L & packed) >>> 31) * -1);
      return (clamped & 0xffffffffL) == 0L || (clamped >>> 32) == 0L;
   }

   public static String asString(long packed) {
      // The unspecified marker is printed as "Size.Unspecified" here instead of throwing as the
      // getters do.
      if (packed != 9205357640488583168L) {
         return "Size(" + FloatFormatter.format(getWidth(packed)) + ", " + FloatFormatter.format(getHeight(packed)) + ")";
      }
      return "Size.Unspecified";
   }

   @Override
   public final boolean equals(Object o) {
      if (o instanceof PackedSize) {
         long otherValue = ((PackedSize) o).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Hashes the same long that equals compares.
      return Long.hashCode(packedValue);
   }

   @Override
   public final String toString() {
      return asString(packedValue);
   }
}
