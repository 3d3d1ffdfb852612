/*
 * Supplies ALIGN_NORMAL as the shared default text layout alignment, assigned once when the class
 * initializes.
 */
package unnamed;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public abstract class LayoutConstants {
   public static final Layout.Alignment DEFAULT_ALIGNMENT;

   static {
      Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
      DEFAULT_ALIGNMENT = alignment;
      TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
   }
}
