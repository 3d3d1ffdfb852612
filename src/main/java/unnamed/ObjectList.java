/*
 * Untyped ArrayList subclass, optionally created with an initial capacity.
 */
package unnamed;

import java.util.ArrayList;

public final class ObjectList extends ArrayList<Object> {
    public ObjectList() {}

    public ObjectList(int initialCapacity) {
        super(initialCapacity);
    }
}
