/*
 * Forwards each random request to the java.util.Random supplied by getRandom().
 */
package unnamed;

import java.util.Random;

public abstract class RandomSource extends RandomBase {
    // Upper bitCount bits of a random int, 0 when bitCount is 0
    @Override
    public final int nextBits(int bitCount) {
        // For bitCount 8 the shift is 24, giving 0 to 255. The mask is all ones for positive
        // counts and zero for 0, since a shift of 32 would otherwise keep the whole int.
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public final double nextDouble() {
        return getRandom().nextDouble();
    }

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextBoundedInt(int bound) {
        // Random.nextInt throws IllegalArgumentException when bound is not positive.
        return getRandom().nextInt(bound);
    }

    @Override
    public final long nextLong() {
        return getRandom().nextLong();
    }

    public abstract Random getRandom();

    public RandomSource() {
        super(0);
    }
}
