/*
 * Constants: a zero int, and the value ConstraintPacker.pack returns for 0, 0 and 5.
 */
package unnamed;

public abstract class PackedConstants {
    public static final int ZERO_INT = 0;
    public static final long PACKED_ZERO = ConstraintPacker.pack(0, 0, 5);
}
