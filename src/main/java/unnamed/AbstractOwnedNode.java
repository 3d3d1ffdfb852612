/*
 * Adds to XmlNodeBase a public NodeOwner owner field that starts as null.
 */
package unnamed;

public abstract class AbstractOwnedNode extends XmlNodeBase {

    public NodeOwner owner = null;


}
