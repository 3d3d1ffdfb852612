package unnamed;

public final class ScrollListener implements PageScrollListener {
    public final OnboardingAnimator state;
    public final EventSink callbacks;
    /**
     * The last combined position, index + pos; it starts at 0.
     */
    public float offset;

    public ScrollListener(OnboardingAnimator onboardingAnimator, EventSink eventSink) {
        state = onboardingAnimator;
        callbacks = eventSink;
    }

    @Override
    public final void onIndexChanged(int i) {
    }

    /**
     * Forwards page events: a settle hands the page to the animator's listener, and each scroll
     * records its direction and posts the index and fraction to the event sink.
     */
    @Override
    public final void onSettled(int i) {
        state.listener.invoke(i);
    }

    @Override
    public final void onScroll(int index, float pos) {
        float prevOffset = offset;
        float offset = index + pos;
        // True when the combined position decreased. For example, a previous 1.4 and now index 1
        // with pos 0.2 gives 1.2, so the result is true.
        boolean isGoingLeft = prevOffset > offset;
        state.running = isGoingLeft;
        this.offset = offset;
        // Nothing is posted once the sink's sender is closed.
        if (!callbacks.sender.isClosed()) {
            callbacks.post(new Pair2(index, pos));
        }
    }
}
