/*
 * Stores two float coefficients as an immutable value with equality, hashing and a readable string
 * form, all based on both fields.
 */
package unnamed;

public final class FlingResult {
   public final float distanceCoefficient;
   public final float velocityCoefficient;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FlingResult)) {
         return false;
      } else {
         FlingResult result = (FlingResult)other;
         // Float.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, so equals
         // stays consistent with hashCode.
         if (Float.compare(this.distanceCoefficient, result.distanceCoefficient) != 0) {
            return false;
         } else {
            return Float.compare(this.velocityCoefficient, result.velocityCoefficient) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the two hashes with the usual 31 multiplier, so swapping the values usually gives
      // a different hash.
      return Float.hashCode(this.distanceCoefficient) * 31 + Float.hashCode(this.velocityCoefficient);
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder("FlingResult(distanceCoefficient=")).append(this.distanceCoefficient);
      StringBuilder withLabel = builder.append(", velocityCoefficient=");
      // Appends the second value and the closing parenthesis, giving
      // FlingResult(distanceCoefficient=…, velocityCoefficient=…).
      return StringHelper.appendAndBuild(withLabel, this.velocityCoefficient, ')');
   }

   public FlingResult(float distanceCoefficient, float velocityCoefficient) {
      this.distanceCoefficient = distanceCoefficient;
      this.velocityCoefficient = velocityCoefficient;
   }
}
