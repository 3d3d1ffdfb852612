/*
 * Wraps one delegate object and forwards most calls to it unchanged, adding the cancel and
 * completion behaviour inherited from b0. Cancellation runs d, then v, which calls the delegate's
 * m with true before passing the exception to the inherited s. setCloseHandler writes a handler
 * into a delegate field through the atomic updater gr.W, so a handler can be installed only once.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ChannelWrapper extends b0 implements sX0, tw {

    public final gr delegate;

    public ChannelWrapper(OG coroutineContext, gr channel) {
        super(coroutineContext, true);

        this.delegate = channel;
    }

    @Override
    public final Object a(Continuation continuation, Object obj) {
        return this.delegate.a(continuation, obj);
    }

    @Override
    public final d81 b() {
        return this.delegate.b();
    }

    @Override
    public final void d(CancellationException cancellationException) {
        // When Q() is true nothing more happens and v is not reached.
        if (Q())
            return;

        // A null cause is replaced by a new pl0 built from y() and this wrapper, so v always
        // receives a non-null exception.
        v(cancellationException == null ?
                new pl0(y(), null, this)
                : cancellationException);
    }

    @Override
    public final Object g() {
        return this.delegate.g();
    }

    @Override
    public final void v(CancellationException cancellationException) {
        this.delegate.m(cancellationException, true);
        s(cancellationException);
    }

    @Override
    public final void i0(Throwable th, boolean z) {
        // m with false runs first, and P and th go to j92.a only when it returns false and z is
        // false.
        if (!this.delegate.m(th, false) && !z)
            j92.a(P, th);
    }

    @Override
    public final br iterator() {
        gr channel = this.delegate;
        channel.getClass();
        return new br(channel);
    }

    @Override
    public final Object j(SuspendLambda suspendLambda) {
        return this.delegate.j(suspendLambda);
    }

    @Override
    public final void j0(Object unitValue) {
        this.delegate.i(null);
    }

    @Override
    public final Object k(Object obj) {
        return this.delegate.k(obj);
    }

    @Override
    public final Object l(Rz continuation) {
        gr channel = this.delegate;
        channel.getClass();
        Object receive = gr.D(channel, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return receive;
    }

    public final boolean closeWithCause(Throwable th) {
        return delegate.m(th, false);
    }

    public final void setCloseHandler(T1 handler) {
        gr channel = this.delegate;

        channel.getClass();

        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = gr.W;

        // Tries to move the field from null to the handler, retrying only while it still reads
        // null. A lost race drops to the checks below.
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(channel, null, handler)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(channel) == null);

        Object obj;
        // When the field holds ir.q, swapping it for ir.r lets exactly one caller run the handler
        // at once with the delegate's r().
        while (true) {
            obj = atomicReferenceFieldUpdater.get(channel);
            zj1 noHandler = ir.q;
            if (obj != noHandler) {
                break;
            }
            zj1 handlerInvoked = ir.r;
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(channel, noHandler, handlerInvoked)) {
                    handler.invoke(channel.r());
                    return;
                }
            } while (atomicReferenceFieldUpdater.get(channel) == noHandler);
        }

        // Any other value means an earlier registration: ir.r if that handler already ran,
        // otherwise the handler object itself, which goes into the message.
        if (obj == ir.r) {
            throw new IllegalStateException("Another handler was already registered and successfully invoked");
        }
        throw new IllegalStateException(("Another handler is already registered: " + obj).toString());
    }
}
