package unnamed;

import android.graphics.Matrix;
import com.zoho.showtime.conference.view.ZcSurfaceViewRenderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to ZcSurfaceViewRenderer.updateVideoFrameValues(Matrix, float, float) on one view.
 */
public final class MatrixUpdateReference extends FunctionReferenceImpl implements Function3 {

    public MatrixUpdateReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object matrix, Object width, Object height) {
        ((ZcSurfaceViewRenderer) this.receiver).updateVideoFrameValues((Matrix) matrix, (Float) width, (Float) height);
        return Unit.INSTANCE;
    }
}
