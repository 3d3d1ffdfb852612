/*
 * Abstract subtype of BaseTransitionSet that adds no members of its own.
 */
package unnamed;

public abstract class BaseViewTransition extends BaseTransitionSet {

}
