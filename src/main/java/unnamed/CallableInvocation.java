package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class CallableInvocation {
    public final String callableName;
    public final Mutex2 argBuffer;
    public final ArrayList<Object> elements;

    public CallableInvocation(String callableName, Object... elements) {
        NullChecks.checkParameter(callableName, "callableName");
        NullChecks.checkParameter(elements, "elements");
        this.callableName = callableName;
        this.argBuffer = new Mutex2();
        // The varargs array is copied first, so later writes to the caller's array never reach
        // elements.
        this.elements = ListUtils2.arrayListOf(Arrays.copyOf(elements, elements.length));
    }
}
