/*
 * An edit command that sets a buffer's selection from two offsets, clamping both into the buffer
 * and ordering them so the smaller one comes first.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class SetSelectionCommand implements EditCommand {
    public final int source;
    public final int target;

    public SetSelectionCommand(int i, int i2) {
        this.source = i;
        this.target = i2;
    }

    @Override
    public final void apply(TextEditBuffer buffer) {
        int c = buffer.content.length();
        int c2 = RangesKt.coerceIn(this.source, 0, c);
        int length = buffer.content.length();
        int c3 = RangesKt.coerceIn(this.target, 0, length);
        // With length 5, offsets 10 and 3 clamp to 5 and 3, and the else branch calls
        // setSelection(3, 5). Equal offsets also take the else branch and give an empty selection.
        if (c2 < c3) {
            buffer.setSelection(c2, c3);
        } else {
            buffer.setSelection(c3, c2);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        if (this.source == setSelectionCommand.source) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            return false;
        }
        return this.target == setSelectionCommand.target;
    }

    @Override
    public final int hashCode() {
        // Source times 31 plus target, so (1, 0) and (0, 31) produce the same hash.
        return (this.source * 31) + this.target;
    }

    @Override
    public final String toString() {
        // The labels read start and end for the source and target fields.
        StringBuilder sb = new StringBuilder("SetSelectionCommand(start=");
        sb.append(this.source);
        sb.append(", end=");
        return StringHelper.appendAndBuild(sb, this.target, ')');
    }
}
