/*
 * A singleton handler whose handle always throws the error that ErrorFactory builds from inst.
 * Loading the class first finalizes a binding of three nested bind and wrap steps over Field2.
 */
package unnamed;

public final class ThrowingTypeInitializer implements ExceptionHandler2 {

    public static final ThrowingTypeInitializer instance = new ThrowingTypeInitializer();

    static {
        StringUtils4.finalizeBinding(StringUtils4.bind(Field2.class,
                StringUtils4.wrap(StringUtils4.bind(Field2.class,
                        StringUtils4.wrap(StringUtils4.bind(Field2.class, new ClassChainStep(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object inst, Object ev) {
        throw ErrorFactory.create(inst);
    }

}
