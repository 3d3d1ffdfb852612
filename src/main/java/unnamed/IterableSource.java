/*
 * Supplies a raw Iterator whose element type callers must cast.
 */
package unnamed;

import java.util.Iterator;

public interface IterableSource {
    Iterator iterator();
}
