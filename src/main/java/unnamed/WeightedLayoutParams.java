/*
 * Margin layout parameters with added gravity, order, expanded and weight fields for a parent
 * layout to set and read. Each constructor only forwards to the matching MarginLayoutParams
 * constructor, so the added fields start at 0, 0, false and 0.0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WeightedLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity;
    public int order;
    public boolean expanded;
    public float weight;

    public WeightedLayoutParams(int i, int i1) {
        super(i, i1);
    }

    public WeightedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeightedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public WeightedLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
