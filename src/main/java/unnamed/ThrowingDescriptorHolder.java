/*
 * Singleton handler whose reject throws what ErrorFactory.create builds from its first argument.
 * Class loading runs one typeOf and finish step over OrdinalValue(1).
 */
package unnamed;

public final class ThrowingDescriptorHolder implements ExceptionHandler2 {
    public static final ThrowingDescriptorHolder INSTANCE = new ThrowingDescriptorHolder();

    @Override
    public final void reject(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }

    static {
        StringUtils4.finish(StringUtils4.typeOf(MarkerAnnotation.class, new OrdinalValue(1)));
    }
}
