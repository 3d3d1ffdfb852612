/*
 * Single shared handler whose handle ignores its second argument and throws whatever
 * ErrorFactory.create returns for the first, so it never returns normally.
 */
package unnamed;

public final class ThrowingBiConsumer implements ExceptionHandler2 {
    public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();

    static {
        Class<MarkerAnnotation> type1 = MarkerAnnotation.class;
        Class<MarkerAnnotation> type2 = MarkerAnnotation.class;
        Class<MarkerAnnotation> type3 = MarkerAnnotation.class;
        // Nests from the inside out: OrdinalValue(1) is annotated with MarkerAnnotation and tagged
        // 2, then annotated and tagged 3, then annotated and tagged 4, and annotated once more
        // before register.
        StringUtils4.register(
            StringUtils4.annotate(
                MarkerAnnotation.class,
                StringUtils4.withTag(
                    StringUtils4.annotate(type3,
                        StringUtils4.withTag(
                            StringUtils4.annotate(type2,
                                StringUtils4.withTag(
                                    StringUtils4.annotate(type1, new OrdinalValue(1)),
                                    2)),
                            3)),
                    4)));
    }

    @Override // unnamed.ExceptionHandler2
    public final void handle(Object obj, Object obj2) {throw ErrorFactory.create(obj);
   }
}
