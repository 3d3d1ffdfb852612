/*
 * Resolves a list position for a key, falling back to the caller's index when it already fits or
 * the key is unknown.
 */
package unnamed;

public abstract class KeyIndexLookup {
    public static final int[] tmpLocation = new int[2];

    public static final int findIndex(int index, KeyedList keyedList, Object obj) {
        // Looks up the key map only when the key is non-null, the list is non-empty and the index
        // is out of range or holds a different key. For example, index 5 in a 3-item list triggers
        // the lookup.
        if (obj != null && keyedList.size() != 0 && (index >= keyedList.size() || !obj.equals(keyedList.keyAt(index)))) {
            int keyIndex = keyedList.keyToIndex.get(obj);
            // A result of -1 means the key is absent, so the original index is returned.
            if (keyIndex != -1) {
                return keyIndex;
            }
        }
        return index;
    }
}
