/*
 * Pairs a reflected Method with a read-only view of its parameter list. toString prints the
 * declaring class, the method name and the parameters.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodDescriptor
{
    public final Method method;
    public final List parameters;

    public MethodDescriptor(final Method method, final ArrayList list) {
        this.method = method;
        // unmodifiableList wraps rather than copies, so later changes to the passed ArrayList
        // still show through.
        this.parameters = Collections.unmodifiableList((List)list);
    }

    @Override
    public final String toString() {
        return String.format("%s.%s() %s", this.method.getDeclaringClass().getName(), this.method.getName(), this.parameters);
    }
}
