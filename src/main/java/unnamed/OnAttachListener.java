package unnamed;

import android.view.View;

/**
 * Attach-state listeners; caseId picks the body.
 * 0: once the view is attached, asks for a new insets pass and removes itself.
 */
public final class OnAttachListener implements View.OnAttachStateChangeListener {
    public final int caseId;

    public OnAttachListener(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
