/*
 * Single callback that computes a result from a CompositionLocalMap.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public interface LayoutCallback {
    Object measure(CompositionLocalMap map);
}
