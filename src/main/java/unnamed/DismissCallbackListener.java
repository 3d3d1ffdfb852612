/*
 * Adapts a no-argument function to Android's dialog dismiss listener, calling it on each dismissal
 * whatever dialog is passed.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final Function0 callback;

    public DismissCallbackListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        callback.invoke();
    }
}
