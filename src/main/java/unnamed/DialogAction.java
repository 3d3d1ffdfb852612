package unnamed;

import android.view.View;

/**
 * Click listeners chosen by kind. Kind 10 (the image of ImageDialog) only takes the tap, so it
 * does not reach the views behind the image.
 */
public final class DialogAction implements View.OnClickListener {
    public final int kind;

    public DialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
