/*
 * Handles a downstream in one of three ways chosen by kind. Kinds 0 and 1 pass N.c an oM0 built
 * with the argument as an aW0 or h90. Any other kind schedules a DispatchRunnable on the gc1
 * scheduler held in argument.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedSubscription extends C0 {

    public final int kind;

    public final Object argument;

    public TimedSubscription(LL0 source, Object argument, int kind) {
        super(source);
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void e(gN0 downstream) {
        switch (this.kind) {
            case 0:
                oM0 observer = new oM0(downstream, (aW0) this.argument, 0);

                N.c(observer);
                break;
            case 1:
                oM0 observerM = new oM0(downstream, (h90) this.argument, 1);

                N.c(observerM);
                break;
            default:
                YM0 atomicObserver = new YM0(downstream);

                // The downstream gets the YM0 before the task is scheduled; getClass below throws
                // NullPointerException if the scheduler argument is null.
                downstream.g(atomicObserver);

                gc1 scheduler = (gc1) this.argument;

                DispatchRunnable dispatchTask = new DispatchRunnable(26, this, atomicObserver, false);

                scheduler.getClass();

                TimeUnit timeUnit = TimeUnit.NANOSECONDS;

                wO.b(atomicObserver, scheduler.c(dispatchTask));
        }
    }
}
