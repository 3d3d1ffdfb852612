package unnamed;

/**
 * Shared steps of string building: plain concatenation in argument order, a value after a
 * prefix, two values joined by a separator, and the StringBuilder steps of toString methods.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(Object a, Object b) {
        return "" + a + b;
    }

    public static String concat(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    /**
     * prefix followed by value.
     */
    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    /**
     * a, separator, b: join(tag, 7, "-") gives "tag-7".
     */
    public static String join(Object a, Object b, String separator) {
        return "" + a + separator + b;
    }

    /**
     * prefix, value, suffix.
     */
    public static String wrap(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * A builder holding a to e in order, for the caller to go on appending.
     */
    public static StringBuilder builder(Object a, Object b, Object c, Object d, Object e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a).append(b).append(c).append(d).append(e);
        return builder;
    }

    /**
     * A builder holding prefix, value and suffix.
     */
    public static StringBuilder builder(Object value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value).append(suffix);
        return builder;
    }

    /**
     * A builder holding prefix, value, middle and value2.
     */
    public static StringBuilder builder(Object value, String prefix, String middle, Object value2) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value).append(middle).append(value2);
        return builder;
    }

    /**
     * Appends a to d to builder and returns builder.
     */
    public static StringBuilder append(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a).append(b).append(c).append(d);
        return builder;
    }

    /**
     * Appends value and suffix to builder and returns the whole text.
     */
    public static String appendAndBuild(StringBuilder builder, Object value, Object suffix) {
        builder.append(value).append(suffix);
        return builder.toString();
    }

    /**
     * Appends a to d to builder and returns the whole text.
     */
    public static String appendAndBuild(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a).append(b).append(c).append(d);
        return builder.toString();
    }

    /**
     * The same as appendAndBuild(builder, value, suffix), with the builder passed last.
     */
    public static String appendTo(Object value, Object suffix, StringBuilder builder) {
        builder.append(value).append(suffix);
        return builder.toString();
    }

    /**
     * fixed plus the length of value's text: the capacity of a builder that will hold fixed
     * characters and value.
     */
    public static int capacity(int fixed, Object value) {
        return fixed + String.valueOf(value).length();
    }
}
