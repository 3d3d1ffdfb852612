/*
 * Supplies a value result and a long duration, each read through a ComposerImpl.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;

public interface DurationProvider {

    ValueResult getValue(ComposerImpl composer);

    long getDuration(ComposerImpl composer);
}
