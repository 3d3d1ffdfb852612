/*
 * Singleton handler that always throws the error ErrorFactory builds from the value, ignoring the
 * context. Loading the class installs a binding built by nesting TagType bindings five deep, with
 * indices 2 to 5 around TagValue(1).
 */
package unnamed;

public final class ExceptionRethrowHandler implements ExceptionHandler2 {
    public static final ExceptionRethrowHandler INSTANCE = new ExceptionRethrowHandler();

    static {
        StringUtils4.install(StringUtils4.bind(TagType.class, StringUtils4.withIndex(StringUtils4.bind(TagType.class, StringUtils4.withIndex(StringUtils4.bind(TagType.class, StringUtils4.withIndex(StringUtils4.bind(TagType.class, StringUtils4.withIndex(StringUtils4.bind(TagType.class, new TagValue(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handleException(Object value, Object context) {
        throw ErrorFactory.create(value);
    }
}
