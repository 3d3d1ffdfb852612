/*
 * Holds one ItemModel in a final field set at construction.
 */
package unnamed;

public final class  ItemHolder {
    public final ItemModel wrapped;

    public ItemHolder( ItemModel wrapped) {
        this.wrapped = wrapped;
    }

}
