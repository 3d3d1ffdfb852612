/*
 * A singleton handler whose handle always throws the error built from the value and ignores the
 * context. On class load it first registers a marker annotation around one nested level.
 */
package unnamed;

public final class ErrorThrowingHandler2 implements ExceptionHandler2 {

    public static final ErrorThrowingHandler2 instance = new ErrorThrowingHandler2();

    static {
        Class<MarkerAnnotation> markerClass = MarkerAnnotation.class;
        StringUtils4.register(StringUtils4.annotate(MarkerAnnotation.class,
                StringUtils4.nest(StringUtils4.annotate(markerClass, new ErrorPositionAdjuster(1)), 2)));
    }

    @Override
    public final void handle(Object value, Object context) {
        throw ErrorFactory.create(value);
    }
}
