package com.zoho.backstage.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EmojiImageSpan;
import unnamed.EmojiMappings;
import unnamed.GlideImageUtils;

/**
 * The start reads the emoji mapping and sets up the emoji images; text that shows emoji turns
 * shortcodes into them.
 */
@RunWith(RobolectricTestRunner.class)
public class EmojiAtStartTest {

    @Test
    public void startLoadsTheMappingAndTextShowsEmojiForShortcodes() throws Exception {
        // The app's onCreate has run: the mapping asset is read and the emoji set-up is done.
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("emoji_smile", EmojiMappings.emojiMap.get("smile"));

        // A text view that shows emoji: the shortcode becomes its emoji, an unknown one stays.
        ZTextView text = new ZTextView(app, null);
        text.setContainsEmoji(true);
        text.setZText("Great talk :smile: :nothere:");
        long deadline = System.currentTimeMillis() + 10_000;
        while (!text.getText().toString().startsWith("Great talk \uD83D\uDE04") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Great talk \uD83D\uDE04 :nothere:", text.getText().toString());

        // The image emoji: the mapped drawable is drawn over the shortcode, the space stays outside.
        SpannableStringBuilder span = GlideImageUtils.buildEmojiSpannable(text, "Hi :clap:", 40, false);
        EmojiImageSpan[] images = span.getSpans(0, span.length(), EmojiImageSpan.class);
        assertEquals(1, images.length);
        assertEquals(3, span.getSpanStart(images[0]));
        assertNotNull(images[0].getDrawable());
        assertEquals(40, images[0].getDrawable().getBounds().width());
    }
}
