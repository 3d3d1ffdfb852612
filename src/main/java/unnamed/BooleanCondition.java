/*
 * One-method interface for anything that can report whether its condition holds right now.
 */
package unnamed;

public interface BooleanCondition {
    boolean isSatisfied();
}
