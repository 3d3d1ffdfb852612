/*
 * Adds five mutable Slot fields to BaseSlots, each null until assigned.
 */
package unnamed;

public final class StateSlots extends BaseSlots {
    public Slot primary;
    public Slot quaternary;
    public Slot quinary;
    public Slot secondary;
    public Slot tertiary;
}
