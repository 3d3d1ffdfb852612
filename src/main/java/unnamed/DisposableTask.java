/*
 * Marks a task for a downstream observer as disposed and removes it from its owner the first time
 * dispose is called.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class DisposableTask extends AtomicInteger implements Disposable2 {
    public final DisposableOwner owner;
    public volatile boolean disposed;
    public final Observer2 downstream;
    public TaskObserver observer;

    public DisposableTask(Observer2 downstream, DisposableOwner set) {
        this.downstream = downstream;
        this.owner = set;
    }

    @Override
    public final void dispose() {
        // Later calls see disposed set and do not call owner.remove again.
        if (!this.disposed) {
            this.disposed = true;
            this.owner.remove(this);
        }
    }
}
