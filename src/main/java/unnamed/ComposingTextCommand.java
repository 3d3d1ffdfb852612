/*
 * Edit command that writes composing text into a TextEditBuffer. It replaces the active
 * composition, or the selection when no composition exists, and marks the inserted text as the new
 * composition. It then moves a collapsed cursor by cursorOffset relative to the inserted text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ComposingTextCommand implements EditCommand {
    public final AnnotatedText text;
    public final int cursorOffset;

    public ComposingTextCommand(String str, int i) {
        this.text = new AnnotatedText(str, null, 6);
        this.cursorOffset = i;
    }

    @Override
    public final void applyTo(TextEditBuffer buffer) {
        // A compositionStart of -1 means no composition is active, so the else branch replaces the
        // selection range instead.
        int compositionStart = buffer.compositionStart;
        int cursor = -1;
        if (compositionStart != -1) {
            int compositionEnd = buffer.compositionEnd;
            buffer.replace(this.text.text, compositionStart, compositionEnd);
            // Empty text sets no new composition range.
            if (this.text.text.length() > 0) {
                buffer.setComposition(compositionStart, this.text.text.length() + compositionStart);
            }
        } else {
            int selectionStart = buffer.selectionStart;
            int selectionEnd = buffer.selectionEnd;
            buffer.replace(this.text.text, selectionStart, selectionEnd);
            if (this.text.text.length() > 0) {
                buffer.setComposition(selectionStart, this.text.text.length() + selectionStart);
            }
        }
        int selectionStart = buffer.selectionStart;
        int selectionEnd = buffer.selectionEnd;
        // The cursor is only known when the selection is collapsed.
        if (selectionStart == selectionEnd) {
            cursor = selectionEnd;
        }
        int offset = this.cursorOffset;
        // A positive offset gives cursor + offset - 1; zero or negative gives cursor + offset -
        // text length. With cursor 5 and text "abc": offset 1 gives 5, offset 0 gives 2. Cursor -1
        // with offset 1 gives -1, clamped to 0.
        int newCursor = IntRangesKt.coerceIn(offset > 0 ? cursor + offset - 1 : cursor + offset - this.text.text.length(), 0, buffer.content.length());
        buffer.setSelection(newCursor, newCursor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposingTextCommand)) {
            return false;
        }
        // Only the plain text and cursorOffset are compared, the same fields hashCode uses.
        if (!Intrinsics.areEqual(this.text.text, ((ComposingTextCommand) obj).text.text)) {
            return false;
        }
        return this.cursorOffset == ((ComposingTextCommand) obj).cursorOffset;
    }

    @Override
    public final int hashCode() {
        return this.text.text.hashCode() * 31 + this.cursorOffset;
    }

    @Override
    public final String toString() {
        return StringHelper.appendAndBuild(new StringBuilder("SetComposingTextCommand(text='").append(this.text.text).append("', newCursorPosition="), this.cursorOffset, ')');
    }
}
