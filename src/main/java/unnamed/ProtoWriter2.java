/*
 * Closeable sink for typed field writes; three methods take a field number, while writeInt32 and
 * writeBytes do not.
 */
package unnamed;

import java.io.Closeable;

public interface ProtoWriter2 extends Closeable {
    void writeDouble(int fieldNumber, double value);

    void writeInt32(int value);

    void writeBytes(byte[] value, int position);

    void writeString(int fieldNumber, String value);

    void writeInt64(int fieldNumber, long value);
}
