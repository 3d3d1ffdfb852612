/*
 * Base for FlowSource subclasses that keep one Delegate, fixed at construction.
 */
package unnamed;

public abstract class DelegatingBase extends FlowSource {

    public final Delegate delegate;

    public DelegatingBase(Delegate delegate) {
        this.delegate = delegate;
    }
}
