/*
 * Passes a success or failure result on to a wrapped PolymorphicDecoding, then shuts down the
 * given thread pool, so the pool serves a single result delivery.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownObserver extends PolymorphicDecoding {
    public final PolymorphicDecoding delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownObserver(PolymorphicDecoding polymorphicDecoding, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = polymorphicDecoding;
        this.executor = threadPoolExecutor;
    }

    @Override // unnamed.PolymorphicDecoding
    public final void onFailure(Throwable th) {
        // shutdown sits in finally, so the pool is shut down even when the delegate throws. Tasks
        // already queued still run, and new ones are rejected.
        try {
            this.delegate.onFailure(th);
        } finally {
            this.executor.shutdown();
        }
    }

    @Override // unnamed.PolymorphicDecoding
    public final void onSuccess(ViewModelFactoryHolder viewModelFactoryHolder) {
        try {
            this.delegate.onSuccess(viewModelFactoryHolder);
        } finally {
            this.executor.shutdown();
        }
    }
}
