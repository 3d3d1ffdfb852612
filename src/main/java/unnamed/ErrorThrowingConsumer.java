/*
 * Provides a shared handler that throws an error built by ErrorFactory from the first argument. A
 * static block registers metadata for MarkerAnnotation.
 */
package unnamed;

public final class ErrorThrowingConsumer implements ExceptionHandler2 {
    public static final ErrorThrowingConsumer INSTANCE = new ErrorThrowingConsumer();

    @Override
    public final void handle(Object obj, Object obj1) {
        // The second argument plays no part in the error.
        throw ErrorFactory.create(obj);
    }

    static {
        Class<MarkerAnnotation> cls = MarkerAnnotation.class;
        Class<MarkerAnnotation> cls1 = MarkerAnnotation.class;
        StringUtils4.register(StringUtils4.with(MarkerAnnotation.class, StringUtils4.wrap(StringUtils4.with(cls1, StringUtils4.wrap(StringUtils4.with(cls, new OrdinalValue(1)), 2)), 3)));
    }
}
