/*
 * A ResultCallback whose action is picked by kind. Kind 0 resolves a weakly held owner and queues
 * an OwnerTask of kind 17 on that owner's executor. Any other kind releases one count on a
 * ReferenceCounter, closes it once it is marked closed and the count reaches zero, and then passes
 * the result on to its delegate.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class CallbackForwarder implements ResultCallback {
    /**
     * 0 means source is a WeakOwnerHolder, and any other value means source is a ReferenceCounter.
     */
    public final int kind;
    public final Object source;
    public CallbackForwarder(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
    @Override
    public final void onResult(Result result) {
        ResultCallback delegate;
        int code = this.kind;
        Object object = this.source;
        switch (code) {
            case 0: {
                // If the owner has already been garbage collected, nothing runs. The result itself
                // is not used on this path.
                Owner owner = (Owner)((WeakReference)((WeakOwnerHolder)object).ref).get();
                if (owner != null) {
                    owner.executor.execute(new OwnerTask(17, owner));
                }
                return;
            }
            default: {
                ReferenceCounter referenceCounter = (ReferenceCounter)object;
                // The decrement, the close check and the read of the delegate all happen under the
                // counter's lock, so the last release closes it exactly once.
                synchronized (referenceCounter.lock) {
                    referenceCounter.count--;
                    if (referenceCounter.closed && referenceCounter.count == 0) {
                        referenceCounter.close();
                    }
                    delegate = (ResultCallback)referenceCounter.delegate;
                }
                // The delegate is called after the lock is released, so it does not hold the
                // counter's lock while running.
                if (delegate == null) return;
                delegate.onResult(result);
                return;
            }
        }
    }
}
