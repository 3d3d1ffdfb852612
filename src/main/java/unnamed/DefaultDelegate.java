/*
 * A final VisitableNode4 subclass that adds no members and inherits all its behaviour.
 */
package unnamed;

public final class DefaultDelegate extends VisitableNode4 {}
