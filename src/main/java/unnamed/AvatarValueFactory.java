package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import kotlin.jvm.functions.Function0;

/**
 * Lazy values of AvatarView: case 1 the background colour palette, case 2 the background paint,
 * case 3 the paint of the initials.
 */
public final class AvatarValueFactory implements Function0<Object> {
    public final int caseId;

    public AvatarValueFactory(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 1:
                return new int[] {
                        Color.parseColor("#E57373"),
                        Color.parseColor("#F06292"),
                        Color.parseColor("#BA68C8"),
                        Color.parseColor("#7986CB"),
                        Color.parseColor("#4FC3F7"),
                        Color.parseColor("#4DB6AC"),
                        Color.parseColor("#81C784"),
                        Color.parseColor("#FFB74D"),
                        Color.parseColor("#A1887F"),
                        Color.parseColor("#90A4AE")
                };
            case 2:
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                return paint;
            default:
                TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                textPaint.setColor(Color.WHITE);
                textPaint.setTextAlign(Paint.Align.CENTER);
                return textPaint;
        }
    }
}
