/*
 * Relays signals from an upstream source to one of two downstream types, chosen by kind. With kind
 * 0 it forwards to a ResultCallback2 and turns completion without a value into a
 * NoSuchElementException error. Otherwise it passes subscription, completion and errors straight
 * to a ResultObserver. dispose and isDisposed both use the upstream handle that c stores, so c
 * must run first.
 */
package unnamed;

import java.util.NoSuchElementException;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ForwardingObserver implements cz0, CancellableTask, fN0 {
    public CancellableTask upstream;
    // 0: downstream is a ResultCallback2, anything else: a ResultObserver
    public final int kind;
    public final Object downstream;

    public ForwardingObserver(int kind, Object downstream) {
        this.kind = kind;
        this.downstream = downstream;
    }

    @Override
    public final void a() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                ResultCallback2 resultCallback = (ResultCallback2) this.downstream;
                // Marks the upstream DISPOSED before signalling, so later dispose calls reach only
                // the no-op DISPOSED handle.
                this.upstream = DisposableHelper.DISPOSED;
                resultCallback.onError(new NoSuchElementException("The MaybeSource is empty"));
                break;
            }
            default: {
                ((ResultObserver) this.downstream).onComplete();
            }
        }
    }

    /**
     * Casts the downstream to ResultCallback2, so it works only for kind 0.
     */
    public void b(Object t) {
        this.upstream = DisposableHelper.DISPOSED;
        ((ResultCallback2) this.downstream).onResult(t);
    }

    @Override
    public final void c(CancellableTask d) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // validate refuses a second handle while one is already set, so the downstream is
                // told of the subscription only once.
                if (DisposableHelper.validate(this.upstream, d)) {
                    this.upstream = d;
                    ((ResultCallback2) this.downstream).onSubscribe(this);
                }
                break;
            }
            default: {
                // This kind takes the handle without any duplicate check.
                this.upstream = d;
                ((ResultObserver) this.downstream).onSubscribe(this);
            }
        }
    }

    @Override
    public void d(Object t) {
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // Kind 0 swaps the handle for DISPOSED after disposing it; the default kind keeps
                // the disposed handle.
                this.upstream.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                break;
            }
            default: {
                this.upstream.dispose();
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        int kind = this.kind;
        boolean z;
        switch (kind) {
            case 0: {
                z = this.upstream.isDisposed();
                break;
            }
            default: {
                z = this.upstream.isDisposed();
            }
        }
        return z;
    }

    @Override
    public final void onError(Throwable t) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // As in a, the handle is marked disposed before the error is passed on.
                this.upstream = DisposableHelper.DISPOSED;
                ((ResultCallback2) this.downstream).onError(t);
                break;
            }
            default: {
                ((ResultObserver) this.downstream).onError(t);
            }
        }
    }

}
