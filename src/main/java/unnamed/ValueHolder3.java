/*
 * Holds one ScrollController, fixed at construction.
 */
package unnamed;

public final class ValueHolder3 {

  public final ScrollController delegate;

  public ValueHolder3(ScrollController delegate) {
    this.delegate = delegate;
  }
}
