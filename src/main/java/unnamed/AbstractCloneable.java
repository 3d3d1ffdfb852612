/*
 * Empty abstract base that lets subclasses call super.clone() without CloneNotSupportedException.
 */
package unnamed;

public abstract class AbstractCloneable implements Cloneable {
}
