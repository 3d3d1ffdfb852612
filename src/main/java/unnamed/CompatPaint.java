/*
 * A Paint subclass whose kind field is fixed at construction and picks the behavior: kind 0 clamps
 * alpha and ignores locale changes, and any other kind defers to plain Paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class CompatPaint extends Paint {
    public final int kind;

    public CompatPaint() {
        super();
        this.kind = 0;
    }

    @Override // android.graphics.Paint
    public void setAlpha(int i) {
        // Kind 0 clamps alpha to 0..255. Below API 30 it writes the value into the color's top
        // byte and keeps the low 24 RGB bits, so i=300 on color 0x80112233 gives 0xFF112233.
        switch (this.kind) {
            case 0:
                if (Build.VERSION.SDK_INT < 30) {
                    int color = getColor();
                    PointF pointF = MathUtils.tmpPoint;
                    setColor((Math.max(0, Math.min(255, i)) << 24) | (color & 16777215));
                    return;
                }
                PointF pointF2 = MathUtils.tmpPoint;
                super.setAlpha(Math.max(0, Math.min(255, i)));
                return;
            default:
                super.setAlpha(i);
                return;
        }
    }

    @Override // android.graphics.Paint
    public void setTextLocales(LocaleList localeList) {
        // Kind 0 drops the call, so the paint keeps whatever locales it already had.
        switch (this.kind) {
            case 0:
                break;
            default:
                super.setTextLocales(localeList);
                break;
        }
    }

    private void ignoreLocales(LocaleList localeList) {
    }

    public CompatPaint(PorterDuff.Mode mode) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so this paint antialiases and draws with the given
        // blend mode.
        super(1);
        this.kind = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    public CompatPaint(int i, int i2) {
        super(i);
        this.kind = i2;
    }
}
