/*
 * Holds Disposable2 resources so they can all be disposed at once. Mode 0 keeps them in an
 * open-addressing ObjectHashSetTable, and any other mode keeps them in a LinkedList. add and
 * remove check the volatile disposed flag without the lock, then check it again inside
 * synchronized(this). Once the composite is disposed, add disposes the incoming resource
 * immediately and remove finds nothing. dispose swaps the collection out under the lock and
 * disposes its contents outside it. It collects the failures and rethrows a single one through
 * ExceptionUtils.wrapOrThrow, or several as a CompositeException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable2 implements Disposable2 {
    /**
     * Selects the storage and the branch every method takes: 0 means hash table, anything else
     * means linked list.
     */
    public final int mode;

    public CompositeDisposable2(int mode) {
        this.mode = mode;
    }

    /**
     * Volatile so that the unlocked fast-path check sees a dispose done on another thread. It is
     * only ever set to true, never back.
     */
    public volatile boolean disposed;
    /**
     * Stays null until the first add. It then holds an ObjectHashSetTable in mode 0 or a
     * LinkedList otherwise, and is reset to null by dispose.
     */
    public Object resources;

    /**
     * Walks the raw slots of the table, skipping empty slots and anything that isn't a
     * Disposable2. Each failure is reported to ErrorHandler2 and collected, so one failing
     * resource doesn't stop the rest from being disposed. A null table does nothing.
     */
    public static void disposeAll(ObjectHashSetTable objectHashSetTable) {
        List<Throwable> list = null;
        if (objectHashSetTable != null) {
            Object[] objArr = objectHashSetTable.table;
            for (Object obj : objArr) {
                if (obj instanceof Disposable2) {
                    try {
                        ((Disposable2) obj).dispose();
                    } catch (Throwable th) {
                        ErrorHandler2.onError(th);
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        list.add(th);
                    }
                }
            }
            if (list != null) {
                // Throwing happens only after every resource has been tried. A single failure goes
                // through wrapOrThrow, and several are wrapped together.
                if (list.size() == 1) {
                    throw ExceptionUtils.wrapOrThrow(list.get(0));
                }
                throw new CompositeException(list);
            }
        }
    }

    public final boolean add(Disposable2 disposable) {
        switch (this.mode) {
            case 0:
                // Only mode 0 rejects a null argument with a NullPointerException. The list branch
                // adds whatever it is given.
                Objects.requireNonNull(disposable, "disposable is null");
                if (!this.disposed) {
                    synchronized (this) {
                        // The check is repeated under the lock because dispose may have run
                        // between the unlocked check and taking the monitor. Without it, a
                        // resource could be added after the table was swapped out and would never
                        // be disposed.
                        if (!this.disposed) {
                            ObjectHashSetTable objectHashSetTable = (ObjectHashSetTable) this.resources;
                            if (objectHashSetTable == null) {
                                objectHashSetTable = new ObjectHashSetTable(0);
                                // initial capacity of 16 slots with a 0.75 load factor
                                int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                                objectHashSetTable.mask = capacity - 1;
                                objectHashSetTable.maxSize = (int) (0.75F * capacity);
                                objectHashSetTable.table = new Object[capacity];
                                this.resources = objectHashSetTable;
                            }
                            objectHashSetTable.add(disposable);
                            return true;
                        }
                    }
                }
                // Reached only once the composite is disposed. The resource is disposed at once so
                // it doesn't outlive the composite, and false tells the caller it wasn't kept.
                disposable.dispose();
                return false;
            default:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            List list = (LinkedList) this.resources;
                            if (list == null) {
                                list = new LinkedList();
                                this.resources = list;
                            }
                            list.add(disposable);
                            return true;
                        }
                    }
                }
                // Same rule as mode 0: once the composite is disposed, the incoming resource is
                // disposed rather than stored.
                disposable.dispose();
                return false;
        }
    }

    public final boolean remove(Disposable2 disposable) {
        switch (this.mode) {
            case 0:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            ObjectHashSetTable objectHashSetTable = (ObjectHashSetTable) this.resources;
                            if (objectHashSetTable != null) {
                                Object[] objArr = objectHashSetTable.table;
                                int mask = objectHashSetTable.mask;
                                // golden-ratio hash, then linear probing until an empty slot
                                int hash = disposable.hashCode() * -1640531527;
                                // Xor-ing in the high half mixes the upper bits into the low bits
                                // the mask keeps. The search starts at this slot.
                                int index = (hash ^ hash >>> 16) & mask;
                                Object obj = objArr[index];
                                if (obj != null) {
                                    // Matching is by equals, not identity.
                                    if (obj.equals(disposable)) {
                                        objectHashSetTable.removeAt(index, mask, objArr);
                                        return true;
                                    }
                                    do {
                                        // Linear probing steps forward one slot, and the mask
                                        // wraps the index back to slot 0.
                                        index = (index + 1) & mask;
                                        obj = objArr[index];
                                        // An empty slot ends the probe chain, which means the
                                        // element isn't in the table.
                                        if (obj == null) {
                                            return false;
                                        }
                                    } while (!obj.equals(disposable));
                                    objectHashSetTable.removeAt(index, mask, objArr);
                                    return true;
                                }
                            }
                        }
                    }
                }
                // Also returned when the composite is disposed, when nothing was ever added, or
                // when the home slot is empty.
                return false;
            default:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            LinkedList list = (LinkedList) this.resources;
                            // LinkedList.remove matches by equals and removes only the first
                            // match.
                            if (list != null && list.remove(disposable)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
        }
    }

    /**
     * Disposes the resource only if this composite actually removed it. A resource that was never
     * added, or a call after disposal, leaves the argument untouched and returns false.
     */
    public final boolean delete(Disposable2 disposable) {
        switch (this.mode) {
            case 0:
                if (remove(disposable)) {
                    disposable.dispose();
                    return true;
                }
                return false;
            default:
                if (remove(disposable)) {
                    ((Cancellable) disposable).dispose();
                    return true;
                }
                return false;
        }
    }

    @Override
    public final void dispose() {
        switch (this.mode) {
            case 0:
                if (!this.disposed) {
                    ObjectHashSetTable objectHashSetTable;
                    synchronized (this) {
                        if (this.disposed) {
                            return;
                        }
                        // The flag is set and the collection detached under the lock, so
                        // concurrent dispose calls run the disposal only once. The resources' own
                        // dispose calls then run without holding this monitor. Later calls return
                        // early.
                        this.disposed = true;
                        objectHashSetTable = (ObjectHashSetTable) this.resources;
                        this.resources = null;
                    }
                    disposeAll(objectHashSetTable);
                }
                return;
            default:
                if (!this.disposed) {
                    List list;
                    ArrayList arrayList;
                    synchronized (this) {
                        if (this.disposed) {
                            return;
                        }
                        this.disposed = true;
                        list = (LinkedList) this.resources;
                        arrayList = null;
                        this.resources = null;
                    }
                    if (list != null) {
                        // Resources are disposed in insertion order, and a failure doesn't stop
                        // the iteration.
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            try {
                                ((Disposable2) it.next()).dispose();
                            } catch (Throwable th) {
                                ErrorHandler2.onError(th);
                                if (arrayList == null) {
                                    arrayList = new ArrayList();
                                }
                                arrayList.add(th);
                            }
                        }
                        // As in disposeAll, errors are rethrown only after every resource has been
                        // tried.
                        if (arrayList != null) {
                            if (arrayList.size() == 1) {
                                throw ExceptionUtils.wrapOrThrow((Throwable) arrayList.get(0));
                            }
                            throw new CompositeException(arrayList);
                        }
                    }
                }
                return;
        }
    }
}
