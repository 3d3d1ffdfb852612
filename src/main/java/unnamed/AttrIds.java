/*
 * Holds three fixed arrays of attribute resource ids, grouped as primary, secondary and extra.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] primaryAttrs = {2130970082, 2130970083, 2130970085, 2130970088};
    public static final int[] secondaryAttrs = {2130970084, 2130970086, 2130970089, 2130970090};
    public static final int[] extraAttrs = {2130970087};
}
