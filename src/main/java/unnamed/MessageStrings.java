package unnamed;

/**
 * Small shared steps of the form messages' toString and hashCode.
 */
public final class MessageStrings {
    private MessageStrings() {
    }

    /**
     * Replaces the characters from start to end with prefix, appends suffix and returns the text.
     * The messages pass 0 and 2 to swap the leading ", " of the first field for "Name{"; on an empty
     * builder the end is clamped, so the result is "Name{}".
     */
    public static String replaceAndAppend(StringBuilder builder, int start, int end, String prefix, char suffix) {
        builder.replace(start, end, prefix);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * A new builder that starts with text.
     */
    public static StringBuilder newStringBuilder(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    /**
     * Adds value's hash to result and multiplies by factor: (result + value.hashCode()) * factor.
     */
    public static int combineHash(Object value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }
}
