/*
 * Singleton handler whose handle method throws what ErrorFactory.create builds from its first
 * argument and ignores the second.
 */
package unnamed;

public final class ThrowingSerializerHolder implements ExceptionHandler2 {
    public static final ThrowingSerializerHolder INSTANCE = new ThrowingSerializerHolder();

    @Override
    public final void handle(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
    static {
        // Runs once at class load: three typeOf steps with MarkerAnnotation, joined by indices 2
        // and 3.
        StringUtils4.finish(StringUtils4.typeOf(MarkerAnnotation.class, StringUtils4.withIndex(StringUtils4.typeOf(MarkerAnnotation.class, StringUtils4.withIndex(StringUtils4.typeOf(MarkerAnnotation.class, new OrdinalValue(1)), 2)), 3)));
    }
}
