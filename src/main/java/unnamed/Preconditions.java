/*
 * Static guard checks that throw IllegalArgumentException, IllegalStateException or
 * NullPointerException when a condition fails, a string is empty, a value is null or the calling
 * thread is wrong. It also holds an index lookup for HashedArraySet: indexOf binary searches the
 * set's sorted hash array, then scans the neighbours that share the hash.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ConcurrentModificationException;
import kotlin.jvm.internal.Intrinsics;

public abstract class Preconditions {
    public static void checkArgument(String str, boolean z) {
        if (!z) {
            // String.valueOf turns a null message into the text "null" instead of failing.
            throw new IllegalArgumentException(String.valueOf(str));
        }
    }

    public static void checkHandlerThread(Handler handler) {
        String name;
        Looper looperMyLooper = Looper.myLooper();
        if (looperMyLooper != handler.getLooper()) {
            // A thread with no Looper is reported in the message as "null current looper".
            if (looperMyLooper != null) {
                name = looperMyLooper.getThread().getName();
            } else {
                name = "null current looper";
            }
            throw new IllegalStateException(StringHelper.concat("Must be called on ", handler.getLooper().getThread().getName(), " thread, but got ", name, "."));
        }
    }

    public static void checkNotEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    public static void checkNotOnGoogleApiHandler() {
        Looper looperMyLooper = Looper.myLooper();
        // Threads without a Looper pass. Otherwise only a thread whose name equals the one in the
        // message fails, and a null name passes.
        if (looperMyLooper != null) {
            String name = looperMyLooper.getThread().getName();
            if (name != "GoogleApiHandler") {
                if (name == null) {
                    return;
                }
                if (!name.equals("GoogleApiHandler")) {
                    return;
                }
            }
            throw new IllegalStateException("Must not be called on GoogleApiHandler thread.");
        }
    }

    public static void checkState(String str, boolean z) {
        if (!z) {
            throw new IllegalStateException(String.valueOf(str));
        }
    }

    public static void checkState(boolean z) {
        if (!z) {
            throw new IllegalStateException();
        }
    }

    public static void checkNotEmpty(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(str2);
        }
    }

    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    public static final int indexOf(HashedArraySet set, Object obj, int i) {
        int i2 = set.size;
        if (i2 == 0) {
            return -1;
        }
        int iBinarySearch;
        try {
            iBinarySearch = ArrayIndexHelpers.binarySearch(i2, i, set.hashes);
        } catch (IndexOutOfBoundsException unused) {
            // An out-of-range index means size and hashes disagree, and it is reported as a
            // concurrent change.
            throw new ConcurrentModificationException();
        }
        // A negative search result means the hash is absent, and it is returned as is.
        if (iBinarySearch < 0 || Intrinsics.areEqual(obj, set.array[iBinarySearch])) {
            return iBinarySearch;
        }
        int i3 = iBinarySearch + 1;
        while (i3 < i2 && set.hashes[i3] == i) {
            if (Intrinsics.areEqual(obj, set.array[i3])) {
                return i3;
            }
            i3++;
        }
        int i4 = iBinarySearch - 1;
        while (i4 >= 0 && set.hashes[i4] == i) {
            if (Intrinsics.areEqual(obj, set.array[i4])) {
                return i4;
            }
            i4--;
        }
        // Returns the complement of the slot just past the run of equal hashes. With hashes
        // [5,7,7,9] and an unmatched hash-7 object, the forward scan stops at 3 and the result is
        // ~3, which is -4.
        return ~i3;
    }
}
