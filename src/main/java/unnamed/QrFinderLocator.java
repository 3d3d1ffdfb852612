/*
 * Scans a BitGrid row by row for runs of set and unset pixels that match two fixed width patterns,
 * and reports the corners of the regions those runs span. findQrCodeRegions calls
 * findVertexPattern with FIRST_PATTERN from the origin, then with SECOND_PATTERN from the point in
 * slot 4, and places each four-corner result into an eight-slot array through FIRST_ORDER and
 * SECOND_ORDER. findVertexPattern finds a matching row, walks up to the topmost row that still
 * matches, then follows the match downward. On each row, findGuardPattern slides a window of run
 * counters and accepts it when patternVariance is below 0.42.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Utility for locating start and stop guard patterns in a bit grid.
 */
public abstract class QrFinderLocator {

    public static final int[] FIRST_ORDER = {0, 4, 1, 5};
    public static final int[] SECOND_ORDER = {6, 2, 7, 3};

    public static final int[] FIRST_PATTERN = {8, 1, 1, 1, 1, 1, 1, 3};
    public static final int[] SECOND_PATTERN = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    /**
     * Full class name for anonymous classes, simple name otherwise, then '@' and the identity hash
     * in hex zero-padded to at least seven digits, e.g. hash 0xabc gives "Foo@0000abc".
     */
    public static final String identityString(Object object) {
        String cName = object.getClass().isAnonymousClass()
                ? object.getClass().getName() : object.getClass().getSimpleName();
        String pad = String.format("%07x", Arrays.copyOf(
                new Object[]{Integer.valueOf(System.identityHashCode(object))}, 1));
        return cName + "@" + pad;
    }

    public static ArrayList findQrCodeRegions(BitGrid image) {
        ArrayList list = new ArrayList();
        final int height = image.height, width = image.width;
        if (height <= 0) {
            return list;
        }

        Point2D[] regionCorners = new Point2D[8];
        Point2D[] findVertexPattern = findVertexPattern(
                image, height, width, 0, 0, FIRST_PATTERN);
        for (int i = 0; i < 4; i++) {
            regionCorners[FIRST_ORDER[i]] = findVertexPattern[i];
        }
        int x = 0, y = 0;
        // Slot 4 holds the right end of the first pattern's top row; if the first search failed,
        // it is null and the second search starts at row 0, column 0.
        Point2D point2D = regionCorners[4];
        if (point2D != null) {
            x = (int) point2D.x;
            y = (int) point2D.y;
        }
        // Argument order: y is the starting row and x the starting column.
        Point2D[] findVertexPattern2 = findVertexPattern(
                image, height, width, y, x, SECOND_PATTERN);
        for (int i = 0; i < 4; i++) {
            regionCorners[SECOND_ORDER[i]] = findVertexPattern2[i];
        }
        // The region is kept when either search found its pattern (slot 0 from the first, slot 3
        // from the second).
        if (regionCorners[0] != null || regionCorners[3] != null) {
            list.add(regionCorners);
        }
        return list;
    }

    public static int[] findGuardPattern(
            BitGrid strandedImage,
            int startX,
            int row,
            int end,
            int[] pattern,
            int[] longPattern) {
        // The counters array is shared scratch between calls, so it is zeroed each time.
        Arrays.fill(longPattern, 0, longPattern.length, 0);
        // Step back over at most three set pixels before the start column
        int stepsBack = 0;
        // Moves left by at most three set pixels, never past column 0, so a run that begins just
        // before startX is still counted whole.
        while (strandedImage.get(startX, row) && startX > 0) {
            int nextSteps = stepsBack + 1;
            if (stepsBack >= 3) {
                break;
            }
            startX--;
            stepsBack = nextSteps;
        }

        int patternLength = pattern.length;
        int x = startX;
        int currentPatternIndex = 0;
        boolean startInvert = false;
        int startF2 = startX;
        for (; startF2 < end; startF2++) {
            // With startInvert false, set pixels extend the current counter; each colour change
            // moves to the next counter, so counters alternate between set and unset runs.
            if (strandedImage.get(startF2, row) != startInvert) {
                longPattern[currentPatternIndex]++;
            } else {
                if (currentPatternIndex == patternLength - 1) {
                    if (patternVariance(longPattern, pattern) < 0.42f) {
                        return new int[]{x, startF2};
                    }
                    // When a full window fails, the first two runs are dropped and their width is
                    // added to x, keeping x at the left edge of the window.
                    x += longPattern[0] + longPattern[1];
                    System.arraycopy(
                            longPattern, 2, longPattern, 0, currentPatternIndex - 1);
                    longPattern[currentPatternIndex - 1] = 0;
                    longPattern[currentPatternIndex] = 0;
                    currentPatternIndex--;
                } else {
                    currentPatternIndex++;
                }
                longPattern[currentPatternIndex] = 1;
                startInvert = !startInvert;
            }
        }

        if (currentPatternIndex != patternLength - 1
                || patternVariance(longPattern, pattern) >= 0.42f) {
            return null;
        }
        // The row ended inside a complete window, so the last column scanned (end - 1) is the
        // right edge.
        return new int[]{x, startF2 - 1};
    }

    public static float patternVariance(int[] counters, int[] pattern) {
        int numCounters = counters.length;
        int numElements = 0;
        int total = 0;
        for (int i = 0; i < numCounters; i++) {
            numElements += counters[i];
            total += pattern[i];
        }
        // Fewer pixels than pattern units means under one pixel per unit, which is treated as no
        // match.
        if (numElements < total) {
            return Float.POSITIVE_INFINITY;
        }
        float numElementsF = (float) numElements;
        float scale = numElementsF / total;
        float scaling = 0.8f;
        float totalVariance = 0.0f;
        for (int i = 0; i < numCounters; i++) {
            float counterF = (float) counters[i];
            float scaledVariance = pattern[i] * scale;
            scaledVariance = counterF > scaledVariance ? counterF - scaledVariance : scaledVariance - counterF;
            // For example, FIRST_PATTERN totals 17 units; counters summing to 34 give scale 2, so
            // each counter may differ from 2 times its unit count by at most 1.6.
            if (scaledVariance > scaling * scale) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += scaledVariance;
        }
        // The returned value is the mean deviation per pixel, compared by callers against 0.42.
        return totalVariance / numElementsF;
    }

    public static Point2D[] findVertexPattern(
            BitGrid strandedImage,
            int height, int width, int initialSlack,
            int startAreaY, int[] pattern
    ) {
        Point2D[] vertices = new Point2D[4];
        int[] patternMatcher = new int[pattern.length];
        int foundRow;
        boolean z;
        int i = initialSlack;
        while (true) {
            if (i >= height) {
                foundRow = i;
                z = false;
                break;
            }
            int[] findGuardPattern = findGuardPattern(
                    strandedImage, startAreaY, i, width, pattern, patternMatcher);
            if (findGuardPattern != null) {
                // Move up while the pattern is still found on the previous row
                while (true) {
                    foundRow = i;
                    if (foundRow <= 0) {
                        break;
                    }
                    i = foundRow - 1;
                    int[] previous = findGuardPattern(
                            strandedImage, startAreaY, i, width, pattern, patternMatcher);
                    if (previous == null) {
                        break;
                    }
                    findGuardPattern = previous;
                }

                float f = foundRow;
                vertices[0] = new Point2D(findGuardPattern[0], f);
                vertices[1] = new Point2D(findGuardPattern[1], f);
                z = true;
                break;
            }
            // Rows are sampled every fifth row until a first hit, and the walk upward then
            // recovers the true top row.
            i += 5;
        }
        int nonPointIndex = foundRow + 1;
        if (z) {
            int[] range = {(int) vertices[0].x, (int) vertices[1].x};
            int skips = 0;
            for (; nonPointIndex < height; nonPointIndex++) {
                int[] findGuardPattern2 = findGuardPattern(
                        strandedImage, range[0], nonPointIndex, width, pattern, patternMatcher);
                // A row continues the region only if both ends move under 5 pixels from the last
                // accepted row.
                if (findGuardPattern2 != null && Math.abs(range[0] - findGuardPattern2[0]) < 5
                        && Math.abs(range[1] - findGuardPattern2[1]) < 5) {
                    range = findGuardPattern2;
                    skips = 0;
                } else {
                    // More than 25 consecutive misses ends the downward walk.
                    if (skips > 25) {
                        break;
                    }
                    skips++;
                }
            }

            // Steps back to the last accepted row, e.g. accepted at row 40, then 26 misses on rows
            // 41 to 66, break at 67: 67 - 27 = 40.
            nonPointIndex -= skips + 1;
            float f = nonPointIndex;
            vertices[2] = new Point2D(range[0], f);
            vertices[3] = new Point2D(range[1], f);
        }
        // Regions shorter than 10 rows are dropped; with no match, foundRow + 1 - foundRow is 1,
        // so all slots stay null.
        if (nonPointIndex - foundRow < 10) {
            Arrays.fill(vertices, null);
        }
        return vertices;
    }

}
