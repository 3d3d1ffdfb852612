/*
 * Wraps a subscriber with callbacks for subscribe and cancel, passes items straight through, and
 * hands itself to the subscriber as its subscription. downstream holds the upstream subscription
 * and becomes the CANCELLED marker on cancel or on a failing subscribe callback. Completion and
 * errors check that marker.
 */
package unnamed;

public final class CancellableSubscriber2 implements StreamSink, SubscriptionHandle {
    public SubscriptionHandle downstream;
    public final FlowCollector3 subscriber;
    public final JsonConsumer onSubscribeAction;
    public final CancelAction onCancelAction;
    public final RequestCallback onDisposeAction;

    public CancellableSubscriber2(FlowCollector3 subscriber, JsonConsumer onSubscribe, RequestCallback onRequest, TaggedFunctions onCancel) {
        this.subscriber = subscriber;
        this.onSubscribeAction = onSubscribe;
        this.onCancelAction = onCancel;
        this.onDisposeAction = onRequest;
    }

    @Override // unnamed.StreamSink
    public final void onComplete() {
        // After cancel, a late completion is dropped.
        if (this.downstream != SubscriptionState.CANCELLED) {
            this.subscriber.onComplete();
        }
    }

    @Override // unnamed.SubscriptionHandle
    public final void cancel() {
        SubscriptionHandle current = this.downstream;
        SubscriptionState cancelled = SubscriptionState.CANCELLED;
        // Setting the marker before the callback runs makes a repeated cancel do nothing; a
        // failing callback is reported, and the upstream is still cancelled.
        if (current != cancelled) {
            this.downstream = cancelled;
            try {
                this.onCancelAction.run();
            } catch (Throwable e) {
                ErrorHandler2.throwIfFatal(e);
                ErrorReporter.report(e);
            }
            current.cancel();
        }
    }

    @Override // unnamed.StreamSink
    public final void onNext(Object obj) {
        this.subscriber.onNext(obj);
    }

    @Override // unnamed.SubscriptionHandle
    public final void request(long j) {
        try {
            this.onDisposeAction.getClass();
        } catch (Throwable e) {
            ErrorHandler2.throwIfFatal(e);
            ErrorReporter.report(e);
        }
        // Forwarded even when the step above threw.
        this.downstream.request(j);
    }

    @Override // unnamed.StreamSink
    public final void onSubscribe(SubscriptionHandle subscription) {
        FlowCollector3 actual = this.subscriber;
        try {
            // If the callback throws, the subscriber still gets a subscription before the error,
            // here a no-op one, since onSubscribe must come first.
            this.onSubscribeAction.accept(subscription);
        } catch (Throwable e) {
            ErrorHandler2.throwIfFatal(e);
            subscription.cancel();
            this.downstream = SubscriptionState.CANCELLED;
            actual.onSubscribe(NoOpSubscription.INSTANCE);
            actual.onError(e);
            return;
        }
        // Only a subscription that validate accepts is stored and answered with this wrapper.
        if (SubscriptionState.validate(this.downstream, subscription)) {
            this.downstream = subscription;
            actual.onSubscribe(this);
        }
    }

    @Override // unnamed.StreamSink
    public final void onError(Throwable th) {
        if (this.downstream != SubscriptionState.CANCELLED) {
            this.subscriber.onError(th);
        } else {
            // Errors after cancel go to the global reporter instead.
            ErrorReporter.report(th);
        }
    }
}
