/*
 * Applies a blend mode to a Paint by converting an integer code with BlendModeMapper; callers use
 * the one shared instance.
 */
package unnamed;

import android.graphics.Paint;

public final class BlendModeHelper {
    public static final BlendModeHelper instance = new BlendModeHelper();

    public void setBlendMode(Paint paint, int mode) {
        paint.setBlendMode(BlendModeMapper.toBlendMode(mode));
    }
}
