/*
 * Holds one LinkedHashMap, so iteration follows key insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedMapHolder extends lL1 {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
