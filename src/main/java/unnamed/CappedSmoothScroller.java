/*
 * Smooth scroller for a RecyclerView whose move and time come from the CenterSnapHelper it holds.
 * g gets the x and y distance to the target view from the helper and turns the larger one into a
 * time through d, which is capped at 100.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.d;
import androidx.recyclerview.widget.m;

public final class CappedSmoothScroller extends d {
    public final CenterSnapHelper helper;

    public CappedSmoothScroller(CenterSnapHelper centerSnapHelper, Context context) {
        super(context);
        this.helper = centerSnapHelper;
    }

    @Override
    public final float c(DisplayMetrics displayMetrics) {
        return 100.0f / ((float) displayMetrics.densityDpi);
    }

    // Caps the scroll time at 100.
    @Override
    public final int d(int i) {
        return Math.min(100, super.d(i));
    }

    @Override
    public final void g(View view, m action) {
        int[] distances = this.helper.a(this.helper.a.getLayoutManager(), view);
        int dx = distances[0];
        int dy = distances[1];
        // For dx = 300 and dy = -40, d(300) is at most 100, and ceil(100 / 0.3356) gives 298, so
        // no time exceeds 298.
        int duration = (int) Math.ceil(((double) d(Math.max(Math.abs(dx), Math.abs(dy)))) / 0.3356d);
        if (duration > 0) {
            action.a = dx;
            action.b = dy;
            action.c = duration;
            action.e = this.j_2;
            action.f = true;
        }
    }
}
