/*
 * Animation step that moves a ProgressView from a start value to an end value over the view's
 * duration. It reposts itself on each frame until the interpolated fraction reaches 1.
 */
package unnamed;

public final class ProgressAnimator implements Runnable {
    public final float endValue;
    public final float pivotX;
    public final float pivotY;
    public final ProgressView share;
    public final float startValue;
    public final long startTime;

    public ProgressAnimator(ProgressView progressView, float f, float f2, float f3, float f4) {
        this.share = progressView;
        this.pivotX = f3;
        this.pivotY = f4;
        // The clock starts at construction, so any delay before the first run counts toward the
        // duration.
        this.startTime = System.currentTimeMillis();
        this.startValue = f;
        this.endValue = f2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        float currentTimeMillis = ((float) (System.currentTimeMillis() - this.startTime)) * 1.0f;
        ProgressView progressView = this.share;
        // Fraction of the duration elapsed, capped at 1: 250 ms into a 500 ms duration gives 0.5.
        float min = Math.min(1.0f, currentTimeMillis / progressView.duration);
        float interpolation = progressView.interpolator.getInterpolation(min);
        float f2 = this.startValue;
        // The blended value is divided by the total length, so the renderer receives a fraction of
        // that length.
        float interpolate = FormatUtils.interpolate(this.endValue, f2, interpolation, f2) / progressView.getTotalLength();
        progressView.renderer.update(interpolate, this.pivotX, this.pivotY);
        // Stops only once the interpolator's output reaches 1.
        if (interpolation < 1.0f) {
            progressView.host.postOnAnimation(this);
        }
    }
}
