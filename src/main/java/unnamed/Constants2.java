/*
 * Holds one shared constant, defaultValue, which points at DT0.Q.
 */
package unnamed;

public abstract class Constants2 {
    public static final DT0 defaultValue = DT0.Q;
}
