/*
 * Holds DefaultContext.INSTANCE as the shared constant DEFAULT_CONTEXT.
 */
package unnamed;

public abstract class Defaults2 {
    public static final DefaultContext DEFAULT_CONTEXT = DefaultContext.INSTANCE;
}
