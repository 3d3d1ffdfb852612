/*
 * Abstract three-argument Kotlin function; subclasses supply invoke, and this class adds no
 * members.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class AbstractHandler implements Function3 {
}
