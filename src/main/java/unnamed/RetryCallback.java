package unnamed;

/**
 * Steps an animated emoji (a LevelDrawableAnimator, kind 2) to its next frame: the drawable's
 * level runs from minLevel to maxLevel, then starts again, one frame every 100 ms until the
 * animator's pending callbacks are cancelled.
 */
public final class RetryCallback implements Runnable {
    public final int kind;
    public final LevelDrawableAnimator animator;

    public RetryCallback(int kind, LevelDrawableAnimator animator) {
        this.kind = kind;
        this.animator = animator;
    }

    @Override
    public void run() {
        LevelDrawableAnimator animator = this.animator;
        int level = animator.drawable.getLevel() + 1;
        if (level > animator.maxLevel) {
            level = animator.minLevel;
        }
        animator.drawable.setLevel(level);
        animator.handler.postDelayed(this, 100);
    }
}
