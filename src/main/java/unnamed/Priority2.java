package unnamed;

/**
 * Declaration order fixes the ordinals, so reordering changes any comparison based on ordinal.
 */
public enum Priority2 {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW;

}
