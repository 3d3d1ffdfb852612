/*
 * Keeps ViewStateNotifier listeners in insertion order, and adding the same notifier twice leaves
 * one entry.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ListenerRegistry extends ListenerRegistryBase {
    public final LinkedHashSet listeners = new LinkedHashSet<>();

    public void addListener(ViewStateNotifier viewStateNotifier) {
        this.listeners.add(viewStateNotifier);
    }
}
