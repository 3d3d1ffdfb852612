/*
 * Computes the lowest and highest offsets reachable from a SpanNode, recursing depth-first through
 * its targets and adding each child's margin to the running offset. A RootSpan owner ends a branch
 * at once with the offset it was given. In the min pass, reaching a span's end node also crosses
 * to its start by the span's length; the max pass does the reverse from start to end.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import java.util.ArrayList;

public final class SpanCalculator {

	public Span root;

	public ArrayList children;

	public static long computeMinOffset(SpanNode span, long offset) {
		long min = offset;
		Span spanObj = span.owner;
		ArrayList childSpans = span.targets;
		if (spanObj instanceof RootSpan) {
			return offset;
		} else {
			int childIndex = 0;

			for(int childCount = childSpans.size(); childIndex < childCount; ++childIndex) {
				Object child = childSpans.get(childIndex);
				if (child instanceof SpanNode) {
					SpanNode childSpanNode = (SpanNode)child;
					// Targets owned by the same span are skipped here; that span's other end is
					// reached through the length step below.
					if (childSpanNode.owner != spanObj) {
						long newOffset = childSpanNode.margin + offset;
						min = Math.min(min, computeMinOffset(childSpanNode, newOffset));
					}
				}
			}

			SpanNode end = spanObj.end;
			SpanNode start = spanObj.start;
			if (span == end) {
				// Crossing from end to start subtracts the span length, and the start's margin
				// gives one more candidate; e.g. offset 100, length 30, start margin 5 gives
				// candidates 70 and 65.
				long startOffset = offset - spanObj.length();
				return Math.min(Math.min(min, computeMinOffset(start, startOffset)), startOffset - start.margin);
			}

			return min;
		}
	}

	public static long computeMaxOffset(SpanNode span, long offset) {
		long max = offset;
		Span spanObj = span.owner;
		ArrayList childSpans = span.targets;
		if (spanObj instanceof RootSpan) {
			return offset;
		} else {
			int childIndex = 0;

			for(int childCount = childSpans.size(); childIndex < childCount; ++childIndex) {
				Object child = childSpans.get(childIndex);
				if (child instanceof SpanNode) {
					SpanNode childSpanNode = (SpanNode)child;
					if (childSpanNode.owner != spanObj) {
						long newOffset = childSpanNode.margin + offset;
						max = Math.max(max, computeMaxOffset(childSpanNode, newOffset));
					}
				}
			}

			SpanNode start = spanObj.start;
			SpanNode end = spanObj.end;
			if (span == start) {
				// Crossing from start to end adds the length, and subtracting the end's margin
				// adds a candidate; e.g. offset 10, length 30, end margin 5 gives 40 and 35.
				long endOffset = spanObj.length() + offset;
				return Math.max(Math.max(max, computeMaxOffset(end, endOffset)), endOffset - end.margin);
			}

			return max;
		}
	}


}
