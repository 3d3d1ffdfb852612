/*
 * Acts as one of two parser nodes, fixed by which constructor is used. Kind 0, built from a visit
 * count and a tag, wraps a VisitableNode3, ignores appended text, hands the tag and node to a
 * visitor in accept, and reports no range. Kind 1 collects appended text pieces in a list until
 * joinLines writes them into its MutableText node, and derives its range from the parse state.
 * getNode returns the node for either kind.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ChunkAccumulator extends ParserBase {
    /**
     * 0 for the tag-and-visit-count form, 1 for the text-collecting form; every switch below
     * branches on it.
     */
    public final int kind;
    public final NodeValue node;
    /**
     * Holds the String tag for kind 0 and the ArrayList of appended pieces for kind 1.
     */
    public final Serializable value;

    public ChunkAccumulator(int visitCount, String tag) {
        this.kind = 0;
        this.node = new VisitableNode3();
        ((VisitableNode3) this.node).visitCount = visitCount;
        this.value = tag;
    }

    public ChunkAccumulator() {
        this.kind = 1;
        this.node = new MutableText();
        this.value = new ArrayList();
    }

    @Override
    public void append(CharSequence text) {
        switch (this.kind) {
            case 1:
                ArrayList arrayList = (ArrayList) this.value;
                arrayList.add(text);
                return;
            default:
                return;
        }
    }

    @Override
    public void joinLines() {
        switch (this.kind) {
            case 1:
                ArrayList arrayList = (ArrayList) this.value;
                // Skip trailing lines made only of whitespace, then join the rest with newlines.
                int lastIndex = arrayList.size() - 1;
                int i = 0;
                while (true) {
                    // Scanning runs backward from the last piece; passing index 0 means every
                    // piece was blank, so nothing is joined and the text becomes empty.
                    if (-1 >= lastIndex) {
                        lastIndex = -1;
                        break;
                    }
                    CharSequence charSequence = (CharSequence) arrayList.get(lastIndex);
                    int length = charSequence.length();
                    int i2 = 0;
                    while (true) {
                        if (i2 < length) {
                            char charAt = charSequence.charAt(i2);
                            if (charAt == ' ' || charAt == '\n' || charAt == '\r' || charAt == '\t' || charAt == 11 || charAt == '\f') {
                                i2++;
                            } else {
                                break;
                            }
                        } else {
                            // A piece with no other character, an empty piece included, is marked
                            // with -1 so the outer loop drops it and moves one index back.
                            i2 = -1;
                            break;
                        }
                    }
                    if (!(i2 == -1)) {
                        break;
                    }
                    lastIndex--;
                }
                // For pieces "a", "b", "  " the last is dropped and lastIndex becomes 1, giving
                // "a\nb\n"; every kept piece, blank inner ones too, gets a trailing newline.
                StringBuilder sb = new StringBuilder();
                while (i < lastIndex + 1) {
                    sb.append((CharSequence) arrayList.get(i));
                    sb.append('\n');
                    i++;
                }
                String joined = sb.toString();
                ((MutableText) this.node).text = joined;
                return;
            default:
                return;
        }
    }

    @Override
    public final NodeValue getNode() {
        switch (this.kind) {
            case 0:
                return (VisitableNode3) this.node;
            default:
                return (MutableText) this.node;
        }
    }

    @Override
    public void accept(Visitor visitor) {
        switch (this.kind) {
            case 0:
                visitor.visit((String) this.value, (VisitableNode3) this.node);
                return;
            default:
                return;
        }
    }

    @Override
    public final Range2 getRange(ParseState state) {
        switch (this.kind) {
            case 0:
                return null;
            default:
                // With at least 4 characters parsed, Range2 is built from the offset plus 4, so
                // offset 10 passes 14; otherwise a stored raw value decides the range, and with
                // neither there is none.
                if (state.parsedLength >= 4) {
                    int i = state.offset + 4;
                    return new Range2(-1, i, false);
                }
                if (state.hasValue) {
                    return Range2.ofValue(state.rawValue);
                }
                return null;
        }
    }
}
