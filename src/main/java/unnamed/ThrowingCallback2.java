/*
 * Shared ExceptionHandler2 that throws ErrorFactory.create's exception for each error, ignoring
 * the context argument.
 */
package unnamed;

public final class ThrowingCallback2 implements ExceptionHandler2 {
    public static final ThrowingCallback2 INSTANCE = new ThrowingCallback2();

    static {
        Class<MarkerAnnotation> first = MarkerAnnotation.class;
        Class<MarkerAnnotation> second = MarkerAnnotation.class;
        Class<MarkerAnnotation> third = MarkerAnnotation.class;
        Class<MarkerAnnotation> fourth = MarkerAnnotation.class;
        // Class loading registers one MarkerAnnotation description built from five nested describe
        // calls, wrapped by withDepth at depths 2, 3, 4 and 5 from the innermost outward.
        StringUtils4.register(StringUtils4.describe(MarkerAnnotation.class,
                StringUtils4.withDepth(StringUtils4.describe(fourth, StringUtils4.withDepth(StringUtils4.describe(third,
                        StringUtils4.withDepth(StringUtils4.describe(second, StringUtils4.withDepth(
                                StringUtils4.describe(first, new TagValue(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object error, Object context) {
        throw ErrorFactory.create(error);
    }
}
