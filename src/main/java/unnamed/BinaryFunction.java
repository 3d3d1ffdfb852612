/*
 * An Invocable that takes two objects and returns an object.
 */
package unnamed;

public interface BinaryFunction extends Invocable {
    Object invoke(Object obj1, Object obj2);
}
