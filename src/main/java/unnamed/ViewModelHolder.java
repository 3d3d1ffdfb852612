/*
 * Wraps a ServiceState as source; the constructor reads UU0.a, which loads and initializes UU0.
 */
package unnamed;

public final class ViewModelHolder implements VU0 {
    public final ServiceState source;

    public ViewModelHolder(ServiceState serviceState) {
        this.source = serviceState;
        UU0.a.getClass();
    }

}
