/*
 * Sits between an upstream source and a downstream consumer and passes events through. It runs one
 * action the first time the stream completes, errors, delivers a result or is disposed. The
 * inherited AtomicInteger is the once-only guard: it moves from 0 to 1 on the first of these
 * events, so later ones skip the action. The mode field chooses which callback type the downstream
 * is cast to. onSubscribe must run before dispose or isDisposed, because both read upstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.internal.disposables.DisposableHelper;

public final class DisposableObserverWrapper extends AtomicInteger implements ResultObserver, CancellableTask, ResultCallback2 {

    /**
     * With 0, the downstream is treated as a ResultObserver for subscription and errors. Any other
     * value treats it as a ResultCallback2 for those calls.
     */
    public final int mode;
    public final Object downstream;

    public final RunnableTask action;
    /**
     * Set by the first onSubscribe and null until then.
     */
    public CancellableTask upstream;

    public DisposableObserverWrapper(Object obj, RunnableTask runnableTask, int i) {
        super();
        this.mode = i;
        this.downstream = obj;
        this.action = runnableTask;
    }

    // Runs the action only on the first terminal event or disposal.
    public final void runActionOnce() {
        switch (this.mode) {
            case 0:
                // compareAndSet(0, 1) succeeds for only one caller, even across threads, so the
                // action runs at most once.
                if (compareAndSet(0, 1)) {
                    try {
                        this.action.run();
                        return;
                    } catch (Throwable th) {
                        // Errors thrown by the action go to rethrowIfFatal and are then logged.
                        // They are not passed back to whoever triggered the action.
                        CoroutineRunner2.rethrowIfFatal(th);
                        Logger3.log(th);
                        return;
                    }
                }
                return;
            default:
                if (compareAndSet(0, 1)) {
                    try {
                        this.action.run();
                        return;
                    } catch (Throwable th2) {
                        CoroutineRunner2.rethrowIfFatal(th2);
                        Logger3.log(th2);
                        return;
                    }
                }
                return;
        }
    }

    @Override // unnamed.CancellableTask
    public final void dispose() {
        switch (this.mode) {
            case 0:
                // Upstream is disposed before the action runs. If onSubscribe has not run yet,
                // upstream is null and this call throws.
                this.upstream.dispose();
                runActionOnce();
                return;
            default:
                this.upstream.dispose();
                runActionOnce();
                return;
        }
    }

    @Override // unnamed.CancellableTask
    public final boolean isDisposed() {
        switch (this.mode) {
            case 0:
                return this.upstream.isDisposed();
            default:
                return this.upstream.isDisposed();
        }
    }

    @Override // unnamed.ResultObserver
    public final void onComplete() {
        switch (this.mode) {
            case 0:
                ((ResultObserver) this.downstream).onComplete();
                // The action runs after downstream has been notified, so downstream sees the
                // completion first.
                runActionOnce();
                return;
            default:
                ((ResultObserver) this.downstream).onComplete();
                runActionOnce();
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.mode) {
            case 0:
                ((ResultObserver) this.downstream).onError(th);
                runActionOnce();
                return;
            default:
                ((ResultCallback2) this.downstream).onError(th);
                runActionOnce();
                return;
        }
    }

    @Override // unnamed.ResultCallback2
    public final void onResult(Object obj) {
        switch (this.mode) {
            case 0:
                ((ResultCallback2) this.downstream).onResult(obj);
                // A delivered result also ends the stream here: the action runs right after the
                // first value.
                runActionOnce();
                return;
            default:
                ((ResultCallback2) this.downstream).onResult(obj);
                runActionOnce();
                return;
        }
    }

    @Override
    public final void onSubscribe(CancellableTask cancellableTask) {
        switch (this.mode) {
            case 0:
                // A second subscription is rejected. Only the accepted one is stored, and
                // downstream receives this wrapper so its dispose passes through here.
                if (this.upstream == null) {
                    this.upstream = cancellableTask;
                    ((ResultObserver) this.downstream).onSubscribe(this);
                    return;
                }
                return;
            default:
                if (this.upstream == null) {
                    this.upstream = cancellableTask;
                    ((ResultCallback2) this.downstream).onSubscribe(this);
                    return;
                }
                return;
        }
    }
}
