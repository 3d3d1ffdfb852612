/*
 * Supplies scratch arrays and static checks for four run-length counts of a pattern.
 * decrementAtMin and incrementAtMax shift a single count by one toward the error readings.
 * isValidPattern accepts counts whose proportion and spread fall within fixed bounds.
 */
package unnamed;

public abstract class FinderPatternTracker extends TO0 {
    public final int[] stateCounts = new int[4];
    public final int[] histogram = new int[8];
    public final float[] centerOffsets = new float[4];
    public final float[] ratios = new float[4];
    /**
     * Both half arrays are sized from the histogram, so each holds 4 ints.
     */
    public final int[] firstHalfCounts = new int[(histogram.length / 2)];
    public final int[] secondHalfCounts = new int[(histogram.length / 2)];

    // Decrements the count whose error is the smallest.
    public static void decrementAtMin(float[] errors, int[] counts) {
        int minIndex = 0;
        float minError = errors[0];
        // Only counts.length entries of errors are scanned, so errors must be at least that long.
        // A tie keeps the lowest index.
        for (int index = 1; index < counts.length; index++) {
            float error = errors[index];
            if (error < minError) {
                minIndex = index;
                minError = error;
            }
        }
        counts[minIndex] = counts[minIndex] - 1;
    }

    // Increments the count whose error is the largest.
    public static void incrementAtMax(float[] errors, int[] counts) {
        int maxIndex = 0;
        float maxError = errors[0];
        // As in decrementAtMin, a tie keeps the lowest index and errors must be as long as counts.
        for (int index = 1; index < counts.length; index++) {
            float error = errors[index];
            if (error > maxError) {
                maxIndex = index;
                maxError = error;
            }
        }
        int current = counts[maxIndex];
        counts[maxIndex] = current + 1;
    }

    public static boolean isValidPattern(int[] counts) {
        int firstPair = counts[0] + counts[1];
        // The first two counts must make up a share of the total inside the window. E.g. counts
        // 12, 10, 2, 2 give 22 of 26, about 0.846, which passes.
        float ratio = ((float) firstPair) / ((float) (counts[2] + firstPair + counts[3]));
        if (ratio < 0.7916667f || ratio > 0.89285713f) {
            return false;
        }
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (int count : counts) {
            if (count > max) {
                max = count;
            }
            if (count < min) {
                min = count;
            }
        }
        // The largest count must be under ten times the smallest: 12 and 2 pass because 12 < 20.
        // With non-negative counts, a zero count always fails, since max < 0 cannot hold.
        if (max < min * 10) {
            return true;
        }
        return false;
    }
}
