/*
 * Singleton whose handleException always throws ErrorFactory.create(value), ignoring context.
 * Loading the class installs one TagType binding to TagValue(1).
 */
package unnamed;

public final class ThrowOnErrorHandler implements ExceptionHandler2 {
    public static final ThrowOnErrorHandler INSTANCE = new ThrowOnErrorHandler();

    static {
        StringUtils4.install(StringUtils4.bind(TagType.class, new TagValue(1)));
    }

    @Override
    public final void handleException(Object value, Object context) {
        throw ErrorFactory.create(value);
    }
}
