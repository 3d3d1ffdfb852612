/*
 * Declares one method that returns a String label.
 */
package unnamed;

public interface LabelProvider {
    String getLabel();
}
