package unnamed;

import android.app.Dialog;

import io.reactivex.functions.Action;

/**
 * Dismisses a progress dialog once its chain ends, whether it completed, failed or was disposed
 * (kind 0: the account screen's sign-out).
 */
public final class Finisher implements Action {
    public final Dialog dialog;
    public final int kind;

    public Finisher(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.dialog.dismiss();
    }
}
