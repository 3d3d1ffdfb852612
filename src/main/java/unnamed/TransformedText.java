/*
 * Value that pairs annotated text with the offset mapping for it. Equality, hashing and the string
 * form cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TransformedText {
    public final AnnotatedText text;
    public final OffsetMapping offsetMapping;

    public TransformedText(AnnotatedText annotatedText, OffsetMapping offsetMapping) {
        this.text = annotatedText;
        this.offsetMapping = offsetMapping;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TransformedText) {
                TransformedText transformedText = (TransformedText) obj;
                if (Intrinsics.areEqual(this.text, transformedText.text)) {
                    return Intrinsics.areEqual(this.offsetMapping, transformedText.offsetMapping);
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Both fields must be non-null here, although equals accepts nulls through areEqual.
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
    }
}
