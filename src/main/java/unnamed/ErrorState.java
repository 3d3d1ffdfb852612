/*
 * Painter state for a failed image load, holding the painter to draw, which may be null, and the
 * error result; equality and hashing use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends PainterState {
    public final PainterSource painter;
    public final ImageErrorResult result;

    public ErrorState(PainterSource painter, ImageErrorResult result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final PainterSource getPainter() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState that = (ErrorState) other;
        if (!Intrinsics.areEqual(this.painter, that.painter) || !Intrinsics.areEqual(this.result, that.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PainterSource painter = this.painter;
        // A null painter counts as 0, so the hash is then just result.hashCode(); otherwise it is
        // the painter hash times 31 plus the result hash.
        int result = painter == null ? 0 : painter.hashCode();
        return this.result.hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        return "Error(painter=" + this.painter + ", result=" + this.result + ')';
    }
}
