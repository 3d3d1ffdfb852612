/*
 * Base for markdown node visitors, with a shared walk that dispatches each child element to the
 * visitor registered for its name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class NodeVisitor2 {
    /**
     * Null children count as an empty list, and non-element children are skipped. An element with
     * no registered visitor is descended into directly, so its contents are still visited. A found
     * visitor takes over that element's whole subtree.
     */
    public static void visitChildren(MarkdownParser markdownParser, MarkdownOutput output, MarkdownNode parent) {
        ArrayList arrayList = parent.children;
        List list;
        if (arrayList == null) {
            list = Collections.EMPTY_LIST;
        } else {
            list = Collections.unmodifiableList(arrayList);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            MarkdownNode node = (MarkdownNode) it.next();
            if (node.isElement()) {
                SwipeListener registry = markdownParser.visitorRegistry;
                String str = (String) node.name;
                NodeVisitor2 visitor = (NodeVisitor2) ((Map) registry.visitors).get(str);
                if (visitor != null) {
                    visitor.visit(markdownParser, output, node);
                } else {
                    visitChildren(markdownParser, output, node);
                }
            }
        }
    }

    public abstract void visit(MarkdownParser markdownParser, MarkdownOutput output, NodeBase nodeBase);
}
