/*
 * Consumer that requests Long.MAX_VALUE items from a Reactive Streams Subscription, which amounts
 * to unbounded demand.
 */
package unnamed;

import org.reactivestreams.Subscription;

public enum RequestUnbounded implements Consumer2{


    INSTANCE;

    @Override
    public final void accept(Object o){
        ((Subscription)o).request(Long.MAX_VALUE);
    }
}
