/*
 * Value object for recording setup: it holds a video spec, an audio spec and an integer output
 * format. Two instances are equal when all three match, and hashCode mixes the same three values.
 */
package unnamed;

public final class MediaSpec {
   public final AudioSpec audioSpec;
   public final int outputFormat;
   public final VideoSpec videoSpec;

   public MediaSpec(VideoSpec videoSpec, AudioSpec audioSpec, int outputFormat) {
      this.videoSpec = videoSpec;
      this.audioSpec = audioSpec;
      this.outputFormat = outputFormat;
   }

   @Override
   public boolean equals(Object o) {
      boolean result = true;
      if (o == this) {
         return true;
      } else {
         boolean fieldsEqual;
         if (o instanceof MediaSpec) {
            MediaSpec other = (MediaSpec)o;
            // A null o fails the instanceof check and returns false. A null videoSpec or audioSpec
            // on this instance throws NullPointerException.
            if (this.videoSpec.equals(other.videoSpec) && this.audioSpec.equals(other.audioSpec) && this.outputFormat == other.outputFormat) {
               fieldsEqual = true;
            } else {
               fieldsEqual = false;
            }

            if (!fieldsEqual) {
               return false;
            }
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      // With component hashes v, a and f, the result is ((v ^ 1000003) * 1000003 ^ a) * 1000003 ^
      // f. Overflow wraps silently in int arithmetic.
      return ((this.videoSpec.hashCode() ^ 1000003) * 1000003 ^ this.audioSpec.hashCode()) * 1000003 ^ this.outputFormat;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("MediaSpec{videoSpec=");
      builder.append(this.videoSpec);
      builder.append(", audioSpec=");
      builder.append(this.audioSpec);
      builder.append(", outputFormat=");
      return StringHelper.appendAndBuild(builder, this.outputFormat, "}");
   }
}
