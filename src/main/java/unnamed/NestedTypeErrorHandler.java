/*
 * A singleton handler whose handle always throws the error built from the value and ignores the
 * context. On class load it registers a marker annotation around four nested levels, built
 * innermost first with depths 2, 3, 4 and 5, each level wrapping a further marker annotation.
 */
package unnamed;

public final class NestedTypeErrorHandler implements ExceptionHandler2 {

    public static final NestedTypeErrorHandler instance = new NestedTypeErrorHandler();

    static {
        Class<MarkerAnnotation> markerClass = MarkerAnnotation.class;
        Class<MarkerAnnotation> markerClass1 = MarkerAnnotation.class;
        Class<MarkerAnnotation> markerClass2 = MarkerAnnotation.class;
        Class<MarkerAnnotation> markerClass3 = MarkerAnnotation.class;
        StringUtils4.register(StringUtils4.annotate(MarkerAnnotation.class,
                StringUtils4.nest(StringUtils4.annotate(markerClass3, StringUtils4.nest(StringUtils4.annotate(markerClass2, StringUtils4.nest(StringUtils4.annotate(markerClass1, StringUtils4.nest(StringUtils4.annotate(markerClass, new ErrorPositionAdjuster(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object value, Object context) {
        throw ErrorFactory.create(value);
    }
}
