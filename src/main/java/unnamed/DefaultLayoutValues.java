package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.PathEffect;

public abstract class DefaultLayoutValues {

    /**
     * NaN in both dimensions marks a size as not set. NaN never equals itself under ==.
     */
    public static final Size unsetSize = new Size(Float.NaN, Float.NaN);

    public static final PathEffect defaultBrush;

    public static final long minimumThreshold;

    public static final MutableFlowCell defaultConstraints;

    static {
        PathFunction forward = PathFunction.FORWARD;
        PathFunction backward = PathFunction.BACKWARD;
        // Read only so that PathEffects is initialised first.
        PathEffect defaultEffect = PathEffects.DEFAULT;
        defaultBrush = new PathEffect(forward, backward);
        // Both 0.01 values packed into one long, reused as the default constraints' offset.
        minimumThreshold = FloatBits.packFloats(0.01f, 0.01f);
        defaultConstraints = new MutableFlowCell(new Offset(minimumThreshold));
    }
}
