/*
 * Implements CharacterIterator over the first endIndex characters of a CharSequence, with the
 * begin index fixed at 0. Stepping past either end returns 65535, which is CharacterIterator.DONE,
 * instead of throwing.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final int endIndex;
    public int index;
    public final CharSequence text;

    /**
     * endIndex is given apart from the text, so characters at or beyond it are never read.
     */
    public CharSequenceIterator(int i, CharSequence charSequence) {
        this.text = charSequence;
        this.endIndex = i;
        this.index = 0;
    }

    @Override
    public final char first() {
        this.index = 0;
        return current();
    }

    @Override
    public final char last() {
        int i = this.endIndex;
        // An empty range leaves the index at 0 and returns DONE. Otherwise, with endIndex 3 for
        // example, the index becomes 2 and that character is returned.
        if (i == 0) {
            this.index = i;
            return 65535;
        }
        int lastIndex = i - 1;
        this.index = lastIndex;
        return this.text.charAt(lastIndex);
    }

    @Override
    public final char current() {
        int i = this.index;
        if (i == this.endIndex) {
            return 65535;
        }
        return this.text.charAt(i);
    }

    @Override
    public final char next() {
        int i = this.index + 1;
        this.index = i;
        int end = this.endIndex;
        // Stepping from index 2 when endIndex is 3 clamps the index to 3 and returns DONE, so
        // repeated calls stay at the end.
        if (i >= end) {
            this.index = end;
            return 65535;
        }
        return this.text.charAt(i);
    }

    @Override
    public final char previous() {
        int i = this.index;
        // At the start the index stays at 0 rather than going negative.
        if (i <= 0) {
            return 65535;
        }
        int previousIndex = i - 1;
        this.index = previousIndex;
        return this.text.charAt(previousIndex);
    }

    @Override
    public final char setIndex(int i) {
        // endIndex itself is a legal position, and setting it makes current return DONE.
        if (i > this.endIndex || i < 0) {
            throw new IllegalArgumentException("invalid position");
        }
        this.index = i;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final Object clone() {
        try {
            // CharacterIterator extends Cloneable, so this catch is not reached in ordinary use.
            // The shallow copy shares the same text.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }
}
