/*
 * Exposes one SharedComponent instance for the process, created when this class is first loaded.
 */
package unnamed;

public abstract class SharedComponentHolder {
    public static final SharedComponent DEFAULT = new SharedComponent();
}
