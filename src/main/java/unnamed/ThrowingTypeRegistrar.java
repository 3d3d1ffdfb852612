/*
 * A singleton handler that always throws ErrorFactory's error for inst. Loading the class
 * finalizes a single bind step over Field2.
 */
package unnamed;

public final class ThrowingTypeRegistrar implements ExceptionHandler2 {

    public static final ThrowingTypeRegistrar instance = new ThrowingTypeRegistrar();

    static {
        StringUtils4.finalizeBinding(StringUtils4.bind(Field2.class, new ClassChainStep(1)));
    }

    @Override
    public final void handle(Object inst, Object ev) {
        throw ErrorFactory.create(inst);
    }

}
