/*
 * RxSource that, when subscribed, wraps the downstream ResultCallback2 in an observer chosen by
 * kind and subscribes that wrapper to upstream. Each subscription gets a fresh wrapper, and the
 * stored fields never change.
 */
package unnamed;

public final class ConsumerWrapper extends RxSource
{
    public final int kind;
    public final RxSource upstream;
    public final Consumer2 callback;

    public ConsumerWrapper(RxSource source, Consumer2 consumer2, int i)
    {
        super();
        this.kind = i;
        this.upstream = source;
        this.callback = consumer2;
    }

    @Override
    public final void subscribeActual(ResultCallback2 resultCallback2)
    {
        // Kinds 0 and 2 hand callback to a CallbackObserver or a ConsumerObserver, tagged 7 and 9.
        // Kind 1 and every other value build a UCropRequest around this wrapper itself, tagged 9
        // and 10, instead of passing callback.
        switch (this.kind)
        {
            case 0:
            {
                CallbackObserver observer = new CallbackObserver(resultCallback2, 7, this.callback);
                this.upstream.subscribe(observer);
                return;
            }

            case 1:
            {
                UCropRequest crop = new UCropRequest(9, this, resultCallback2, false);
                this.upstream.subscribe(crop);
                return;
            }

            case 2:
            {
                ConsumerObserver observer = new ConsumerObserver(resultCallback2, 9, this.callback);
                this.upstream.subscribe(observer);
                return;
            }

            default:
            {
                UCropRequest crop = new UCropRequest(10, this, resultCallback2, false);
                this.upstream.subscribe(crop);
            }
        }
    }
}
