/*
 * Holds one TimestampHolder, fixed at construction, as a Marker2.
 */
package unnamed;

public final class DelegatingWrapper implements Marker2 {
  public final TimestampHolder delegate;

  public DelegatingWrapper(TimestampHolder delegate) {
    this.delegate = delegate;
  }
}
