package unnamed;

import com.zoho.backstage.activity.EventActivity;
import kotlin.Lazy;

/**
 * Only kind 0 has a visible effect. Kinds 1 and above only read static fields or do nothing.
 */
public final class IndexedRunnable implements TaskRunnable {
    public final int kind;

    public IndexedRunnable(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0:
                WmsConnector wmsConnector = WmsConnector.instance;
                wmsConnector.connect();
                return;
            case 1:
                SharedState state = SharedStates.current;
                return;
            case 2:
                return;
            case 3:
                int i2 = EventActivity.NO_FLAGS3;
                return;
            default:
                Lazy lazy = LazyValues.value;
                return;
        }
    }
}
