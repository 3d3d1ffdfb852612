/*
 * Converts between Android's BlendModeColorFilter and ColorFilter2, which holds a packed long
 * color, an integer blend-mode index and the source filter. fromColorFilter turns the filter's
 * enum mode into an index with a switch. createColorFilter goes the other way through
 * ColorConverter.toArgb and BlendModes.toAndroidBlendMode. The class keeps no state apart from its
 * shared instance.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public final class BlendModeMapper {
    /**
     * Shared instance; no method reads or writes instance fields, so one object serves every
     * caller.
     */
    public static final BlendModeMapper instance = new BlendModeMapper();

    /**
     * Converts the filter's int ARGB color to the packed long form and its mode to an index, then
     * keeps the original filter in the result beside them. Example: a filter with mode MULTIPLY
     * yields index 24.
     */
    public final ColorFilter2 fromColorFilter(final BlendModeColorFilter blendColorFilter) {
        final long b = ColorConverter.fromArgb(blendColorFilter.getColor());
        BlendMode mode = blendColorFilter.getMode();
        int index;
        switch (mode) {
            case CLEAR:
                index = 0;
                break;
            case SRC:
                index = 1;
                break;
            case DST:
                index = 2;
                break;
            case DST_OVER:
                index = 4;
                break;
            case SRC_IN:
                index = 5;
                break;
            case DST_IN:
                index = 6;
                break;
            case SRC_OUT:
                index = 7;
                break;
            case DST_OUT:
                index = 8;
                break;
            case SRC_ATOP:
                index = 9;
                break;
            case DST_ATOP:
                index = 10;
                break;
            case XOR:
                index = 11;
                break;
            case PLUS:
                index = 12;
                break;
            case MODULATE:
                index = 13;
                break;
            case SCREEN:
                index = 14;
                break;
            case OVERLAY:
                index = 15;
                break;
            case DARKEN:
                index = 16;
                break;
            case LIGHTEN:
                index = 17;
                break;
            case COLOR_DODGE:
                index = 18;
                break;
            case COLOR_BURN:
                index = 19;
                break;
            case HARD_LIGHT:
                index = 20;
                break;
            case SOFT_LIGHT:
                index = 21;
                break;
            case DIFFERENCE:
                index = 22;
                break;
            case EXCLUSION:
                index = 23;
                break;
            case MULTIPLY:
                index = 24;
                break;
            case HUE:
                index = 25;
                break;
            case SATURATION:
                index = 26;
                break;
            case COLOR:
                index = 27;
                break;
            case LUMINOSITY:
                index = 28;
                break;
            // SRC_OVER has no case of its own, so it reaches this default and takes index 3, which
            // falls between DST (2) and DST_OVER (4).
            default:
                index = 3;
                break;
        }
        return new ColorFilter2(b, index, blendColorFilter);
    }

    /**
     * Builds an Android filter from a packed long color and a mode index, using the two helpers to
     * translate each value back to Android's form.
     */
    public final BlendModeColorFilter createColorFilter(final long color, final int blendMode) {
        return new BlendModeColorFilter(ColorConverter.toArgb(color), BlendModes.toAndroidBlendMode(blendMode));
    }
}
