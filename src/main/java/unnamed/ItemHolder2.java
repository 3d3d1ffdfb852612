/*
 * Holds one initially empty, untyped ArrayList in a final field.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder2 {
   public final ArrayList items = new ArrayList();
}
