/*
 * Wraps an input connection for an emoji-aware extract edit text. When the shared config is in
 * mode 1, it writes the emoji metadata version and a replace-all flag of false into the editor's
 * extras. Both delete-surrounding-text calls go through ConnectionConfig.handleDeletion before
 * falling back to the wrapped connection.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.emoji.widget.EmojiExtractEditText;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final EmojiExtractEditText editText;

    public EmojiInputConnection(
            EmojiExtractEditText editText,
            InputConnection inputConnection,
            EditorInfo editorInfo) {

        // The false flag makes the wrapper immutable, so the wrapped connection cannot later be
        // swapped through setTarget.
        super(inputConnection, false);
        this.editText = editText;
        final ConnectionConfig config = ConnectionConfig.getInstance();

        // Extras are written only in mode 1 and only when both the editor info and its extras
        // bundle exist; otherwise the editor gets no emoji keys.
        if (config.getMode() == 1 && editorInfo != null
                && editorInfo.extras != null) {
            // The metadata version is read from the table field at offset 4, or 0 when that field is absent.
            final BufferTable metadataList = (EmojiMetadataList) ((EmojiMetadataRepo) ((EmojiMetadataHolder) config.internal).metadataRepo).metadataList;
            final int versionOffset = metadataList.fieldOffset(4);
            // The field's value sits at the table's position plus the field offset.
            final int metadataVersion = versionOffset != 0 ? metadataList.buffer.getInt(versionOffset + metadataList.position) : 0;

            editorInfo.extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion", metadataVersion);

            editorInfo.extras.putBoolean(
                    "android.support.text.emoji.emojiCompat_replaceAll", false);
        }
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        final Editable editable = this.editText.getEditableText();
        // The deletion helper runs first; only when it returns false does the wrapped connection
        // perform a plain deletion, so each request is handled once.
        return ConnectionConfig.handleDeletion(this, editable, beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        final Editable editable = this.editText.getEditableText();
        // Same order as above, with true passed where the char-based path passes false.
        return ConnectionConfig.handleDeletion(this, editable, beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
