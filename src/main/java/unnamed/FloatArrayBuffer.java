/*
 * Growable float array in which the first count slots hold values.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayBuffer extends BufferBase {
    public float[] data;
    public int count;

    @Override // unnamed.BufferBase
    public final int size() {
        return this.count;
    }

    @Override // unnamed.BufferBase
    public final void ensureCapacity(int i) {
        // Grows to the larger of the request and double the current length: from length 4, a
        // request for 5 gives 8 and a request for 20 gives 20.
        if (this.data.length < i) {
            float[] current = this.data;
            int length = current.length * 2;
            if (i < length) {
                i = length;
            }
            float[] grown = Arrays.copyOf(current, i);
            this.data = grown;
        }
    }

    @Override // unnamed.BufferBase
    public final Object copyData() {
        // Returns only the first count values, not the spare capacity.
        return Arrays.copyOf(this.data, this.count);
    }
}
