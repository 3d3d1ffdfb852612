/*
 * Repeats a base animation spec for three passes. Each pass lasts the base duration plus its
 * delay, and time is shifted forward by a fixed offset. wrapTime maps overall time into one pass,
 * playing odd passes backward unless mode is 1. selectSegment supplies the velocity each pass
 * starts from, and both interpolation methods delegate to the base spec with the wrapped time.
 */
package unnamed;

public final class SegmentedTimeline implements TimelineSpec {
    public final SegmentSpec base;
    public final int mode;
    public final long stepNanos;
    public final long offsetNanos;

    public SegmentedTimeline(SegmentSpec base, int mode, long offsetMillis) {
        this.base = base;
        this.mode = mode;
        int duration = base.getDurationMillis();
        // A pass is delay plus duration, converted from milliseconds to nanoseconds. For example,
        // 100 ms of delay and 200 ms of duration give 300,000,000 ns.
        this.stepNanos = (base.getDelayMillis() + duration) * 1000000L;
        this.offsetNanos = offsetMillis * 1000000L;
    }

    public final long wrapTime(long time) {
        long shifted = time + this.offsetNanos;
        // Times at or before the shifted start all map to 0.
        if (shifted <= 0L) {
            return 0L;
        } else {
            long step = this.stepNanos;
            // The pass index is capped at 2, so at most three passes exist.
            long iteration = Math.min(shifted / step, 3 - 1L);
            // With a 300 ms step and 400 ms shifted, the index is 1. Unless mode is 1, that odd
            // pass plays backward: 600 − 400 = 200 ms. With mode 1 it restarts: 400 − 300 = 100
            // ms.
            return this.mode != 1 && iteration % 2L != 0L ? (iteration + 1L) * step - shifted : shifted - iteration * step;
        }
    }

    public final VectorValue selectSegment(long time, VectorValue start, VectorValue fallback, VectorValue other) {
        long offset = this.offsetNanos;
        long step = this.stepNanos;
        // Past the first pass, the start velocity is the value this timeline interpolates at the
        // end of the first pass. That inner call uses time step − offset, which shifts back to
        // exactly step, not greater, so it returns fallback and recurses only once.
        return time + offset > step ? this.interpolateFrom(step - offset, start, fallback, other) : fallback;
    }

    @Override
    public final long getDuration(VectorValue start, VectorValue end, VectorValue velocity) {
        // The duration is three passes minus the offset already skipped. For example, 3 × 300 ms −
        // 50 ms = 850 ms.
        return 3 * this.stepNanos - this.offsetNanos;
    }

    @Override
    public final VectorValue interpolateFrom(long time, VectorValue start, VectorValue end, VectorValue velocity) {
        long wrapped = this.wrapTime(time);
        // The velocity argument goes in third, and end goes in fourth.
        VectorValue segmentVelocity = selectSegment(time, start, velocity, end);
        return this.base.interpolateFrom(wrapped, start, end, segmentVelocity);
    }

    @Override
    public final VectorValue interpolateTo(long time, VectorValue start, VectorValue end, VectorValue velocity) {
        long wrapped = this.wrapTime(time);
        VectorValue segmentVelocity = selectSegment(time, start, velocity, end);
        return this.base.interpolateTo(wrapped, start, end, segmentVelocity);
    }
}
