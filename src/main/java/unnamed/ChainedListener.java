/*
 * Joins CoroutineScope and Marker into one type, adding no members.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ChainedListener extends CoroutineScope, Marker {}
