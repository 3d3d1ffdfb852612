/*
 * Callback that ignores its value and calls refresh on the listener of the RefreshPresenter inside
 * the Holder stored in target.
 */
package unnamed;

public final class RefreshAction implements ResultCallback6 {
    public Object target;

    public RefreshAction(Object obj) {
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        Void result = (Void) obj;
        ((RefreshPresenter) ((Holder) this.target).presenter).listener.refresh();
    }

    public RefreshAction() {
    }
}
