/*
 * Returns the ItemModel for a given position index.
 */
package unnamed;

public interface ItemProvider {
    ItemModel get(int position);
}
