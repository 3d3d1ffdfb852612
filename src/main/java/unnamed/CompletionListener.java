package unnamed;

/**
 * The screen told when the booked meeting's dialog is left through its calendar button
 * (DismissClickListener 1, through ActivityRegistry.currentListener).
 */
public interface CompletionListener {
    void onDone();
}
