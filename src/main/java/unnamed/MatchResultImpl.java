/*
 * Presents a regex Matcher's current match through the RegexMatchResult interface. The group view
 * is built eagerly, and the list of group values is built on first request and then reused.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;
import kotlin.jvm.internal.Intrinsics;

public final class MatchResultImpl implements RegexMatchResult {

    public final Matcher matcher;

    public final CharSequence input;

    public final MatchGroups groups;

    public GroupValuesList groupValues;

    public MatchResultImpl(Matcher matcher, CharSequence input) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.matcher = matcher;
        this.input = input;
        this.groups = new MatchGroups(0, this);
    }

    public final List getGroupValues() {
        // The list is created on the first call only, and later calls return the same instance.
        if (this.groupValues == null) {
            this.groupValues = new GroupValuesList(0, this);
        }
        GroupValuesList values = this.groupValues;
        Intrinsics.checkNotNull(values);
        return values;
    }

    public final IndexRange getRange() {
        Matcher matcher = this.matcher;
        // Reads start and end from the matcher when called, with end exclusive. For example, start
        // 2 and end 5 give the range 2 until 5, which covers indices 2 to 4.
        return MathUtils.rangeUntil(matcher.start(), matcher.end());
    }
}
