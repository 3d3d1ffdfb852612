/*
 * Error consumer that always throws: accept ignores its second argument and throws what
 * ErrorFactory.create builds from the first. INSTANCE is set before the static block runs.
 */
package unnamed;

public final class ThrowingHandlerA2 implements ErrorConsumer {
  public static final ThrowingHandlerA2 INSTANCE = new ThrowingHandlerA2();

  static {
    Class<TypeNode> level1 = TypeNode.class;
    Class<TypeNode> level2 = TypeNode.class;
    Class<TypeNode> level3 = TypeNode.class;
    Class<TypeNode> level4 = TypeNode.class;
    Class<TypeNode> level5 = TypeNode.class;
    Class<TypeNode> level6 = TypeNode.class;
    // Runs TypeChain.build once at class initialization on seven nested TypeChain.of levels around
    // BaseNode(1), with positions 2 up to 7 going outward.
    TypeChain.build(TypeChain.of(TypeNode.class,
        TypeChain.at(TypeChain.of(level6,
        TypeChain.at(TypeChain.of(level5,
        TypeChain.at(TypeChain.of(level4, TypeChain.at(TypeChain.of(level3, TypeChain.at(TypeChain.of(level2, TypeChain.at(TypeChain.of(level1, new BaseNode(1)), 2)), 3)), 4)), 5)), 6)), 7)));
  }

  @Override // unnamed.ErrorConsumer
  public final void accept(Object value, Object other) {
    throw ErrorFactory.create(value);
  }
}
