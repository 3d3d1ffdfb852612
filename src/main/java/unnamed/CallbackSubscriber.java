/*
 * Adapts plain callbacks to a reactive subscriber that can also be cancelled or disposed. The
 * object itself is the atomic slot holding the upstream Subscription. The CANCELLED marker in that
 * slot is the shared terminal state: once it is set, further onNext and onComplete signals are
 * dropped. Failures thrown by the next or subscribe callbacks cancel upstream and are rerouted
 * into onError.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import org.reactivestreams.Subscription;

public final class CallbackSubscriber extends AtomicReference implements StreamSink, Subscription, Disposable {
    public final FeedbackDao onNextAction;
    public final TypedHolder onErrorAction;
    public final LazyValueHolder onCompleteAction;
    public final MaxRequestConsumer onSubscribeAction;

    public CallbackSubscriber(FeedbackDao feedbackDao, TypedHolder typedHolder) {
        this.onNextAction = feedbackDao;
        this.onErrorAction = typedHolder;
        LazyValueHolder lazyValueHolder = LazyLayoutComposables.colorSpec;
        this.onCompleteAction = lazyValueHolder;
        this.onSubscribeAction = MaxRequestConsumer.INSTANCE;
    }

    @Override
    public final void cancel() {
        SubscriptionState.cancel(this);
    }

    /**
     * Disposing and cancelling share one path, so either one ends the subscription.
     */
    @Override
    public final void dispose() {
        SubscriptionState.cancel(this);
    }

    @Override
    public final void onComplete() {
        if (get() == SubscriptionState.CANCELLED) {
            return;
        }
        // The slot is marked before the callback runs, so a later terminal signal finds it
        // cancelled and returns.
        lazySet(SubscriptionState.CANCELLED);
        try {
            this.onCompleteAction.getClass();
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            RxPlugins.onError(th);
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Only the first terminal error reaches the error callback, and later errors, or errors
        // after cancel, go straight to RxPlugins.onError.
        if (get() != SubscriptionState.CANCELLED) {
            lazySet(SubscriptionState.CANCELLED);
            try {
                this.onErrorAction.accept(th);
                return;
            } catch (Throwable th2) {
                FatalErrors.throwIfFatal(th2);
                // When the error callback itself throws, the original and the new error are
                // reported together.
                RxPlugins.onError(new CompositeException(th, th2));
                return;
            }
        }
        RxPlugins.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        if (get() == SubscriptionState.CANCELLED) {
            return;
        }
        try {
            this.onNextAction.accept(obj);
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            ((Subscription)get()).cancel();
            onError(th);
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // The subscribe callback runs only when setOnce accepts this subscription.
        if (SubscriptionState.setOnce(this, subscription)) {
            try {
                this.onSubscribeAction.accept(this);
            } catch (Throwable th) {
                FatalErrors.throwIfFatal(th);
                subscription.cancel();
                onError(th);
            }
        }
    }

    @Override
    public final void request(long j) {
        ((Subscription)get()).request(j);
    }
}
