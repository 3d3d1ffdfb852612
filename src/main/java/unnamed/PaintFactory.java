/*
 * Builds a new anti-aliased Paint for a CircleView on each invoke, reading the view's colors and
 * width at that moment. Kind 0 gives a stroke paint in borderColor with borderWidth. Any other
 * kind gives a fill paint in circleBackground.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.zoho.backstage.view.imageView.CircleView;
import kotlin.jvm.functions.Function0;

public final class PaintFactory implements Function0 {
    // 0 builds the border stroke paint, anything else the background fill paint
    public final int kind;
    public final CircleView view;

    public PaintFactory(CircleView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        CircleView view = this.view;
        switch (this.kind) {
            case 0: {
                int defaultShape = CircleView.defaultShape;
                // Flag 1 is Paint.ANTI_ALIAS_FLAG.
                Paint paint = new Paint(1);
                paint.setStyle(Paint.Style.STROKE);
                // SRC_OVER is ordinary drawing of the source over what is already there.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
                paint.setColor(view.borderColor);
                paint.setStrokeWidth(view.borderWidth);
                return paint;
            }
            default: {
                int defaultShape = CircleView.defaultShape;
                Paint paint = new Paint(1);
                paint.setStyle(Paint.Style.FILL);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
                paint.setColor(view.circleBackground);
                return paint;
            }
        }
    }
}
