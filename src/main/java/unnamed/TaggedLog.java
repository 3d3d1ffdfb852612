package unnamed;

import android.util.Log;

/**
 * Log lines whose tag is built from a name, a separator and an id, or whose message is built
 * from three parts.
 */
public final class TaggedLog {
    private TaggedLog() {
    }

    /**
     * Log.d with the tag tag + separator + id.
     */
    public static void d(Object tag, String separator, Object id, String message) {
        Log.d("" + tag + separator + id, message);
    }

    /**
     * Log.i with the tag tag + separator + id.
     */
    public static void i(Object tag, String separator, Object id, String message) {
        Log.i("" + tag + separator + id, message);
    }

    /**
     * Log.d of a + b + c under tag.
     */
    public static void dJoined(Object a, Object b, Object c, String tag) {
        Log.d(tag, "" + a + b + c);
    }

    /**
     * Log.i of a + b + c under tag.
     */
    public static void iJoined(Object a, Object b, Object c, String tag) {
        Log.i(tag, "" + a + b + c);
    }
}
