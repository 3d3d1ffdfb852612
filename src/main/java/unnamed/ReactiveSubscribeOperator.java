/*
 * Operator that subscribes a downstream to its source in one of three ways chosen by kind. Kind 0
 * wraps the downstream in a ReactiveSubscriber with a RegionList and the prefetch. Kind 1 uses a
 * CollectionMapper: a Callable source is called right away and its List result is emitted through
 * an IteratorSubscription, while any other source gets a CollectionSubscriber. Any other kind gets
 * a scheduler from a SchedulerSupplier and subscribes a conditional or plain scheduler subscriber,
 * depending on whether the downstream is a KD.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class ReactiveSubscribeOperator extends FlowOperator {
    /**
     * 0 treats parameter as a RegionList, 1 as a CollectionMapper, and any other value as a
     * SchedulerSupplier; a mismatched parameter fails with ClassCastException at subscribe time.
     */
    public final int kind;
    public final Object parameter;
    public final int prefetch;

    public ReactiveSubscribeOperator(Observable2 source, Object parameter, int prefetch, int kind) {
        super(source);
        this.kind = kind;
        this.parameter = parameter;
        this.prefetch = prefetch;
    }

    public ReactiveSubscribeOperator(ReactiveSubscribeOperator source, RegionList predicate) {
        super(source);
        this.kind = 0;
        this.parameter = predicate;
        // The chained form always uses kind 0 with prefetch Integer.MAX_VALUE.
        this.prefetch = Integer.MAX_VALUE;
    }

    @Override
    public final void subscribeActual(FlowCollector3 downstream) {
        switch (this.kind) {
            case 0: {
                ReactiveSubscriber upstream = new ReactiveSubscriber(downstream, (RegionList) this.parameter, this.prefetch);
                this.source.subscribe(upstream);
                return;
            }
            case 1: {
                CollectionMapper handler = (CollectionMapper) this.parameter;
                Observable2 upstreamSource = this.source;
                // A callable source is evaluated directly instead of being subscribed to
                if (upstreamSource instanceof Callable) {
                    Object result;
                    try {
                        // The value is computed at subscribe time on the subscribing thread; a
                        // non-fatal failure reaches the downstream as an error, and a fatal one is
                        // rethrown.
                        result = ((Callable) upstreamSource).call();
                    } catch (Throwable th) {
                        CoroutineRunner2.rethrowIfFatal(th);
                        EmptySubscription2.error(th, downstream);
                        return;
                    }
                    EmptySubscription2 emptySubscription = EmptySubscription2.INSTANCE;
                    // A null result counts as an empty source: the downstream gets an empty
                    // subscription and then completion.
                    if (result == null) {
                        downstream.onSubscribe(emptySubscription);
                        downstream.onComplete();
                    } else {
                        Iterator iterator;
                        boolean hasNext;
                        try {
                            // Inside the try, a null handler or a result that isn't a List throws
                            // and is reported downstream as an error rather than escaping.
                            handler.getClass();
                            iterator = ((List) result).iterator();
                            hasNext = iterator.hasNext();
                        } catch (Throwable e) {
                            CoroutineRunner2.rethrowIfFatal(e);
                            EmptySubscription2.error(e, downstream);
                            return;
                        }
                        // An empty list completes at once; otherwise the iterator becomes the
                        // subscription, built with 0 for a KD downstream and 1 for any other.
                        if (!hasNext) {
                            downstream.onSubscribe(emptySubscription);
                            downstream.onComplete();
                        } else if (downstream instanceof KD) {
                            downstream.onSubscribe(new IteratorSubscription((KD) downstream, iterator, 0));
                        } else {
                            downstream.onSubscribe(new IteratorSubscription(downstream, iterator, 1));
                        }
                    }
                } else {
                    // Sources that aren't Callable are subscribed normally through a
                    // CollectionSubscriber holding the handler and the prefetch.
                    upstreamSource.subscribe(new CollectionSubscriber(downstream, handler, this.prefetch));
                }
                return;
            }
            default: {
                // The scheduler is fetched from the supplier on every subscription, so each
                // subscriber can get its own.
                dc1 scheduler = ((SchedulerSupplier) this.parameter).get();
                boolean conditional = downstream instanceof KD;
                int prefetch = this.prefetch;
                Observable2 observable2 = this.source;
                if (conditional) {
                    observable2.subscribe(new ConditionalSchedulerSubscriber((KD) downstream, scheduler, prefetch));
                } else {
                    observable2.subscribe(new SchedulerSubscriber(downstream, scheduler, prefetch));
                }
                return;
            }
        }
    }
}
