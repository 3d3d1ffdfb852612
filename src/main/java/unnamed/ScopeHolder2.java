/*
 * Stores a Function0 callback cast to Lambda, so a non-Lambda callback throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScopeHolder2
{
    public final Lambda callback;
    
    public ScopeHolder2(final Function0 callback) {
        this.callback = (Lambda) callback;
    }
}
