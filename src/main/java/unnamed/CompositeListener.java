/*
 * Builds three float animations from a content description, registers each with the composition,
 * and subscribes itself to all three. A change in any one of them is then forwarded to every
 * listener added through addListener. The enabled flag and count are copied from the content once,
 * at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CompositeListener implements Content, ChangeListener {
    public final boolean enabled;
    public final AnimatableFloat first;
    public final int count;
    public final ArrayList listeners = new ArrayList();
    public final AnimatableFloat second;
    public final AnimatableFloat third;

    public CompositeListener(Composition composition, CompositeContent content) {
        this.enabled = content.enabled;
        this.count = content.count;
        KeyframeAnimation first = content.first.createAnimatable();
        this.first = (AnimatableFloat) first;
        KeyframeAnimation second = content.second.createAnimatable();
        this.second = (AnimatableFloat) second;
        KeyframeAnimation third = content.third.createAnimatable();
        this.third = (AnimatableFloat) third;
        // The raw animations are registered and observed. Each cast above throws
        // ClassCastException if createAnimatable returns something other than an AnimatableFloat.
        composition.register(first);
        composition.register(second);
        composition.register(third);
        first.addListener(this);
        second.addListener(this);
        third.addListener(this);
    }

    /**
     * Calls the listeners in the order they were added. The size is read again on each pass, so a
     * listener added during dispatch is also called.
     */
    @Override // unnamed.ChangeListener
    public final void onChanged() {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            if (i >= arrayList.size()) {
                return;
            }
            ((ChangeListener) arrayList.get(i)).onChanged();
            i++;
        }
    }

    @Override // unnamed.Content
    public final void onSnapshot(List list, List list2) {
    }

    public final void addListener(ChangeListener listener) {
        this.listeners.add(listener);
    }
}
