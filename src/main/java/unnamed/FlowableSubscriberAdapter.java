/*
 * Adapter that relays each signal from a StreamSubscription source to a StreamObserver and hands
 * the observer itself as the cancel handle; the stored subscription doubles as the disposed flag.
 */
package unnamed;

public final class FlowableSubscriberAdapter implements StreamSubscriber, CancellableTask {
    public StreamSubscription subscription;

    public final StreamObserver downstream;

    public FlowableSubscriberAdapter(StreamObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onNext(Object value) {
        this.downstream.onNext(value);
    }

    @Override
    public void dispose() {
        this.subscription.cancel();
        // Replacing the subscription with CANCELLED is what makes isDisposed return true.
        this.subscription = DisposableUtils.CANCELLED;
    }

    @Override
    public void onSubscribe(StreamSubscription subscription) {
        // Only a valid subscription is kept, and the downstream gets this handle before the
        // unbounded Long.MAX_VALUE request starts the flow.
        if (DisposableUtils.validate(this.subscription, subscription)) {
            this.subscription = subscription;
            this.downstream.onSubscribe(this);
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public boolean isDisposed() {
        return this.subscription == DisposableUtils.CANCELLED;
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
    }
}
