/*
 * One shared instance of this t82 subclass, exposed as INSTANCE.
 */
package unnamed;

public final class DefaultInstanceHolder extends t82 {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
