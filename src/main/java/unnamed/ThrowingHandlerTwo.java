/*
 * Singleton handler that always throws: its first argument is turned into an error by
 * `ErrorFactory.create`, and its second is ignored. Loading the class builds a type chain four
 * levels deep.
 */
package unnamed;

public final class ThrowingHandlerTwo implements ExceptionHandler2 {

    public static final ThrowingHandlerTwo instance = new ThrowingHandlerTwo();

    // Builds the nested element type chain when the class is loaded
    static {
        Class<ElementType> innerType = ElementType.class;
        Class<ElementType> middleType = ElementType.class;
        Class<ElementType> outerType = ElementType.class;
        // Depths 2, 3 and 4 wrap the innermost node in turn.
        TypeChain.finish(TypeChain.of(ElementType.class, TypeChain.withDepth(TypeChain.of(outerType, TypeChain.withDepth(TypeChain.of(middleType, TypeChain.withDepth(TypeChain.of(innerType, new BaseNode(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object value, Object other) {
        throw ErrorFactory.create(value);
    }
}
