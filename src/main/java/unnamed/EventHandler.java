/*
 * Handler for Go0 events, with an optional no-op onReady hook.
 */
package unnamed;

public interface EventHandler extends NodeElement {

    default void onReady() {}

    public abstract void HandleEvent(Go0 cds);
}
