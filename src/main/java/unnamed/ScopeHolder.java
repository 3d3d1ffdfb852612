/*
 * Combines ScopeSource and Annotated into one type without adding members.
 */
package unnamed;

public interface ScopeHolder extends ScopeSource, Annotated {
}
