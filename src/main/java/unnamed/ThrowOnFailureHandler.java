/*
 * Singleton handler that always throws the error ErrorFactory builds from the value, ignoring
 * context; loading the class installs a TagType binding to TagValue(1).
 */
package unnamed;

public final class ThrowOnFailureHandler implements ExceptionHandler2 {
    public static final ThrowOnFailureHandler INSTANCE = new ThrowOnFailureHandler();

    static {
        StringUtils4.install(StringUtils4.bind(TagType.class, new TagValue(1)));
    }

    @Override
    public final void handleException(Object value, Object context) {
        throw ErrorFactory.create(value);
    }
}
