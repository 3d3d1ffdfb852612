/*
 * Combines three small roles: choosing between two values from ResolveParams, casting an object to
 * a byte array, and building a VersionPublisher from the container's VersionComponent set.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class DependencyProvider implements DependencyFactory3, DependencyResolver, DependencyModule {
  @Override
  public ResolveResult resolve(Context context, String module, ResolveParams params) {
    final ResolveResult result = new ResolveResult();
    result.firstValue = params.getFirstValue(context, module);
    // A non-zero first value wins with choice -1 and the second is never queried; when both are
    // zero, choice keeps its default.
    if (result.firstValue != 0) {
      result.choice = -1;
      return result;
    }
    result.secondValue = params.getSecondValue(context, module, true);
    if (result.secondValue != 0) {
      result.choice = 1;
    }
    return result;
  }

  @Override
  public Object apply(Object o) {
    // Only a cast, so any non-byte[] argument throws ClassCastException.
    return (byte[]) o;
  }

  @Override
  public Object provideDependencies(DependencyContainer container) {
    Set s = container.setOf(VersionComponent.class);
    return new VersionPublisher(s);
  }

}
