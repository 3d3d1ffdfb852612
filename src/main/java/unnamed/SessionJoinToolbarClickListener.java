package unnamed;

import android.view.View;

/**
 * The join screen's toolbar buttons, by kind: 0 the navigation icon, 1 the reactions button,
 * 2 the exit button. The binding points viewModel at its current model before any click.
 */
public final class SessionJoinToolbarClickListener implements View.OnClickListener {
    public SessionJoinViewModel viewModel;
    public final int kind;

    public SessionJoinToolbarClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        viewModel.handler.onToolbarClick(kind, view);
    }
}
