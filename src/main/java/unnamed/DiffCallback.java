/*
 * Abstract base a list diff queries for both list sizes and for whether items at an old and a new
 * position match by identity and by content; the change payload defaults to null.
 */
package unnamed;

public abstract class DiffCallback {
    public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

    public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

    public abstract int getNewListSize();

    public abstract int getOldListSize();

    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return null;
    }
}
