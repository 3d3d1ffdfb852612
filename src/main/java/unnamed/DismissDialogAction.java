package unnamed;

import android.app.Dialog;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Ref;

/**
 * Closes the share preparation dialog when the preparation ends, however it ends.
 */
public final class DismissDialogAction implements Action {
    public final Ref.ObjectRef ref;
    public final Dialog dialog;

    public DismissDialogAction(Ref.ObjectRef ref, Dialog dialog) {
        this.ref = ref;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
