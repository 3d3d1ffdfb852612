/*
 * Provides a shared ExceptionHandler2 that throws the exception ErrorFactory.create builds from
 * each error, ignoring the context argument.
 */
package unnamed;

public final class ErrorThrowingCallback implements ExceptionHandler2 {
    public static final ErrorThrowingCallback INSTANCE = new ErrorThrowingCallback();

    static {
        // Runs once at class load and registers with StringUtils4 a MarkerAnnotation description
        // wrapping one nested description at depth 2.
        Class<MarkerAnnotation> annotationClass = MarkerAnnotation.class;
        StringUtils4.register(StringUtils4.describe(MarkerAnnotation.class,
                StringUtils4.withDepth(StringUtils4.describe(annotationClass, new TagValue(1)), 2)));
    }

    @Override
    public final void handle(Object error, Object context) {
        throw ErrorFactory.create(error);
    }
}
