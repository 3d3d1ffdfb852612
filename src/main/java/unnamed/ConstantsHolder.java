/*
 * Holds one qk0 instance, created once at class load and shared.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final qk0 EMPTY = new qk0();
}
