/*
 * Immutable holder of a single long id, set once at construction.
 */
package unnamed;

public final class LongIdHolder {

    public final long id;

    public LongIdHolder(long id) {
        this.id = id;
    }
}
