/*
 * Unpacks a ValueTriple into kind, priority and callback with casts; priority is an Integer and so
 * may be null.
 */
package unnamed;

public final class ThreadParams
{
    public final ThreadKind kind;
    public final Integer priority;
    public final ThreadCallback callback;
    
    public ThreadParams(final ValueTriple values) {
        this.kind = (ThreadKind) values.first;
        this.priority = (Integer) values.second;
        this.callback = (ThreadCallback) values.third;
    }
}
