package unnamed;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.BulletSpan;

import io.noties.markwon.core.spans.BulletListItemSpan;
import io.noties.markwon.core.spans.OrderedListItemSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The HTML text the event pages show (UiUtils.toSpannedHtml): the items of an ordered list are
 * numbered, the others keep a bullet, as the markdown renderer draws them.
 */
@RunWith(RobolectricTestRunner.class)
public class HtmlListTextTest {
    @Test
    public void orderedListItemsAreNumberedAndOthersBulleted() {
        AppContextHolder.context = RuntimeEnvironment.getApplication();

        Spanned text = UiUtils.toSpannedHtml("<p>Agenda</p><ol><li>Doors</li><li>Keynote</li></ol><ul><li>Lunch</li></ul>");

        OrderedListItemSpan[] numbered = text.getSpans(0, text.length(), OrderedListItemSpan.class);
        assertEquals(2, numbered.length);
        assertEquals("Doors", text.subSequence(text.getSpanStart(numbered[0]), text.getSpanEnd(numbered[0])).toString().trim());
        BulletListItemSpan[] bulleted = text.getSpans(0, text.length(), BulletListItemSpan.class);
        assertEquals(1, bulleted.length);
        assertEquals("Lunch", text.subSequence(text.getSpanStart(bulleted[0]), text.getSpanEnd(bulleted[0])).toString().trim());
        assertEquals(0, text.getSpans(0, text.length(), BulletSpan.class).length);
    }
}
