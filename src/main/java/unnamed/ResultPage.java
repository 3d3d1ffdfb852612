/*
 * Holds a total count together with a raw list of items.
 */
package unnamed;

import java.util.List;

public final class ResultPage {
    public int total;
    public List items;
}
