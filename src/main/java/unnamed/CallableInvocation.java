/*
 * Holds a name with a growable list of elements seeded from the constructor's varargs, next to a
 * coroutine Mutex that starts unlocked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.coroutines.sync.Mutex;

public final class CallableInvocation<T> {
    public final String callableName;
    public final Mutex argBuffer;
    public final ArrayList<T> elements;

    @SafeVarargs
    public CallableInvocation(String callableName, T... elements) {
        Intrinsics.checkNotNullParameter(callableName, "callableName");
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.callableName = callableName;
        this.argBuffer = MutexKt.Mutex(false);
        // The varargs array is copied before it is wrapped, so later writes to the caller's array
        // do not change this list.
        this.elements = CollectionsKt.arrayListOf(Arrays.copyOf(elements, elements.length));
    }
}
