package unnamed;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows a progress dialog when a chain is subscribed (kind 0: the account screen's sign-out).
 */
public final class Task implements Function1 {
    public final Dialog dialog;
    public final int kind;

    public Task(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object disposable) {
        this.dialog.show();
        return Unit.INSTANCE;
    }
}
