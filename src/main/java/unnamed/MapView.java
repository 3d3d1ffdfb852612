/*
 * Presents a Set view over a map in one of two modes, chosen by the constructor. Mode 0 wraps a
 * MultimapBacking and acts as the entry set of its map: removing an entry deletes the key from the
 * backing's source map and clears the collection that key held. Mode 1 acts as the key set of a
 * map of collections; it iterates through an EntryIterator, and removing a key clears the
 * collection it mapped to. In mode 0, bulk removal and retention try helper methods first and, if
 * those throw UnsupportedOperationException, fall back to working element by element.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapView extends AbstractSet {

    /**
     * Set to 0 or 1 by the constructors. Every method switches on it, with 1 handled in the
     * default branch where 0 is the explicit case.
     */
    public final int variant;
    public final Map backing;

    public MapView(MultimapBacking multimapBacking) {
        this.variant = 0;
        this.backing = multimapBacking;
    }

    public MapView(MapOwner owner, Map map) {
        this.variant = 1;
        this.backing = map;
    }

    public final boolean removeAllElements(Collection collection) {
        return SetUtils.removeAllImpl(this, collection);
    }

    /**
     * getClass throws NullPointerException for a null argument before AbstractCollection.retainAll
     * runs.
     */
    public final boolean retainAllElements(Collection collection) {
        collection.getClass();
        return super.retainAll(collection);
    }

    @Override
    public final void clear() {
        switch (this.variant) {
            case 0:
                this.backing.clear();
                return;
            default:
                // Mode 1 clears through its own iterator, one entry at a time, so whatever
                // EntryIterator.remove does runs for each key.
                EntryIterator iterator1 = (EntryIterator) iterator();
                while (iterator1.hasNext()) {
                    iterator1.next();
                    iterator1.remove();
                }
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.variant) {
            case 0:
                MultimapBacking multimapBacking = (MultimapBacking) this.backing;
                Collection<Map.Entry> entrySet = multimapBacking.map.entrySet();
                entrySet.getClass();
                try {
                    return entrySet.contains(obj);
                } catch (ClassCastException | NullPointerException unused) {
                    return false;
                }
            default:
                // In mode 1, membership means key membership in the backing map.
                return this.backing.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.variant) {
            case 1:
                // Mode 1 answers with the map's key set, so its containsAll, equals and hashCode
                // behave like those of the keys.
                return this.backing.keySet().containsAll(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.variant) {
            case 1:
                // Comparing the view with itself returns true without asking the key set.
                if (obj != this) {
                    return this.backing.keySet().equals(obj);
                }
                return true;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        switch (this.variant) {
            case 1:
                return this.backing.keySet().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.variant) {
            case 0:
                return ((MultimapBacking) this.backing).isEmpty();
            default:
                return this.backing.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.variant) {
            case 0:
                return new MultimapIterator((MultimapBacking) this.backing);
            default:
                return new EntryIterator(this, this.backing.entrySet().iterator());
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.variant) {
            case 0:
                // Mode 0 acts only on an entry that contains finds. It then removes that entry's
                // key from the source map, clears the collection the key held, and returns true
                // even if the source map returned null.
                if (!contains(obj)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Objects.requireNonNull(entry);
                MultimapBacking multimapBacking = (MultimapBacking) this.backing;
                obj = entry.getKey();
                MW1 sourceMap = multimapBacking.source.map;
                try {
                    obj = sourceMap.remove(obj);
                } catch (ClassCastException | NullPointerException unused) {
                    // A key that the source map rejects by type or as null is treated as absent,
                    // not thrown.
                    obj = null;
                }
                Collection collection = (Collection) obj;
                if (collection != null) {
                    collection.size();
                    collection.clear();
                }
                return true;
            default:
                // Mode 1 returns true only when the key held a non-empty collection. A key mapped
                // to an empty list is still removed from the map but returns false, and an absent
                // key also returns false.
                Collection collection2 = (Collection) this.backing.remove(obj);
                if (collection2 != null) {
                    int size = collection2.size();
                    collection2.clear();
                    if (size > 0) {
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.variant) {
            case 0:
                try {
                    // Null is rejected before the helper runs, so a null argument never reaches
                    // the fallback loop.
                    if (collection == null) {
                        throw new NullPointerException();
                    }
                    return removeAllElements(collection);
                } catch (UnsupportedOperationException unused) {
                    // Fallback: removes each element of the argument in turn and reports whether
                    // any removal changed the view.
                    Iterator it = collection.iterator();
                    boolean changed = false;
                    while (it.hasNext()) {
                        changed |= remove(it.next());
                    }
                    return changed;
                }
            default:
                return removeAllElements(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.variant) {
            case 0:
                try {
                    if (collection == null) {
                        throw new NullPointerException();
                    }
                    return retainAllElements(collection);
                } catch (UnsupportedOperationException unused) {
                    // Sizes the key set so it can take every argument at the default 0.75 load
                    // factor. Below 3 the capacity is size plus one, so 2 gives 3. Otherwise it is
                    // size divided by 0.75, rounded up, so 10 gives 14. From 2^30 upward it is
                    // Integer.MAX_VALUE, and a negative size throws IllegalArgumentException.
                    int size = collection.size();
                    if (size < 3) {
                        if (size >= 0) {
                            size++;
                        } else {
                            throw new IllegalArgumentException(StringHelper.prefixed(size, "expectedSize cannot be negative but was: "));
                        }
                    } else {
                        size = size < 1073741824 ? (int) Math.ceil(size / 0.75d) : Integer.MAX_VALUE;
                    }
                    HashSet hashSet = new HashSet(size);
                    // Keeps the keys of those argument entries that are also in this view, then
                    // retains exactly those keys through the source's key view. Every other key is
                    // dropped there.
                    for (Object obj : collection) {
                        if (contains(obj) && (obj instanceof Map.Entry)) {
                            hashSet.add(((Map.Entry) obj).getKey());
                        }
                    }
                    return ((MapView) ((MultimapBacking) this.backing).source.keyView()).retainAll(hashSet);
                }
            default:
                return retainAllElements(collection);
        }
    }

    @Override
    public final int size() {
        switch (this.variant) {
            case 0:
                // Counts the keys of the backing's map, one for each entry in this view.
                return ((MultimapBacking) this.backing).map.size();
            default:
                return this.backing.size();
        }
    }
}
