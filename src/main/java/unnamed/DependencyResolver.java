/*
 * Single-method contract for working out a ResolveResult for a module in a given Context.
 */
package unnamed;

import android.content.Context;

public interface DependencyResolver {

    ResolveResult resolve(Context packageContext, String module, ResolveParams resolveParams);
}
