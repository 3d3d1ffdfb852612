/*
 * Static colour helpers plus two utilities. labToArgb turns an L value into an ARGB int through
 * the D65 white point and ColorUtils.xyzToArgb, argbToLuminance linearises a 0–255 channel, and
 * getMidGrayY gives the Y of L 50. combine chains two Modifiers around one BuilderHolder, and
 * formatMessage fills %s placeholders leniently. The methods share no mutable state.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.Modifier;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ColorUtils2 {

    public static Context appContext;

    public static Boolean cachedFlag;

    public static final float[][] cat16Matrix = {new float[]{0.401288f, 0.650173f, -0.051461f}, new float[]{-0.250268f, 1.204414f, 0.045854f}, new float[]{-0.002079f, 0.048952f, 0.953127f}};

    public static final float[][] cat16InverseMatrix = {new float[]{1.8620678f, -1.0112547f, 0.14918678f}, new float[]{0.38752654f, 0.62144744f, -0.00897398f}, new float[]{-0.0158415f, -0.03412294f, 1.0499644f}};

    public static final float[] d65WhitePoint = {95.047f, 100.0f, 108.883f};

    public static final float[][] srgbToXyzMatrix = {new float[]{0.41233894f, 0.35762063f, 0.18051042f}, new float[]{0.2126f, 0.7152f, 0.0722f}, new float[]{0.01932141f, 0.11916382f, 0.9503448f}};

    public static final Modifier combine(Modifier first, Modifier second) {
        // One BuilderHolder goes in after first and its builder after second, so both inserted
        // links come from the same holder object.
        BuilderHolder scope = new BuilderHolder();
        return first.then(scope).then(second).then(scope.builder);
    }

    public static int labToArgb(float l) {
        // Inputs below 1 and above 99 return fixed ints without any conversion.
        if (l < 1.0f) {
            return -16777216;
        }
        if (l > 99.0f) {
            return -1;
        }
        // Example for l = 50: fl = 66/116 ≈ 0.569 and fl³ ≈ 0.1842, which is above 0.008856452, so
        // all three factors are 0.1842 and xyzToArgb gets about (17.51, 18.42, 20.06).
        float fl = (l + 16.0f) / 116.0f;
        // The Y factor picks its branch by l > 8, while the X and Z factors test fl³ against
        // 0.008856452 instead.
        float fl2 = l > 8.0f ? fl * fl * fl : l / 903.2963f;
        float fl3 = fl * fl * fl;
        boolean z = fl3 > 0.008856452f;
        float fl4 = z ? fl3 : ((fl * 116.0f) - 16.0f) / 903.2963f;
        // Below the cube threshold, the Z factor takes the same linear value as the X factor.
        if (!z) {
            fl3 = ((fl * 116.0f) - 16.0f) / 903.2963f;
        }
        float[] fArr = d65WhitePoint;
        return ColorUtils.xyzToArgb(fl4 * fArr[0], fl2 * fArr[1], fl3 * fArr[2]);
    }

    public static float argbToLuminance(int i) {
        // Treats the argument as a single 0–255 channel value. Scaled values up to 0.04045 are
        // divided by 12.92 and the rest go through the 2.4 power curve, so 255 gives 100 and 0
        // gives 0.
        float fl = i / 255.0f;
        return (fl <= 0.04045f ? fl / 12.92f : (float) Math.pow((fl + 0.055f) / 1.055f, 2.4000000953674316d)) * 100.0f;
    }

    public static float getMidGrayY() {
        // (66/116)³ × 100 ≈ 18.42, the same Y that labToArgb derives for l = 50.
        return (float) Math.pow((50.0f + 16.0d) / 116.0d, 3.0d) * 100.0f;
    }

    // Lenient "%s" formatting: surplus arguments are appended in square brackets
    public static String formatMessage(String format, Object... args) {
        String string = format;
        // Each argument is first turned into a string. Null becomes "null", and a toString that
        // throws is logged as a warning and replaced by <ClassName@identityHashHex threw
        // ExceptionClassName>.
        for (int i = 0; i < args.length; i++) {
            Object obj = args[i];
            String str = "null";
            if (obj != null) {
                try {
                    str = obj.toString();
                } catch (Exception e) {
                    String str2 = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for " + str2, (Throwable) e);
                    str = "<" + str2 + " threw " + e.getClass().getName() + '>';
                }
            }
            // Writes the string back into args, so an array passed in by the caller is changed in
            // place.
            args[i] = str;
        }
        // Pre-sizes the buffer with 16 characters per argument plus the format's length.
        StringBuilder sb = new StringBuilder((args.length * 16) + string.length());
        int i2 = 0;
        int i3 = 0;
        // Placeholders are filled left to right until either the arguments or the %s occurrences
        // run out. Leftover %s stay literal, so ("x %s %s", 1) gives "x 1 %s".
        while (i2 < args.length) {
            int iIndexOf = format.indexOf("%s", i3);
            if (iIndexOf == -1) {
                break;
            }
            sb.append((CharSequence) string, i3, iIndexOf);
            int i4 = i2 + 1;
            sb.append(args[i2]);
            i3 = iIndexOf + 2;
            i2 = i4;
        }
        sb.append((CharSequence) string, i3, format.length());
        // Example: ("a %s", 1, 2, 3) gives "a 1 [2, 3]".
        if (i2 < args.length) {
            sb.append(" [");
            sb.append(args[i2]);
            for (int i5 = i2 + 1; i5 < args.length; i5++) {
                sb.append(", ");
                sb.append(args[i5]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
