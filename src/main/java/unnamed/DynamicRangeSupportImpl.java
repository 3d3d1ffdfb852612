/*
 * Dynamic range support limited to STANDARD: every query returns the same one-element set, and no
 * DynamicRangeProfiles object is offered.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.Set;

public final class DynamicRangeSupportImpl implements DynamicRangeSupport {
    public static final DispatchWrapper singleton = new DispatchWrapper(12, new DynamicRangeSupportImpl());
    public static final Set SUPPORTED_RANGES = Collections.singleton(Default.STANDARD);

    @Override
    public final Set getSupportedDynamicRanges() {
        return SUPPORTED_RANGES;
    }

    @Override
    public final DynamicRangeProfiles getDynamicRangeProfiles() {
        return null;
    }

    @Override
    public final Set getRangesFor(Default range) {
        // The equality result and a message naming the range go to Logger2.check; afterwards the
        // STANDARD set is returned for any input.
        boolean zEquals = Default.STANDARD.equals(range);
        Logger2.check("DynamicRange is not supported: " + range, zEquals);
        return SUPPORTED_RANGES;
    }
}
