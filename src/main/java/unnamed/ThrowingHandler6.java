/*
 * Singleton handler whose handle always throws the error that ErrorFactory builds from the value;
 * class loading runs a shorter StringUtils4 build chain.
 */
package unnamed;

public final class ThrowingHandler6 implements ExceptionHandler2 {
    public static final ThrowingHandler6 INSTANCE = new ThrowingHandler6();

    static {
        StringUtils4.build(StringUtils4.annotate(ClassRef.class,
                StringUtils4.withTag(StringUtils4.annotate(ClassRef.class,
                StringUtils4.withTag(StringUtils4.annotate(ClassRef.class, new ClassChainStep(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object value, Object context) {
        throw ErrorFactory.create(value);
    }
}
