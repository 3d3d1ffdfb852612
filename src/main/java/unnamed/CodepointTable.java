/*
 * Locates one entry of a binary table held in a ByteBuffer and reads its id and its list of int
 * codepoints. getTable follows stored relative offsets to the entry chosen by offset and loads its
 * position into a per-thread row object. getCodepoint and toString each call getTable again before
 * reading fields 16 and 4 of that row.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
    /**
     * One reusable row object per thread, so a later getTable call on the same thread overwrites
     * the row that an earlier call returned.
     */
    public static final ThreadLocal tableCache = new ThreadLocal();
    public volatile int cachedIndex = 0;
    public final CallDispatcher tableHolder;
    /**
     * Index of the wanted entry within the vector reached through field 6. Each entry is a 4-byte
     * relative offset, which is why the index is multiplied by 4.
     */
    public final int offset;

    public CodepointTable(CallDispatcher tableHolder, int offset) {
        this.tableHolder = tableHolder;
        this.offset = offset;
    }

    public final rC0 getTable() {
        ThreadLocal threadLocal = tableCache;
        rC0 lx0Q = (rC0) threadLocal.get();
        if (lx0Q == null) {
            lx0Q = new rC0();
            threadLocal.set(lx0Q);
        }
        tC0 tc0 = (tC0) tableHolder.container;
        int iA = tc0.a(6);
        // When a(6) is zero the row is returned unchanged, keeping whatever values this thread's
        // previous call left in it.
        if (iA != 0) {
            int i = iA + tc0.N;
            ByteBuffer byteBuffer = (ByteBuffer) tc0.Q;
            int i2 = byteBuffer.getInt(i);
            int i3 = i + i2 + 4;
            // Example: iA 8 and N 100 give 108. An int of 20 there puts the vector start at 132,
            // and offset 2 gives 140. An int of 12 at 140 puts the entry at 152, and an int of 6
            // at 152 sets O to 146.
            int i4 = (this.offset * 4) + i3;
            int i5 = byteBuffer.getInt(i4);
            int i6 = i5 + i4;
            lx0Q.Q = byteBuffer;
            if (byteBuffer != null) {
                lx0Q.N = i6;
                int i7 = byteBuffer.getInt(i6);
                int i8 = i6 - i7;
                lx0Q.O = i8;
                lx0Q.P = byteBuffer.getShort(i8);
            } else {
                lx0Q.N = 0;
                lx0Q.O = 0;
                lx0Q.P = 0;
            }
        }
        return lx0Q;
    }

    public final int getCodepoint(int i) {
        Lx0 tableRow = getTable();
        int iA = tableRow.a(16);
        if (iA != 0) {
            ByteBuffer byteBuffer = (ByteBuffer) tableRow.Q;
            int i2 = iA + tableRow.N;
            // Skips the 4-byte length word before indexing. i is not bounded here, so callers keep
            // it below the length, as toString does.
            return byteBuffer.getInt((i * 4) + (byteBuffer.getInt(i2) + i2 + 4));
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        Lx0 table = getTable();
        int iA = table.a(4);
        sb.append(Integer.toHexString(iA != 0 ? ((ByteBuffer) table.Q).getInt(iA + table.N) : 0));
        sb.append(", codepoints:");
        Lx0 table2 = getTable();
        int iA2 = table2.a(16);
        int i = iA2 != 0 ? ((ByteBuffer) table2.Q).getInt(((ByteBuffer) table2.Q).getInt(iA2 + table2.N) + iA2 + table2.N) : 0;
        for (int i2 = 0; i2 < i; i2++) {
            sb.append(Integer.toHexString(getCodepoint(i2)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
