/*
 * Callback given a view and an insets value, returning a MeasureResult.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener {
   MeasureResult onApplyWindowInsets(View v, MeasureResult insets);
}
