/*
 * Base XML node that stores its children, tag name, and sets of prefixes, includes and excludes;
 * each getter returns the object that was stored. Children start as an empty list, and addChild
 * appends in call order, keeping duplicates. The sets and the tag name stay null until set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.xml.sax.SAXException;

public abstract class XmlNodeBase extends XmlNodeSupport implements XmlParentNode, XmlFilterNode {
    public List children = new ArrayList<>();
    public HashSet prefixes = null;
    public String tagName = null;
    public HashSet includes = null;
    public HashSet excludes = null;

    @Override
    public final List getChildren() {
        return this.children;
    }

    @Override
    public final Set getAttributes() {
        // Attributes are always null for nodes of this base class.
        return null;
    }

    @Override
    public final String getTagName() {
        return this.tagName;
    }

    @Override
    public final void setPrefixes(HashSet hashSet) {
        this.prefixes = hashSet;
    }

    /**
     * Unlike the other members this method is not final, so subclasses may change how children are
     * added.
     */
    @Override
    public void addChild(XmlNode child) throws SAXException {
        this.children.add(child);
    }

    @Override
    public final Set getPrefixes() {
        return this.prefixes;
    }

    /**
     * The argument is discarded; nothing is stored.
     */
    @Override
    public final void setIgnored(HashSet hashSet) {
    }

    @Override
    public final void setExcludes(HashSet hashSet) {
        this.excludes = hashSet;
    }

    @Override
    public final Set getExcludes() {
        return this.excludes;
    }

    @Override
    public final void setTagName(String str) {
        this.tagName = str;
    }

    @Override
    public final void setIncludes(HashSet hashSet) {
        this.includes = hashSet;
    }

    @Override
    public final Set getIncludes() {
        return this.includes;
    }
}
