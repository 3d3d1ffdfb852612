package unnamed;

import io.reactivex.functions.Action;

/**
 * Only kind 0 has an effect: it starts the live-events connection. Kinds 1 and above do nothing.
 */
public final class IndexedRunnable implements Action {
    public final int kind;

    public IndexedRunnable(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0:
                WmsConnector wmsConnector = WmsConnector.INSTANCE;
                wmsConnector.connect();
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            default:
                return;
        }
    }
}
