/*
 * The static initializer runs a nested chain check once, when the class loads, so the first use of
 * INSTANCE triggers it. Its chain is one level deeper than the other checkers' chains. consume
 * always throws the error that ErrorFactory builds from its first argument and ignores the second.
 */
package unnamed;

public final class ClassChainCheckerC implements ErrorConsumer {
	public static final ClassChainCheckerC INSTANCE = new ClassChainCheckerC();

	static {
		// nested chain over ReflectedType, linked at depths 2 to 6, then checked
		DescriptorUtils.check(DescriptorUtils.chain(ReflectedType.class,
				DescriptorUtils.link(DescriptorUtils.chain(ReflectedType.class,
				DescriptorUtils.link(DescriptorUtils.chain(ReflectedType.class,
				DescriptorUtils.link(DescriptorUtils.chain(ReflectedType.class,
				DescriptorUtils.link(DescriptorUtils.chain(ReflectedType.class,
				DescriptorUtils.link(DescriptorUtils.chain(ReflectedType.class, new ReflectionOptions(1)), 2)), 3)), 4)), 5)), 6)));
	}

	@Override
	public final void consume(Object o1, Object o2) {
		throw ErrorFactory.create(o1);
	}
}
