/*
 * Codepoint-keyed trie node: insert walks or creates one child per codepoint and stores the whole
 * sequence on the final node reached.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseTrieNode {
    public final SparseArray children;
    public CodepointSequence value;

    public SparseTrieNode(int capacity) {
        this.children = new SparseArray(capacity);
    }

    public final void insert(CodepointSequence sequence, int start, int end) {
        int key = sequence.codepointAt(start);
        SparseArray children = this.children;
        SparseTrieNode found;
        if (children == null) {
            found = null;
        } else {
            found = (SparseTrieNode) children.get(key);
        }

        SparseTrieNode child = found;
        if (found == null) {
            child = new SparseTrieNode(1);
            children.put(sequence.codepointAt(start), child);
        }

        // Codepoints from start to end inclusive each add one level; for example, start 0 and end
        // 2 descend three levels and set value on the third.
        if (end > start) {
            child.insert(sequence, start + 1, end);
        } else {
            child.value = sequence;
        }

    }
}
