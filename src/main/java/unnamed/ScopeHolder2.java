package unnamed;

public final class ScopeHolder2
{
    public final Vn0 callback;
    
    /**
     * Throws ClassCastException unless the given Z80 is also a Vn0.
     */
    public ScopeHolder2(final Z80 callback) {
        this.callback = (Vn0) callback;
    }
}
