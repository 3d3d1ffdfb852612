package unnamed;

/**
 * Abstract callback that is given a JL0 sender and the id of a changed property.
 */
public abstract class IL0 {
    public abstract void onPropertyChanged(JL0 sender, int propertyId);
}
