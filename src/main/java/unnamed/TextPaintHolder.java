/*
 * Holds a `TextPaint` preset to text size 10, plus a static `ThreadLocal` slot `sLocal`.
 */
package unnamed;

import android.text.TextPaint;

public final class TextPaintHolder implements sS {
    public static final ThreadLocal sLocal = new ThreadLocal();
    public final TextPaint textPaint = new TextPaint();

    public TextPaintHolder() {
        this.textPaint.setTextSize(10.0f);
    }
}
