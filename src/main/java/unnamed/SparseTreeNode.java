/*
 * A trie node keyed by code point. insertPath walks, or creates, one child for each code point of
 * the word from rootPosition through maxLength, and stores the word in the last node it reaches.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseTreeNode {
    public final SparseArray<SparseTreeNode> children;
    public CodepointTable value;

    public SparseTreeNode(int initialCapacity) {
        this.children = new SparseArray<>(initialCapacity);
    }

    public final void insertPath(CodepointTable word, int rootPosition, int maxLength) {
        int codePoint = word.getCodepoint(rootPosition);
        SparseArray<SparseTreeNode> nodes = this.children;
        SparseTreeNode root = (nodes == null) ? null : nodes.get(codePoint);
        if (root == null) {
            root = new SparseTreeNode(1);
            nodes.put(word.getCodepoint(rootPosition), root);
        }
        // Recursion stops once rootPosition reaches maxLength, so maxLength is the last position
        // included. For example, positions 0 to 2 create a three-level path.
        if (maxLength > rootPosition) {
            root.insertPath(word, rootPosition + 1, maxLength);
        } else {
            root.value = word;
        }
    }
}
