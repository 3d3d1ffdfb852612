/*
 * A concrete CopyableBase with an empty constructor and a copying constructor that defers to the
 * base class.
 */
package unnamed;

public final class DefaultCopyable extends CopyableBase {
    public DefaultCopyable() {}

    public DefaultCopyable(CopyableBase source) {
        super(source);
    }
}
