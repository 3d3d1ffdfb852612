package unnamed;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

/**
 * Makes the paint of GalleryImageView's upload overlay: a filled, half-transparent black.
 */
public final class ProgressPaintInitializer implements Function0<Paint> {
    public static final ProgressPaintInitializer INSTANCE = new ProgressPaintInitializer();

    private ProgressPaintInitializer() {
    }

    @Override
    public Paint invoke() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x80000000);
        return paint;
    }
}
