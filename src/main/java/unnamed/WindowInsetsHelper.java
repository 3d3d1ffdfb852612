package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

/**
 * Static wrappers over WindowInsetsController, WindowInsets.Builder and WindowInsetsAnimation
 * calls. setSystemBarsAppearance takes the new value and then a mask, so only the masked bits
 * change: 8 is light status bars and 16 is light navigation bars.
 */
public abstract class WindowInsetsHelper {
	public static void setLightStatusBars(WindowInsetsController controller) {
		controller.setSystemBarsAppearance(8, 8);
	}

	public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
		builder.setInsets(typeMask, insets);
	}

	public static void noop() {
	}

	public static void resetSystemBarsAppearance(WindowInsetsController controller) {
		// A zero mask changes no appearance bits, so this call leaves the bars as they are.
		controller.setSystemBarsAppearance(0, 0);
	}

	public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
		return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
	}

	public static void clearLightStatusBars(WindowInsetsController controller) {
		// Value 0 with mask 8 clears only the light status bar bit and leaves the other appearance
		// bits alone.
		controller.setSystemBarsAppearance(0, 8);
	}

	public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
		return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
	}

	public static void clearLightNavigationBars(WindowInsetsController controller) {
		controller.setSystemBarsAppearance(0, 16);
	}

	public static void setLightNavigationBars(WindowInsetsController controller) {
		controller.setSystemBarsAppearance(16, 16);
	}
}
