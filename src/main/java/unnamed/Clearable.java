/*
 * Lets a holder be told to drop whatever it holds.
 */
package unnamed;

public interface Clearable {
    void clear();
}
