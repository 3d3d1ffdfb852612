/*
 * Turns HTML into styled text whose lists use the markdown renderer's list spans. The trimmed text
 * is parsed with a SpanTagHandler that holds the renderer's theme. The handler leaves OrderedSpan
 * and IntHolder markers, whose values are read as start and end offsets of ordered lists. Platform
 * BulletSpans inside each range become numbered items. A final pass turns any bullets still left
 * into plain bullet items, so no BulletSpan survives.
 */
package unnamed;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.BulletSpan;

import io.noties.markwon.Markwon;
import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.core.spans.BulletListItemSpan;
import io.noties.markwon.core.spans.OrderedListItemSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Vector;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.List;

/** HTML text with its lists drawn as the markdown renderer draws them: numbered or bulleted. */
public abstract class HtmlTextFormatter {
    public static SpannableStringBuilder fromHtmlWithBullets(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // The theme comes from the shared Markwon instance, which ImageLoaderFactory.lazyPoolA
        // creates on first use.
        MarkwonTheme theme = ((Markwon) ImageLoaderFactory.lazyPoolA.getValue()).configuration().theme();
        Intrinsics.checkNotNullExpressionValue(theme, "theme(...)");
        String trimmed = StringsKt.trim(text).toString();
        SpanTagHandler spanTagHandler = new SpanTagHandler();
        // The handler is set up before parsing: depth 0, no open tags, and the theme its spans
        // need.
        spanTagHandler.level = 0;
        spanTagHandler.openTags = new Vector();
        spanTagHandler.theme = theme;
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(Html.fromHtml(trimmed, 0, null, spanTagHandler));
        int startLength = spannableStringBuilder.length();
        Object[] spans = spannableStringBuilder.getSpans(0, startLength, SpanTagHandler.OrderedSpan.class);
        ArrayList starts = new ArrayList(spans.length);
        for (Object span : spans) {
            starts.add(Integer.valueOf(((SpanTagHandler.OrderedSpan) span).start));
        }
        int endLength = spannableStringBuilder.length();
        Object[] endSpans = spannableStringBuilder.getSpans(0, endLength, SpanTagHandler.IntHolder.class);
        ArrayList ends = new ArrayList(endSpans.length);
        for (Object span : endSpans) {
            ends.add(Integer.valueOf(((SpanTagHandler.IntHolder) span).value));
        }
        // zip pairs starts with ends by position and drops the surplus of the longer list. The
        // ranges are therefore right only if getSpans returns both marker kinds in the same order.
        List ranges = CollectionsKt.zip(starts, ends);
        int size = ranges.size();
        for (int i = 0; i < size; i++) {
            Pair range = (Pair) ranges.get(i);
            int rangeStart = ((Number) range.getFirst()).intValue();
            int rangeEnd = ((Number) range.getSecond()).intValue();
            Object[] bulletSpans = spannableStringBuilder.getSpans(rangeStart, rangeEnd, BulletSpan.class);
            // Numbering restarts for each range, so a range holding three bullets yields "1. ",
            // "2. ", "3. ".
            int number = 0;
            for (Object bullet : bulletSpans) {
                number++;
                int spanStart = spannableStringBuilder.getSpanStart(bullet);
                int spanEnd = spannableStringBuilder.getSpanEnd(bullet);
                Locale locale = ConferenceRole.locale;
                Object[] formatArgs = {Integer.valueOf(number)};
                // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE. The number is formatted with
                // ConferenceRole.locale.
                spannableStringBuilder.setSpan(new OrderedListItemSpan(theme, String.format(locale, "%d. ", Arrays.copyOf(formatArgs, 1))), spanStart, spanEnd, 17);
                spannableStringBuilder.removeSpan((BulletSpan) bullet);
            }
        }
        int bulletLength = spannableStringBuilder.length();
        // This pass runs after numbering, so only bullets outside every ordered range are still
        // found.
        for (Object bullet : spannableStringBuilder.getSpans(0, bulletLength, BulletSpan.class)) {
            int bulletStart = spannableStringBuilder.getSpanStart(bullet);
            int bulletEnd = spannableStringBuilder.getSpanEnd(bullet);
            // Every remaining bullet is drawn at level 0, whatever its nesting in the HTML.
            spannableStringBuilder.setSpan(new BulletListItemSpan(theme, 0), bulletStart, bulletEnd, 17);
            spannableStringBuilder.removeSpan((BulletSpan) bullet);
        }
        return spannableStringBuilder;
    }
}
