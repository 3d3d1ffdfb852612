package unnamed;

import android.content.DialogInterface;

/**
 * A dialog's cancel button: it closes the dialog and does nothing else.
 */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public NegativeClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
