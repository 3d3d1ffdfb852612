/*
 * Task built on DelayedTaskBase with a long value; running it hands the target to the
 * continuation's dispatch, and toString appends the continuation to the base description.
 */
package unnamed;

public final class DelayedTask extends DelayedTaskBase {
    public final TaskTarget target;
    public final PendingContinuation callback;

    public DelayedTask( TaskTarget target, long l, PendingContinuation continuation )
    {
        super( l );
        this.target = target;
        this.callback = continuation;
    }

    @Override
    public final void run()
    {
        callback.dispatch( target );
    }

    @Override
    public final String toString()
    {
        return super.toString() + callback;
    }
}
