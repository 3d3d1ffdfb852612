/*
 * Function taking one object and returning an object result.
 */
package unnamed;

public interface UnaryFunction {
    Object apply(Object obj);
}
