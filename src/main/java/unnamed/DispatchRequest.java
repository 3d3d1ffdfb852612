/*
 * Operator over an upstream single that holds a resolver and two callbacks. Each request wraps the
 * observer in a ForwardingObserver built with this operator and hands it to work for dispatch.
 */
package unnamed;

public final class DispatchRequest extends UpstreamOperator {
  public final Consumer2 resolver;
  public final TaskRunnable primaryCallback;
  public final TaskRunnable secondaryCallback;

  public DispatchRequest(SingleBase upstream, Consumer2 resolver,
                         TaskRunnable primaryCallback,
                         TaskRunnable secondaryCallback) {
    super(upstream);
    this.resolver = resolver;
    this.primaryCallback = primaryCallback;
    this.secondaryCallback = secondaryCallback;
  }

  @Override
  public final void onRequest(MaybeObserver observer) {
    ForwardingObserver observable = new ForwardingObserver(observer, 4, this);
    work.dispatch(observable);
  }

}
