/*
 * A single-method interface that supplies a ResultValue to whoever calls getValue.
 */
package unnamed;

public interface ResultProvider {
    ResultValue getValue();
}
