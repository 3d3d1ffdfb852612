/*
 * Presents an immutable map's keys as a set. Membership goes through a map lookup, while iteration
 * and array filling use a parallel key list.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySetView extends ImmutableSetBase {

    public final transient ImmutableMap map;
    public final transient ImmutableList keyList;

    public MapKeySetView(ImmutableMap map, ImmutableList keyList) {
        this.map = map;
        this.keyList = keyList;
    }

    @Override
    public final int fillArray(Object[] dest) {
        return this.keyList.fillArray(dest);
    }

    @Override
    public final boolean contains(Object o) {
        return this.map.get(o) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.keyList.listIterator(0);
    }

    @Override
    public final int size() {
        // Size comes from the map and not from keyList, so keyList must hold exactly the map's
        // keys.
        return this.map.size;
    }
}
