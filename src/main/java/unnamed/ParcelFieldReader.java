/*
 * Reads and writes keyed fields in an Android Parcel. Each field is laid out as a length int, a
 * key int, then the payload, and the length counts from the length slot, so it includes both
 * header ints. writeKey starts a field with a placeholder length and back-patches the previous
 * field's length when the next key begins. seekToKey moves forward field by field using those
 * lengths until it reaches or passes the wanted key. createChildReader opens a nested reader over
 * the current field, with a deeper indent and the same three maps.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelFieldReader extends ParcelReaderBase {

    /**
     * Exclusive end of the region this reader may scan.
     */
    public final int endPosition;
    public final String indent;
    public final Parcel parcel;
    /**
     * Parcel position of the next field header that seekToKey hasn't read yet.
     */
    public int position;
    public final int startPosition;

    // field key -> position of its length slot
    public final SparseIntArray offsets;
    /**
     * Key of the field being written, or -1 before the first writeKey.
     */
    public int currentKey;
    /**
     * Key from the most recently read header, or -1 before any has been read.
     */
    public int readKey;

    public ParcelFieldReader(Parcel parcel) {
        // A top-level reader spans from the parcel's current position to its data size, with an
        // empty indent and fresh maps.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CopyableArrayMap(), new CopyableArrayMap(), new CopyableArrayMap());
    }

    public ParcelFieldReader(Parcel parcel, int startPosition, int endPosition, String indent, CopyableArrayMap first, CopyableArrayMap second, CopyableArrayMap third) {
        super(first, second, third);
        this.offsets = new SparseIntArray();
        this.currentKey = -1;
        this.readKey = -1;

        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;

        this.position = startPosition;
        this.indent = indent;
    }

    @Override
    public final ParcelFieldReader createChildReader() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int position = this.position;
        StringBuilder builder = new StringBuilder();
        // The child starts at the parcel's current position and ends at this.position, or at the
        // parent's end if nothing has been consumed yet. For example, after a header at 0 with
        // length 40, the position is 40 and the parcel sits at 8, so the child covers the payload
        // from 8 to 40.
        return new ParcelFieldReader(parcel, dataPosition, position != this.startPosition ? position : this.endPosition, StringHelper.appendTo(this.indent, "  ", builder), this.first, this.second, this.third);
    }

    @Override
    public final boolean seekToKey(int key) {
        while (true) {
            int position = this.position;
            int endPosition = this.endPosition;
            if (position >= endPosition) {
                // At the end of the region, success depends only on whether the last header read
                // carried the key.
                return this.readKey == key;
            }
            int readKey = this.readKey;
            if (readKey == key) {
                return true;
            }
            // Keys are compared as decimal strings, which is a lexicographic order. For example,
            // "10" sorts before "9", so seeking 9 after reading 10 keeps scanning rather than
            // stopping.
            if (String.valueOf(readKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            if (this.position < endPosition) {
                Parcel parcel = this.parcel;
                // Reading the two header ints leaves the parcel positioned at this field's
                // payload, ready for the caller. position then jumps to the next header.
                parcel.setDataPosition(this.position);
                int fieldLength = parcel.readInt();
                this.readKey = parcel.readInt();
                this.position += fieldLength;
            }
        }
    }

    @Override
    public final void writeKey(int key) {
        int previousKey = this.currentKey;
        SparseIntArray sparseIntArray = this.offsets;
        Parcel parcel = this.parcel;
        // Back-patches the previous field's length. For example, a field started at 100 with data
        // now at 124 gets 24 written at 100. The write position is then restored.
        if (previousKey >= 0) {
            int start = sparseIntArray.get(previousKey);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(start);
            parcel.writeInt(dataPosition - start);
            parcel.setDataPosition(dataPosition);
        }
        this.currentKey = key;
        sparseIntArray.put(key, parcel.dataPosition());
        // The placeholder length of 0 is overwritten by the next writeKey call.
        parcel.writeInt(0);
        parcel.writeInt(key);
    }
}
