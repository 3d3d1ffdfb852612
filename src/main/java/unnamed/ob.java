/*
 * RatingBar that runs extra setup on creation and, when a bitmap is available, measures its width
 * as that bitmap repeated once per star.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.zoho.backstage.R;

public class ob extends RatingBar {
    private final mb mAppCompatProgressBarHelper;

    public ob(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, R.attr.ratingBarStyle);
    }

    public ob(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Dw1.a(this, getContext());
        mb helper = new mb(this);
        this.mAppCompatProgressBarHelper = helper;
        helper.a(attributeSet, defStyleAttr);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is bitmap width times getNumStars, resolved against the spec: a 24-pixel bitmap
        // with 5 stars asks for 120, which an EXACTLY spec overrides and an AT_MOST spec caps.
        // Height keeps the value from super.
        Bitmap bitmap = this.mAppCompatProgressBarHelper.b;
        if (bitmap != null) {
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
