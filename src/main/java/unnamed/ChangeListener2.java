package unnamed;

public interface ChangeListener2 {
    /**
     * Takes no arguments, so the receiver must read whatever changed by itself.
     */
    void onChange();
}
