/*
 * Callbacks fired on attach to an owner and on each value update or removal.
 */
package unnamed;

public interface ChangeListener {

    void onAttach(Pq0 viewOwner);

    void onUpdate(Object value);

    void onRemove(Object value);
}
