package unnamed;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;

import io.noties.markwon.core.MarkwonTheme;

import java.util.Vector;

import org.xml.sax.XMLReader;

/**
 * The tag handler of HtmlTextFormatter: the framework's HTML parser draws each list item as a
 * bullet but leaves ordered lists to it. Each ol marks where it starts (OrderedSpan) and where it
 * ends (IntHolder), so the bullets between can be numbered.
 */
public final class SpanTagHandler implements Html.TagHandler {
    /** How deep in ordered lists the parser is. */
    public int level;
    /** The ordered lists open at this point. */
    public Vector openTags;
    public MarkwonTheme theme;

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!tag.equalsIgnoreCase("ol")) {
            return;
        }
        int position = output.length();
        if (opening) {
            level++;
            openTags.add(tag);
            output.setSpan(new OrderedSpan(position), position, position, Spanned.SPAN_MARK_MARK);
        } else if (!openTags.isEmpty()) {
            level--;
            openTags.remove(openTags.size() - 1);
            output.setSpan(new IntHolder(position), position, position, Spanned.SPAN_MARK_MARK);
        }
    }

    /** Where an ordered list starts. */
    public static final class OrderedSpan {
        public final int start;

        OrderedSpan(int start) {
            this.start = start;
        }
    }

    /** Where an ordered list ends. */
    public static final class IntHolder {
        public final int value;

        IntHolder(int value) {
            this.value = value;
        }
    }
}
