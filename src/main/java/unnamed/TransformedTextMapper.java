/*
 * Validates a text transformation's offset mapping before it is used. The factory produces
 * transformed text and a mapping. Up to the first 100 offsets in each direction, plus the end
 * offset, must map into [0, other length]. Any offset outside that range throws
 * IllegalStateException naming the offset, the result and the allowed range.
 */
package unnamed;

public abstract class TransformedTextMapper {
   public static final TextMappingInfo EMPTY_RANGE;

   static {
      // Identity mapping over zero-length text on both sides.
      EMPTY_RANGE = new TextMappingInfo(IdentityMapping.INSTANCE, 0, 0);
   }

   public static final lA1 mapTransformedText(ViewFactory factory, AnnotatedText original) {
      lA1 transformed = factory.create(original);
      int originalLength = original.text.length();
      AnnotatedText transformedText = transformed.a;
      mN0 mapping = transformed.b;
      int transformedLength = transformedText.text.length();
      // Only the first 100 offsets are sampled, which keeps the cost of checking long texts
      // bounded. The end offset is always checked separately.
      int limit = Math.min(originalLength, 100);

      int offset;
      for(offset = 0; offset < limit; ++offset) {
         checkOriginalToTransformed(mapping.n(offset), transformedLength, offset);
      }

      // Original length 5 and transformed length 7 mean offsets 0 to 4 and then 5 are checked
      // against [0, 7].
      checkOriginalToTransformed(mapping.n(originalLength), transformedLength, originalLength);
      limit = Math.min(transformedLength, 100);

      for(offset = 0; offset < limit; ++offset) {
         checkTransformedToOriginal(mapping.d(offset), originalLength, offset);
      }

      checkTransformedToOriginal(mapping.d(transformedLength), originalLength, transformedLength);
      // The returned mapping info records both lengths alongside the mapping.
      return new lA1(transformedText, new TextMappingInfo(mapping, original.text.length(), transformedText.text.length()));
   }

   public static final void checkOriginalToTransformed(int mapped, int length, int offset) {
      boolean inRange;
      // The upper bound is inclusive, because the offset just past the last character is valid.
      if (0 <= mapped && mapped <= length) {
         inRange = true;
      } else {
         inRange = false;
      }

      if (!inRange) {
         String message = StringHelper.appendAndBuild(StringHelper.builder("OffsetMapping.originalToTransformed returned invalid mapping: ", offset, " -> ", mapped, " is not in range of transformed text [0, "), length, ']');
         throw new IllegalStateException(message.toString());
      }
   }

   public static final void checkTransformedToOriginal(int mapped, int length, int offset) {
      boolean inRange;
      if (0 <= mapped && mapped <= length) {
         inRange = true;
      } else {
         inRange = false;
      }

      if (!inRange) {
         String message = StringHelper.appendAndBuild(StringHelper.builder("OffsetMapping.transformedToOriginal returned invalid mapping: ", offset, " -> ", mapped, " is not in range of original text [0, "), length, ']');
         throw new IllegalStateException(message.toString());
      }
   }
}
