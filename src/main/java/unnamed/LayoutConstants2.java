/*
 * Layout constants: start and end padding taken from shared defaults, and insets with Sizes.SMALL
 * on the left and right and zero on the top and bottom.
 */
package unnamed;

import androidx.core.graphics.Insets;

public abstract class LayoutConstants2 {

	public static final float startPadding = Dimens.DEFAULT;
	public static final float endPadding = Spacing.DEFAULT;
	public static final Insets defaultInsets = Insets.of(Sizes.SMALL,0, Sizes.SMALL,0);

}
