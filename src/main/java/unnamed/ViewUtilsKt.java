/*
 * Runs scripts in a WebView and converts between a 3x3 android.graphics.Matrix and a 16-value 4x4
 * array in column-major order, with identity for the z row and column.
 */
package unnamed;

import android.graphics.Matrix;
import android.webkit.WebView;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewUtilsKt {
    public static void evaluateScript(WebView webView, String script) {
        // Only script is checked for null; passing null as the callback discards the script's
        // result.
        Intrinsics.checkNotNullParameter(script, "script");
        webView.evaluateJavascript(script, null);
    }

    // Writes the 4x4 values into the 3x3 matrix, then restores the array
    public static final void mapToMatrix(Matrix matrix, float[] values) {
        // values must hold at least 16 entries, since indexes up to 15 are read.
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        float v12 = values[12];
        float v13 = values[13];
        float v15 = values[15];
        // The first nine slots are reused as the row-major 3x3 buffer for setValues: 4x4 indexes
        // 0, 4 and 12 form the first row and 1, 5 and 13 the second, so a translation at 12 and 13
        // lands at 3x3 slots 2 and 5. The z entries 2, 6, 8 to 11 and 14 are dropped.
        values[0] = v0;
        values[1] = v4;
        values[2] = v12;
        values[3] = v1;
        values[4] = v5;
        values[5] = v13;
        values[6] = v3;
        values[7] = v7;
        values[8] = v15;
        matrix.setValues(values);
        // Putting back the nine saved values leaves the caller's array unchanged; indexes 9 to 15
        // were never written.
        values[0] = v0;
        values[1] = v1;
        values[2] = v2;
        values[3] = v3;
        values[4] = v4;
        values[5] = v5;
        values[6] = v6;
        values[7] = v7;
        values[8] = v8;
    }

    // Expands the 3x3 matrix into 4x4 values
    public static final void toGlMatrix(Matrix matrix, float[] values) {
        // getValues fills only the first nine slots in row-major order, so values must hold 16
        // entries for the writes below.
        matrix.getValues(values);
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        // The 3x3 rows become 4x4 columns: a translation at 3x3 slots 2 and 5, such as (10, 20),
        // ends at indexes 12 and 13, and index 10 is set to 1 so z passes through unchanged.
        values[0] = v0;
        values[1] = v3;
        values[2] = 0.0f;
        values[3] = v6;
        values[4] = v1;
        values[5] = v4;
        values[6] = 0.0f;
        values[7] = v7;
        values[8] = 0.0f;
        values[9] = 0.0f;
        values[10] = 1.0f;
        values[11] = 0.0f;
        values[12] = v2;
        values[13] = v5;
        values[14] = 0.0f;
        values[15] = v8;
    }
}
