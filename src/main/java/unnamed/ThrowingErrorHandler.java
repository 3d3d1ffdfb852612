/*
 * Singleton handler that never returns normally: handle throws whatever ErrorFactory.create builds
 * from the action and ignores the throwable. Loading the class registers a chain of four nested
 * ClassRef steps with StringUtils4.
 */
package unnamed;

public final class ThrowingErrorHandler implements ExceptionHandler2 {
	public static final ThrowingErrorHandler INSTANCE = new ThrowingErrorHandler();

	static {
		StringUtils4.registerChain(
				StringUtils4.startChain(
						ClassRef.class, StringUtils4.appendStep(StringUtils4.startChain(
								ClassRef.class, StringUtils4.appendStep(StringUtils4.startChain(
										ClassRef.class, StringUtils4.appendStep(
												StringUtils4.startChain(ClassRef.class,
														new ClassChainStep(1)), 2)), 3)), 4)));
	}

	@Override
	public final void handle(Object action, Object throwable) {
		throw ErrorFactory.create(action);
	}
}
