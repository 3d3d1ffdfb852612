/*
 * Inner observer of a ParallelSubscriber: it keeps its upstream disposable once, hands values
 * straight downstream or through its own queue, and asks the parent to drain on completion, error
 * or fused delivery. The parent's atomic counter, shared by all inner observers, lets only one
 * thread emit at a time.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber extends AtomicReference<Disposable2> implements Observer2 {
  public volatile boolean done;
  public volatile ObjectQueue queue;
  public int fusionMode;
  public final ParallelSubscriber parent;

  public InnerSubscriber(ParallelSubscriber parallelFlatMap) {
    this.parent = parallelFlatMap;
  }

  @Override
  public final void onSubscribe(Disposable2 disposable) {
    if (DisposableUtils.setOnce(this, disposable)) {
      if (disposable instanceof FusedDisposable) {
        FusedQueue qSubscription = (FusedDisposable) disposable;
        // 1 means the queue already holds every value, so the source is done and drained now; 2
        // means values arrive in the queue later; anything else keeps fusionMode 0.
        int readyCanary = qSubscription.requestFusion(7);
        if (readyCanary == 1) {
          this.fusionMode = readyCanary;
          this.queue = qSubscription;
          this.done = true;
          this.parent.drain();
          return;
        } else if (readyCanary == 2) {
          this.fusionMode = readyCanary;
          this.queue = qSubscription;
          return;
        }
      }
    }
  }

  @Override
  public final void onNext(Object value) {
    if (this.fusionMode == 0) {
      ParallelSubscriber parent = this.parent;
      // When nobody is emitting, claim the counter and emit directly; a non-zero count after
      // decrementing means more work arrived, which drainLoop handles.
      if (parent.get() == 0 && parent.compareAndSet(0, 1)) {
        parent.downstream.onNext(value);
        if (parent.decrementAndGet() == 0) {
          return;
        }
      } else {
        ObjectQueue sq = this.queue;
        if (sq == null) {
          sq = new BoundedQueue(parent.bufferSize);
          this.queue = sq;
        }
        sq.offer(value);
        // A non-zero previous count means another thread is draining and will take this value.
        if (parent.getAndIncrement() != 0) {
          return;
        }
      }
      parent.drainLoop();
      return;
    }
    this.parent.drain();
  }

  @Override
  public final void onError(Throwable throwable) {
    if (this.parent.errors.tryAdd(throwable)) {
      ParallelSubscriber parent = this.parent;
      parent.cancelAll();
      this.done = true;
      this.parent.drain();
    }
  }

  @Override
  public final void onComplete() {
    // done is set before drain so that pass sees the completion.
    this.done = true;
    this.parent.drain();
  }
}
