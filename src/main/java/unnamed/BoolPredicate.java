/*
 * Single-method test that answers true or false for one FlatItem.
 */
package unnamed;

public interface BoolPredicate {
    boolean test(FlatItem flatItem);
}
