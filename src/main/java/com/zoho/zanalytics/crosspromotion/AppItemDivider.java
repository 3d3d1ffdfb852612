/*
 * Adds bottom spacing under every list item except the last.
 */
package com.zoho.zanalytics.crosspromotion;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AppItemDivider extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != (parent.getAdapter().getItemCount() - 1)) {
            int dpi = view.getContext().getResources().getDisplayMetrics().densityDpi;
            // Converts 15 dp to pixels: at 480 dpi, 480 / 160 × 15 = 45 px.
            outRect.bottom = (int) (dpi / 160f * 15);
        }
    }
}
