/*
 * Combines Listener with a one-argument Kotlin function and declares no members of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ScopedCallback extends Listener, Function1 {
}
