package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ComparisonUtils {

	/**
	 * Equal references, including two nulls, give 0 without calling compareTo; otherwise null
	 * sorts before any value.
	 */
	public static int compareNullable(Comparable $this$compareNullable, Comparable other) {
		if (($this$compareNullable == other)) {
			return 0;
		}
		if (($this$compareNullable == null)) {
			return -1;
		}
		if ((other == null)) {
			return 1;
		}
		return $this$compareNullable.compareTo(other);
	}

	public static final MappedItem buildFeedRequest(StreamInfo $this$buildFeedRequest, String feedMId, long startTime, long endTime, long updatedAt) {
		Intrinsics.checkNotNullParameter(feedMId, "feedMId");

		TrackKind t;

		// Ordinal 0 builds an audio track and 1 a video track; any other kind throws.
		switch ($this$buildFeedRequest.getKind().ordinal()) {
			case 0: {
				t = new AudioTrackKind();
				// Only an explicit FALSE disables the track; null counts as enabled, and enabled
				// and active always match.
				t.enabled = t.active = !Intrinsics.areEqual($this$buildFeedRequest.audioEnabled, Boolean.FALSE);
				break;
			}
			case 1: {
				t = new VideoTrackKind();
				t.enabled = t.active = !Intrinsics.areEqual($this$buildFeedRequest.videoEnabled, Boolean.FALSE);
				break;
			}
			default: {
				throw new UnreachableBranchException(13);
			}
		}

		TrackKind track = t;

		MappedItem item = new MappedItem(feedMId, startTime, endTime, track, $this$buildFeedRequest.getSource());
		String title = $this$buildFeedRequest.title;
		Intrinsics.checkNotNullParameter(title, "<set-?>");
		item.title = title;
		item.updatedAt = updatedAt;
		// Pinned only on an explicit TRUE; null counts as not pinned.
		item.pinned = Intrinsics.areEqual($this$buildFeedRequest.pinned, Boolean.TRUE);

		return item;
	}

}
