/*
 * Keeps an old list and a new list for a DiffCallback and reports their sizes; the class is
 * abstract, so subclasses add the rest.
 */
package unnamed;

import java.util.List;

public abstract class ListDiffCallback extends DiffCallback {
   public static final int $stable = 8;
   private final List<Object> oldList;
   private final List<Object> newList;

   public ListDiffCallback(List oldList, List newList) {
      this.oldList = oldList;
      this.newList = newList;
   }

   public final List<Object> getNewList() {
      return newList;
   }

   @Override
   public int getNewListSize() {
      // The size is read from the list on each call, not cached.
      return newList.size();
   }

   public final List<Object> getOldList() {
      return oldList;
   }

   @Override
   public int getOldListSize() {
      return oldList.size();
   }
}
