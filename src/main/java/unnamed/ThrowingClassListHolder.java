/*
 * Singleton handler whose reject always throws what ErrorFactory.create builds from the first
 * argument and ignores the second.
 */
package unnamed;

public final class ThrowingClassListHolder implements ExceptionHandler2 {
    public static final ThrowingClassListHolder INSTANCE = new ThrowingClassListHolder();

    @Override
    public final void reject(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }

    static {
        // Runs once at class load. Starting from OrdinalValue(1), it applies typeOf with
        // MarkerAnnotation eleven times, tags indices 2 through 11 between the steps, and passes
        // the final value to finish.
        StringUtils4.finish(StringUtils4.typeOf(MarkerAnnotation.class, StringUtils4.withIndex(StringUtils4.typeOf(MarkerAnnotation.class, StringUtils4.withIndex(StringUtils4.typeOf(MarkerAnnotation.class, StringUtils4.withIndex(StringUtils4.typeOf(MarkerAnnotation.class, StringUtils4.withIndex(StringUtils4.typeOf(MarkerAnnotation.class, StringUtils4.withIndex(StringUtils4.typeOf(MarkerAnnotation.class, StringUtils4.withIndex(StringUtils4.typeOf(MarkerAnnotation.class, StringUtils4.withIndex(StringUtils4.typeOf(MarkerAnnotation.class, StringUtils4.withIndex(StringUtils4.typeOf(MarkerAnnotation.class, StringUtils4.withIndex(StringUtils4.typeOf(MarkerAnnotation.class, StringUtils4.withIndex(StringUtils4.typeOf(MarkerAnnotation.class, new OrdinalValue(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)));
    }
}
