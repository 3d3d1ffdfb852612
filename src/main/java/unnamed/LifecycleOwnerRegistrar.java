/*
 * Lifecycle observer that keeps one destination holder in a shared list while the observed owner
 * is started: it adds the holder on ON_START, or on any event when addImmediately is true, and
 * removes it on ON_STOP.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import java.util.List;

public final class LifecycleOwnerRegistrar implements Kq0 {
    public final List holders;
    public final DestinationHolder holder;
    public final boolean addImmediately;

    public LifecycleOwnerRegistrar(boolean addImmediately, List list, DestinationHolder destinationHolder) {
        this.addImmediately = addImmediately;
        this.holders = list;
        this.holder = destinationHolder;
    }

    @Override
    public final void m(Pq0 lifecycleOwner, Lifecycle.Event event) {
        boolean addNow = this.addImmediately;
        List list = this.holders;
        Object obj = this.holder;
        // The contains checks keep the holder from being listed twice.
        if (addNow && !list.contains(obj)) {
            list.add(obj);
        }
        if (event == Lifecycle.Event.ON_START && !list.contains(obj)) {
            list.add(obj);
        }
        if (event == Lifecycle.Event.ON_STOP) {
            list.remove(obj);
        }
    }
}
