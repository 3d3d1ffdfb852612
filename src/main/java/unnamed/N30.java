/*
 * Delays delivery on a scheduler: f wraps the subscriber in dg1, takes a worker from R, and passes
 * an M30 carrying the delay, always in seconds, to O.e.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class N30 extends h0 {
    public final long P;
    public final TimeUnit Q;
    public final fc1 R;

    public N30(long delay, fc1 scheduler) {
        super(a40.O);
        this.P = delay;
        this.Q = TimeUnit.SECONDS;
        this.R = scheduler;
    }

    @Override
    public final void f(xq1 subscriber) {
        dg1 serialized = new dg1(subscriber);
        dc1 worker = this.R.a();
        O.e(new M30(serialized, this.P, this.Q, worker));
    }
}
