/*
 * Singleton handler that rethrows its first argument as an error from `ErrorFactory.create`,
 * ignoring the second. Loading the class also builds a type chain three levels deep.
 */
package unnamed;

public final class ThrowingHandler7 implements ExceptionHandler2 {

    public static final ThrowingHandler7 instance = new ThrowingHandler7();

    // Builds the nested element type chain when the class is loaded
    static {
        Class<ElementType> innerType = ElementType.class;
        Class<ElementType> middleType = ElementType.class;
        // Depth 2 wraps the innermost node and depth 3 wraps that.
        TypeChain.finish(TypeChain.of(ElementType.class, TypeChain.withDepth(TypeChain.of(middleType, TypeChain.withDepth(TypeChain.of(innerType, new BaseNode(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object throwable, Object consumer) {
        throw ErrorFactory.create(throwable);
    }
}
