package unnamed;

public final class HapticFeedbackListener implements Dc0 {
    public final S5 view;

    public HapticFeedbackListener(S5 view) {
        this.view = view;
    }

    public final void a(int type) {
        if (type == 0) {
            this.view.performHapticFeedback(0);
        } else if (type == 9) {
            this.view.performHapticFeedback(9);
        }
    }
}
