/*
 * Exposes a SimpleArrayMap as a java.util.Map. The entry, key and value views are each created on
 * first request and cached in a field, so repeated calls return the same object. The bulk key
 * helpers work on the map's own storage through containsKey, remove, keyAt and removeAt.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CopyableArrayMap extends SimpleArrayMap implements Map {
   public EntrySet entries;
   public KeySet keys;
   public ValueCollection values;

   public CopyableArrayMap(int capacity) {
      super(capacity);
   }

   /**
    * Starts with capacity 0 and lets copyFrom fill it from the given map.
    */
   public CopyableArrayMap(CopyableArrayMap map) {
      super(0);
      this.copyFrom(map);
   }

   @Override
   public final Set entrySet() {
      EntrySet current = this.entries;
      EntrySet result = current;
      if (current == null) {
         result = new EntrySet(2, this);
         this.entries = result;
      }

      return result;
   }

   public final boolean containsAllKeys(Collection collection) {
      Iterator iterator = collection.iterator();

      // Stops at the first key that is not present; an empty collection gives true.
      do {
         if (!iterator.hasNext()) {
            return true;
         }
      } while(super.containsKey(iterator.next()));

      return false;
   }

   @Override
   public final Set keySet() {
      KeySet current = this.keys;
      KeySet result = current;
      if (current == null) {
         result = new KeySet(this);
         this.keys = result;
      }

      return result;
   }

   public final boolean removeAllKeys(Collection collection) {
      int oldSize = this.size;
      Iterator iterator = collection.iterator();

      while(iterator.hasNext()) {
         super.remove(iterator.next());
      }

      // Keys that are absent or repeated in the collection remove nothing, so only a real drop in
      // size reports true.
      return oldSize != this.size;
   }

   public final boolean retainAllKeys(Collection collection) {
      int oldSize = this.size;

      // Runs from the end because removeAt shifts later entries down; with size 3, removing index
      // 1 moves the entry at index 2 into slot 1, which has already been checked.
      for(int index = oldSize - 1; index >= 0; --index) {
         if (!collection.contains(this.keyAt(index))) {
            this.removeAt(index);
         }
      }

      return oldSize != this.size;
   }

   @Override
   public final void putAll(Map map) {
      int oldSize = this.size;
      // Reserves room for all incoming entries at once; keys already present are just overwritten,
      // so this can reserve more than is used.
      this.ensureCapacity(map.size() + oldSize);
      Iterator iterator = map.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         this.put(entry.getKey(), entry.getValue());
      }

   }

   @Override
   public final Collection values() {
      ValueCollection current = this.values;
      ValueCollection result = current;
      if (current == null) {
         result = new ValueCollection(this);
         this.values = result;
      }

      return result;
   }
}
