package unnamed;

/**
 * Interface for classes that are used to register {@link PropertyChangeListener} instances.
 */
public interface PropertyChangeSource {
    /**
     * Registers a callback; removeOnPropertyChangedCallback takes the same instance back out.
     */
    void addOnPropertyChangedCallback(PropertyChangeListener callback);

    void removeOnPropertyChangedCallback(PropertyChangeListener callback);
}
