/*
 * Passes completion through. On the first error, it asks errorMapper for a fallback completable
 * source and subscribes itself to it, so the downstream sees that source's outcome instead. The
 * AtomicReference holds the current upstream task, which onSubscribe replaces, so dispose cancels
 * whichever source is active.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorResumeObserver extends AtomicReference implements ResultObserver, CancellableTask {
    public final ResultObserver downstream;
    public final MapperFunction errorMapper;
    public boolean done;

    public ErrorResumeObserver(ResultObserver downstream, MapperFunction errorMapper) {
        this.downstream = downstream;
        this.errorMapper = errorMapper;
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onSubscribe(CancellableTask task) {
        DisposableHelpers.replace(this, task);
    }

    @Override
    public final void dispose() {
        DisposableHelpers.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelpers.isDisposed((CancellableTask) this.get());
    }

    @Override
    public final void onError(Throwable error) {
        if (this.done) {
            this.downstream.onError(error);
        } else {
            // Marked done before the mapper runs, so an error from the fallback source goes
            // straight downstream instead of being mapped again.
            this.done = true;

            CompletionSource source;
            try {
                source = (CompletionSource) this.errorMapper.apply(error);
                NullGuards.requireNonNull(source, "The errorMapper returned a null CompletableSource");
            } catch (Throwable mapperError) {
                FatalErrors.throwIfFatal(mapperError);
                // When the mapper throws, or the null check on its result fails, the downstream
                // receives the original error and the mapper's error combined, and nothing is
                // subscribed.
                this.downstream.onError(new CombinedException(error, mapperError));
                return;
            }

            source.subscribe(this);
        }
    }
}
