/*
 * A Completable that pairs an upstream Completable with two Consumer2 stages and two TaskRunnable
 * handlers. Subscribing creates a CombinedObserver from this source and the downstream observer,
 * then subscribes that observer to the upstream. The stored stages and handlers reach the observer
 * through this source rather than being called here.
 */
package unnamed;

import io.reactivex.Completable;

public final class CombinedSource extends Completable {
	public final Consumer2 firstStage;
	public final Consumer2 secondStage;
	public final TaskRunnable firstHandler;
	public final TaskRunnable secondHandler;
	public final Completable upstream;

	public CombinedSource(Completable upstream, Consumer2 firstStage, Consumer2 secondStage, TaskRunnable firstHandler, TaskRunnable secondHandler) {
		this.upstream = upstream;
		this.firstStage = firstStage;
		this.secondStage = secondStage;
		this.firstHandler = firstHandler;
		this.secondHandler = secondHandler;
	}

	@Override
	public final void subscribe(ResultObserver observer) {
		CombinedObserver s = new CombinedObserver(this, observer);
		this.upstream.subscribeObserver(s);
	}
}
