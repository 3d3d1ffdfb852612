/*
 * A base item decoration: getItemOffsets zeroes the offset rect, and both draw hooks do nothing
 * until a subclass overrides them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemDecoration {
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, U11 state) {
        K11 layoutParams = (K11) view.getLayoutParams();
        layoutParams.N.getLayoutPosition();
        // With all four sides zero, the item gets no extra space from this decoration.
        rect.set(0, 0, 0, 0);
    }

    public void onDraw(Canvas canvas, RecyclerView recyclerView, U11 state) {
    }

    public void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
    }
}
