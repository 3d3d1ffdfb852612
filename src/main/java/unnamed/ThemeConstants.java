/*
 * Builds, once at class initialization, a shared KeyedComposable around ComposableBody.PRIMARY and
 * exposes it as primaryLambda.
 */
package unnamed;

public abstract class ThemeConstants {
    public static final KeyedComposable primaryLambda;

    static {
        ComposableBody primary = ComposableBody.PRIMARY;
        primaryLambda = new KeyedComposable(primary, false, -1524796689);
        ComposableBody secondary = ComposableBody.SECONDARY;
        new KeyedComposable(secondary, false, 2066864887);
    }
}
