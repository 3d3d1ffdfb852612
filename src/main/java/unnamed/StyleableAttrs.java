/*
 * Holds one public table of thirteen fixed int values; final guards only the array reference, so
 * its entries can still be overwritten.
 */
package unnamed;

public abstract class StyleableAttrs {
    public static final int[] ATTRS = {
            16843071,
            16843072,
            2130968764,
            2130968765,
            2130968766,
            2130968768,
            2130968769,
            2130968770,
            2130968939,
            2130968940,
            2130968942,
            2130968943,
            2130968945
    };
}
