/*
 * Turns one drag callback call into a no-argument function, so a finish or a cancel can be passed
 * where a Function0 is expected. Each invoke makes exactly one call and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectionCallbackInvoker extends Lambda implements Function0 {

    // 0 finishes the drag, any other value cancels it
    public final int action;

    public final SyncCallback callback;

    public SelectionCallbackInvoker(SyncCallback callback, int action) {
        super(0);
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.callback.onFinish();
                return Unit.INSTANCE;
            default:
                this.callback.onCancel();
                return Unit.INSTANCE;
        }
    }
}
