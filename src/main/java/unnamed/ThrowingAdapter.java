/*
 * Singleton handler whose fail always throws what ErrorFactory.create returns for the value,
 * ignoring the context. Loading the class registers an annotated, indexed MarkerAnnotation chain
 * with EncoderAnnotations.
 */
package unnamed;

public final class ThrowingAdapter implements ExceptionHandler2 {
    public static final ThrowingAdapter INSTANCE = new ThrowingAdapter();

    static {
        Class<MarkerAnnotation> annotationClass = MarkerAnnotation.class;
        EncoderAnnotations.register(EncoderAnnotations.annotated(MarkerAnnotation.class, EncoderAnnotations.indexed(EncoderAnnotations.annotated(annotationClass, EncoderAnnotations.indexed(EncoderAnnotations.annotated(MarkerAnnotation.class, new OrdinalValue(1)), 2)), 3)));
    }

    @Override
    public final void fail(Object value, Object context) {
        throw ErrorFactory.create(value);
    }
}
