/*
 * Converts a side index to a platform inset type and the compat insets to platform Insets, then
 * stores them on the inherited builder.
 */
package unnamed;

import android.graphics.Insets;

public final class WindowInsetsSetter extends InsetsBuilderBase {
    public WindowInsetsSetter() {}

    public WindowInsetsSetter(eP1 measureResult) {
        super(measureResult);
    }

    @Override
    public void applyInsets(int side, CompatInsets insets) {
        int insetsType = InsetsTypes.toPlatformType(side);
        Insets platformInsets = insets.toInsets();
        InsetsApi.setInsets(builder, insetsType, platformInsets);
    }
}
