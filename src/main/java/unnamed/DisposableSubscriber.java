/*
 * A subscriber that forwards errors downstream and, once subscribed, passes itself to the
 * downstream's onStart. cancel sets state 4, drops the upstream and disposes the stored task.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class DisposableSubscriber extends SubscriberBase implements ResultCallback2 {
    public CancellableTask disposable;

    public DisposableSubscriber(FlowCollector3 flowCollector3) {
        super(flowCollector3);
    }

    @Override
    public final void onSubscribe(CancellableTask cancellableTask) {
        // validate rejects a task while one is already stored, so onStart runs only for the first
        // accepted task.
        if (DisposableHelper.validate(this.disposable, cancellableTask)) {
            this.disposable = cancellableTask;
            this.downstream.onStart(this);
        }
    }

    @Override
    public final void cancel() {
        set(4);
        this.upstream = null;
        this.disposable.dispose();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }
}
