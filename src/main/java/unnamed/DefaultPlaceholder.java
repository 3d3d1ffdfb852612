/*
 * Exposes one shared instance, created at class initialization, as INSTANCE.
 */
package unnamed;

public final class DefaultPlaceholder extends AwaitReadyKt
{
    public static final DefaultPlaceholder INSTANCE;

    static {
        INSTANCE = new DefaultPlaceholder();
    }
}
