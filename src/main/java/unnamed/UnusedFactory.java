/*
 * An adapter factory whose create always throws AssertionError. The int constructor ignores its
 * argument and delegates to the private no-argument one.
 */
package unnamed;

public class UnusedFactory implements AdapterFactory {
    private UnusedFactory() {}

    public UnusedFactory(int ignored) {
        this();
    }

    @Override
    public final ValueAdapter create(AdapterRegistry registry, TypeDescriptor type) {
        throw new AssertionError("Factory should not be used");
    }
}
