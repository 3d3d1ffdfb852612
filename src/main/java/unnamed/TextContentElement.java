/*
 * An XML element that accepts only text children.
 */
package unnamed;

import org.xml.sax.SAXException;

public abstract class TextContentElement extends XmlNodeBase {
    @Override
    public final void addChild(XmlChildNode child) throws SAXException {
        if (child instanceof XmlTextNode) {
            children.add(child);
            return;
        }
        // A non-text child, or null, aborts parsing, and the child's string form appears in the
        // message.
        throw new SAXException("Text content elements cannot contain " + child + " elements.");
    }
}
