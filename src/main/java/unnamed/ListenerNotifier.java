/*
 * Relays a state change to every listener registered on the owner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ListenerNotifier implements StateListener {
    public final ListenerOwner owner;

    public ListenerNotifier(ListenerOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(boolean isActive) {
        // Must run on the main thread, which is checked before anything else.
        ThreadChecks.checkMainThread();
        ArrayList arrayList;
        synchronized (this.owner) {
            // Copies the owner's set while holding the owner's lock and calls the listeners
            // outside it. A listener can therefore add or remove listeners without disturbing this
            // loop, and other threads are not kept waiting on the lock. Call order follows HashSet
            // iteration and is unspecified.
            arrayList = new ArrayList<>((HashSet) this.owner.listeners);
        }
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object listener = arrayList.get(i);
            i++;
            ((StateListener) listener).onChanged(isActive);
        }
    }
}
