/*
 * Votes on shared metadata from one indicator column's codewords, then nulls the codewords that
 * disagree. Each codeword's value mod 30 feeds one or two of four tallies, chosen by its row plus
 * the isLeft offset, mod 3; the first entries of those tallies form the returned CodewordData.
 */
package unnamed;

public final class SolutionSearch extends CodewordColumn {

    /**
     * Selects the row offset: 0 on the left side, 2 on the right.
     */
    public final boolean isLeft;

    public SolutionSearch(ScanBounds bitMatrix, boolean isLeft) {
        super(bitMatrix);
        this.isLeft = isLeft;
    }

    public final CodewordData solve() {
        int rawValue;
        CodewordData[] values = (CodewordData[]) codewords;
        ValueTally maxRowSet = new ValueTally();
        ValueTally firstRowSet = new ValueTally();
        ValueTally firstColumnSet = new ValueTally();
        ValueTally lastColumnSet = new ValueTally();
        for (CodewordData value : values) {
            if (value == null) {
                continue;
            }
            value.markRowIndicator();
            // Worked case: value 47 gives rawValue 17; on the left, row 3 (3 % 3 = 0) records
            // 17*3+1 = 52, row 4 records 17/3 = 5 and 17%3 = 2, and row 5 records 18.
            rawValue = value.value % 30;
            int columnsLeftOver = value.rowNumber + (isLeft ? 0 : 2);
            switch (columnsLeftOver % 3) {
                case 0:
                    firstRowSet.record(rawValue * 3 + 1);
                    break;
                case 1:
                    lastColumnSet.record(rawValue / 3);
                    firstColumnSet.record(rawValue % 3);
                    break;
                case 2:
                    maxRowSet.record(rawValue + 1);
                    break;
            }
        }
        // A tally with no first entry, a non-positive first maxRowSet value, or a firstRowSet plus
        // firstColumnSet sum outside 3 to 90 rejects the column with null.
        if (maxRowSet.topValues().length == 0 ||
                firstRowSet.topValues().length == 0 ||
                firstColumnSet.topValues().length == 0 ||
                lastColumnSet.topValues().length == 0 ||
                maxRowSet.topValues()[0] <= 0 ||
                firstRowSet.topValues()[0] + firstColumnSet.topValues()[0] < 3 ||
                firstRowSet.topValues()[0] + firstColumnSet.topValues()[0] > 90) {
            return null;
        }
        CodewordData symbolInfo = new CodewordData(maxRowSet.topValues()[0], firstRowSet.topValues()[0],
                firstColumnSet.topValues()[0], lastColumnSet.topValues()[0], 0);
        // values is the column's own codewords array, so rejected entries become null for every
        // later reader of that array.
        filterCandidates(values, symbolInfo);
        return symbolInfo;
    }

    public final void filterCandidates(CodewordData[] possibleValues, CodewordData symbolInfo) {
        for (int i = 0; i < possibleValues.length; i++) {
            CodewordData pixel = possibleValues[i];
            if (pixel == null) {
                continue;
            }
            int rawValue = pixel.value % 30;
            int columnsLeftOver = pixel.rowNumber + (isLeft ? 0 : 2);
            if (pixel.rowNumber > symbolInfo.rowNumber) {
                possibleValues[i] = null;
                continue;
            }
            // Recomputes the same per-row values as solve and nulls any codeword whose value
            // differs from the matching field of symbolInfo.
            switch (columnsLeftOver % 3) {
                case 0:
                    if (rawValue * 3 + 1 != symbolInfo.rowCountUpper) {
                        possibleValues[i] = null;
                    }
                    break;
                case 1:
                    if (rawValue / 3 != symbolInfo.errorCorrectionLevel ||
                            rawValue % 3 != symbolInfo.value) {
                        possibleValues[i] = null;
                    }
                    break;
                case 2:
                    if (rawValue + 1 != symbolInfo.columnCount) {
                        possibleValues[i] = null;
                    }
                    break;
            }
        }
    }

    @Override
    public final String toString() {
        return "IsLeft: " + isLeft + '\n' +
                super.toString();
    }
}
