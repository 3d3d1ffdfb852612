/*
 * Sets whether a StaticLayout builder takes line spacing from fallback fonts.
 */
package unnamed;

import android.text.StaticLayout;

public abstract class StaticLayoutCompat {
    public static final void applyLineSpacingFallbacks(StaticLayout.Builder builder, boolean z) {
        builder.setUseLineSpacingFromFallbacks(z);
    }
}
