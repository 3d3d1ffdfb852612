/*
 * A single shared factory that returns a new SegmentFinderImpl built from the given options on
 * each call.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderFactory {
	public final static SegmentFinderFactory INSTANCE = new SegmentFinderFactory();

	public final SegmentFinder createSegmentFinder(SegmentOptions options) {
		return new SegmentFinderImpl(options);
	}
}
