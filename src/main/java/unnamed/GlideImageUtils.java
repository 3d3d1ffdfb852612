/*
 * Detects image orientation and type by asking a list of Glide ImageHeaderParsers in turn, and
 * replaces emoji codes in text with image spans. For the stream helpers, a stream without mark
 * support is wrapped in a RecyclableBufferedInputStream, and the stream is reset to its mark after
 * every parser, so each parser reads from the same starting point. The first answer that is not
 * unknown wins. buildEmojiSpannable needs initialize to have set EmojiManager.instance and
 * EmojiLoader.instance beforehand.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.LruCache;
import android.widget.TextView;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

/**
 * Static helpers for image header parsing, emoji spans and one-time setup of the emoji singletons.
 * (A lazily cached per-name instance copied from a served library's internal logging options,
 * which nothing in the app calls, is left out.)
 */
public abstract class GlideImageUtils {

    /**
     * Returns -1 for a null stream, and also -1 when every parser answers -1. An exception from a
     * parser propagates, but only after the finally block has reset the stream.
     */
    public static int getOrientation(List parsers, InputStream is, ArrayPool byteArrayPool2) throws IOException {
        if (is == null) {
            return -1;
        }
        // The wrapper adds the mark and reset support that the loop needs to rewind between
        // parsers.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool2);
        }
        // Let every parser read up to 5 MB before the stream is reset
        is.mark(5242880);
        int size = parsers.size();
        int orientation = -1;
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);

            try {
                orientation = parser.getOrientation(is, byteArrayPool2);
            } finally {
                is.reset();
            }

            if (orientation != -1) {
                break;
            }
        }
        return orientation;
    }

    /**
     * A match containing '!' loads an image through EmojiLoader; any other match looks up a
     * bundled drawable in EmojiManager.resourceIds using the trimmed match. The span starts after
     * group 1, so text captured by that group stays plain. Any exception ends the scan and returns
     * the builder as far as it was built, or null if the builder itself could not be created.
     */
    public static SpannableStringBuilder buildEmojiSpannable(TextView textView, String input, int bounds, boolean full) {
        EmojiManager p = EmojiManager.instance;
        SpannableStringBuilder ssb = null;
        try {
            ssb = new SpannableStringBuilder(input);
            Matcher m = p.pattern.matcher(input.toString());
            while (m.find()) {
                // Matches with '!' need a TextView and are skipped without one. The file name is
                // the trimmed match with '!' and ':' removed, plus .png; for example, ":!wave:"
                // gives "wave.png".
                if (m.group().contains("!")) {
                    if (textView != null) {
                        try {
                            int start = m.start() + m.group(1).length();
                            int end = m.end();
                            LevelDrawableAnimator levelDrawableAnimator = EmojiLoader.instance.load(m.group().trim().replace("!", "").replace(":", "") + ".png", bounds, textView, full, start, end);
                            Drawable drawable = levelDrawableAnimator.drawable;
                            ssb.setSpan(new EmojiImageSpan(drawable), start, end, 18);
                        } catch (Exception e) {
                            // Leave the text without this emoji
                        }
                    }
                    continue;
                }
                // A match missing from resourceIds makes intValue throw, which ends the whole loop
                // through the outer catch, so any later emoji in the same text stay plain.
                int resource = p.resourceIds.get(m.group().trim()).intValue();
                Drawable spannable = p.context.getDrawable(resource);
                spannable.setBounds(0, 0, bounds, bounds);
                if (textView != null) {
                    ssb.setSpan(new EmojiImageSpan(spannable), m.start() + m.group(1).length(), m.end(), 18);
                } else {
                    ssb.setSpan(new EmojiImageSpan(spannable), m.start() + m.group(1).length(), m.end(), 18);
                }
            }
        } catch (Exception e) {
            // Return what has been built so far
        }
        return ssb;
    }

    public static com.bumptech.glide.load.ImageHeaderParser.ImageType getTypeFromStream(List list, InputStream is, ArrayPool byteArrayPool2) throws IOException {
        if (is == null) {
            return ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool2);
        }

        is.mark(5242880);

        int size = list.size();
        for (int i = 0; i < size; i++) {
            try {
                ImageType imageType = ((ImageHeaderParser) list.get(i)).getType(is);
                if (imageType != ImageType.UNKNOWN) {
                    return imageType;
                }
            } finally {
                is.reset();
            }
        }
        return ImageType.UNKNOWN;

    }

    /**
     * The buffer position is reset to 0 after every parser, not to the position it had on entry,
     * so the buffer must begin at the image data.
     */
    public static com.bumptech.glide.load.ImageHeaderParser.ImageType getTypeFromBuffer(List parsers, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageType.UNKNOWN;
        }
        int parsersSize = parsers.size();
        for (int i = 0; i < parsersSize; i++) {
            try {
                ImageType imageType = ((ImageHeaderParser) parsers.get(i)).getType(byteBuffer);
                if (imageType != ImageType.UNKNOWN) {
                    return imageType;
                }
            } finally {
                ((Buffer) byteBuffer).position(0);
            }
        }
        return ImageType.UNKNOWN;
    }

    /**
     * The emoji loader's LruCache gets half of the app's memory class, counted in bytes; for
     * example, a memory class of 256 gives 134217728.
     */
    public static void initialize(BaseEventApplication application) {
        Context context = application.getApplicationContext();
        EmojiManager.instance = new EmojiManager(context);
        EmojiLoader emojiLoader = new EmojiLoader();
        emojiLoader.executor = new ThreadPoolExecutor(5, 10, 10, TimeUnit.SECONDS, new EmojiThreadFactory());
        emojiLoader.context = context;
        emojiLoader.cache = new LruCache(((ActivityManager) context.getSystemService("activity")).getMemoryClass() * 1024 * 1024 / 2);
        emojiLoader.requestMap = new HashMap();
        EmojiLoader.instance = emojiLoader;
        AppHolder.application = application;
        application.getApplicationContext();
        try {
            AppHolder.application.registerActivityLifecycleCallbacks(new ActivityTracker(1));
        } catch (Exception e) {
            // Ignore registration failures
        }
    }
}
