/*
 * Error consumer whose accept always throws ErrorFactory.create(value), ignoring other.
 */
package unnamed;

public final class ThrowingHandlerB2 implements ErrorConsumer {
  public static final ThrowingHandlerB2 INSTANCE = new ThrowingHandlerB2();

  static {
    Class<TypeNode> level1 = TypeNode.class;
    Class<TypeNode> level2 = TypeNode.class;
    // Class initialization builds a three-level chain with positions 2 and 3 around BaseNode(1).
    TypeChain.build(TypeChain.of(TypeNode.class, TypeChain.at(TypeChain.of(level2, TypeChain.at(TypeChain.of(level1, new BaseNode(1)), 2)), 3)));
  }

  @Override // unnamed.ErrorConsumer
  public final void accept(Object value, Object other) {
    throw ErrorFactory.create(value);
  }
}
