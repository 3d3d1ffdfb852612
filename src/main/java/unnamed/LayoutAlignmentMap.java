/*
 * Only ALIGN_CENTER gets index 1 and every other alignment stays 0. Catching NoSuchFieldError
 * keeps the table usable where that constant does not exist.
 */
package unnamed;

import android.text.Layout;

// maps Layout.Alignment constants to switch case indices
public abstract class LayoutAlignmentMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] map = new int[Layout.Alignment.values().length];
        try {
            map[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$text$Layout$Alignment = map;
    }
}
