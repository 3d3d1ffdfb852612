package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LevelListDrawable;
import android.util.LruCache;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Loads the emoji images (name.png in the app's assets) on its own threads, keeping the decoded
 * images in a cache; the set-up is GlideImageUtils.initialize.
 */
public final class EmojiLoader {
    public static EmojiLoader instance;

    public ThreadPoolExecutor executor;
    public Context context;
    /** File name to decoded image. */
    public LruCache cache;
    /** File name to the drawables waiting for that image, so each image is read once at a time. */
    public HashMap requestMap;

    /**
     * Returns at once a drawable of bounds by bounds pixels for the image; it draws nothing until
     * the image is read, then shows it (level 1) and the text view is redrawn. The span holding the
     * drawable stays where it is (start to end), so nothing else is redone. A missing image leaves
     * the drawable empty.
     */
    public LevelDrawableAnimator load(final String fileName, int bounds, final TextView textView, boolean full, int start, int end) {
        LevelListDrawable drawable = new LevelListDrawable();
        drawable.setBounds(0, 0, bounds, bounds);
        final LevelDrawableAnimator animator = new LevelDrawableAnimator(drawable, 1, 1);
        Runnable show = () -> {
            Bitmap bitmap = (Bitmap) cache.get(fileName);
            if (bitmap != null) {
                drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), bitmap));
                drawable.setLevel(1);
                drawable.setBounds(0, 0, bounds, bounds);
                textView.invalidate();
            }
        };
        if (cache.get(fileName) != null) {
            show.run();
            return animator;
        }
        synchronized (requestMap) {
            ArrayList waiting = (ArrayList) requestMap.get(fileName);
            if (waiting != null) {
                waiting.add(new Object[]{animator, show});
                return animator;
            }
            waiting = new ArrayList();
            waiting.add(new Object[]{animator, show});
            requestMap.put(fileName, waiting);
        }
        executor.execute(() -> {
            try (InputStream in = context.getAssets().open(fileName)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    cache.put(fileName, bitmap);
                }
            } catch (Exception e) {
                // A missing or unreadable image leaves the emoji empty
            }
            ArrayList done;
            synchronized (requestMap) {
                done = (ArrayList) requestMap.remove(fileName);
            }
            // Each drawable is shown on the thread that asked for it
            for (Object request : done) {
                Object[] pair = (Object[]) request;
                ((LevelDrawableAnimator) pair[0]).handler.post((Runnable) pair[1]);
            }
        });
        return animator;
    }
}
