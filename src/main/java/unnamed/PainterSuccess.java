/*
 * Image state for a successful load, holding the painter and its result, with value equality over
 * both.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.internal.Intrinsics;

public final class PainterSuccess extends ImageState {
    public final Painter painter;
    public final SuccessResult result;

    public PainterSuccess(Painter painter, SuccessResult result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public Painter getPainter() {
        return this.painter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PainterSuccess)) {
            return false;
        } else {
            PainterSuccess success = (PainterSuccess)other;
            if (!Intrinsics.areEqual(this.painter, success.painter)) {
                return false;
            } else if (!Intrinsics.areEqual(this.result, success.result)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int painterHash = this.painter.hashCode();
        // Standard 31-multiplier combination of the two field hashes; both fields must be non-null
        // or this throws.
        return painterHash * 31 + this.result.hashCode();
    }

    @Override
    public String toString() {
        // The printed name is Success, not the class name.
        return "Success(painter=" + this.painter + ", result=" + this.result + ')';
    }
}
