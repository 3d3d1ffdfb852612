/*
 * Wraps an android.graphics.Path behind PathInterface and forwards line, reset, fill-type,
 * translate and boolean-combine calls to it. Bounds and translation reuse a RectF and a Matrix
 * kept in fields and created on first use, so repeated calls do not allocate new ones.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidPath implements PathInterface {

    /**
     * A temporary RectF used for determining the bounding box
     */
    public RectF tempRect;

    public float[] values;

    /**
     * Created by the first translate call and reset and reused on later calls.
     */
    public Matrix matrix;

    /**
     * The underlying android.graphics.Path
     */
    public final Path android;

    public AndroidPath(Path andoid) {
        this.android = andoid;
    }

    /**
     * Each call recomputes the bounds into the shared tempRect and copies its four edges into a
     * new Rect2, so a returned value stays fixed when the path is edited later.
     */
    public final Rect2 getBounds() {
        if (tempRect == null) {
            tempRect = new RectF();
        }
        // value cannot be null as it is instantiated a statement above
        RectF rectF = tempRect;
        Intrinsics.checkNotNull(rectF);
        android.computeBounds(rectF, true);
        return new Rect2(
            rectF.left,
            rectF.top,
            rectF.right,
            rectF.bottom
        );
    }

    public final void lineTo(float x, float y) {
        android.lineTo(x, y);
    }

    /**
     * Op codes map as 0 DIFFERENCE, 1 INTERSECT, 2 UNION and 4 REVERSE_DIFFERENCE; 3 and any other
     * value fall to XOR. Path.op writes the result of p1 combined with p2 into this path,
     * replacing its contents, and the boolean is its success flag.
     */
    public final boolean combine(PathInterface p1, PathInterface p2, int op) {
        Path.Op operation;
        if (op == 0) {
            operation = Path.Op.DIFFERENCE;
        } else if (op == 1) {
            operation = Path.Op.INTERSECT;
        } else if (op == 4) {
            operation = Path.Op.REVERSE_DIFFERENCE;
        } else if (op == 2) {
            operation = Path.Op.UNION;
        } else {
            operation = Path.Op.XOR;
        }
        // Both operands must be AndroidPath instances because only they expose a native Path; any
        // other PathInterface throws before anything changes.
        if (!(p1 instanceof AndroidPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path p1Path = ((AndroidPath) p1).android;
        if (!(p2 instanceof AndroidPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path p2Path = ((AndroidPath) p2).android;
        return android.op(p1Path, p2Path, operation);
    }

    public final void reset() {
        android.reset();
    }

    /**
     * Only 1 selects EVEN_ODD; 0 and every other value give WINDING.
     */
    public final void setFillType(int value) {
        Path.FillType fillType;
        if (value == 1) {
            fillType = Path.FillType.EVEN_ODD;
        } else {
            fillType = Path.FillType.WINDING;
        }
        android.setFillType(fillType);
    }


    /**
     * The long is a packed Compose Offset, unpacked with Offset.getX and getY, and the path's
     * points are moved in place by that amount.
     */
    public final void translate(long offsetParam) {
        if (matrix == null) {
            matrix = new Matrix();
        } else {
            matrix.reset();
        }
        Matrix matrix2 = matrix;
        Intrinsics.checkNotNull(matrix2);
        matrix2.setTranslate(Offset.getX(offsetParam), Offset.getY(offsetParam));
        Matrix matrix3 = matrix;
        Intrinsics.checkNotNull(matrix3);
        android.transform(matrix3);
    }
}
