/*
 * Looks up the public Throwable.addSuppressed method once at class load for reflective calls;
 * addSuppressedMethod stays null when no match exists.
 */
package unnamed;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableSuppression {
    public static final Method addSuppressedMethod;

    static {
        Method method = null;
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        for (Method method3 : methods) {
            if (Intrinsics.areEqual(method3.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method3.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                // Only the one-argument overload taking exactly Throwable matches, and the first
                // match ends the search.
                if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    method = method3;
                    break;
                }
            }
        }
        addSuppressedMethod = method;
        for (Method method4 : methods) {
            if (Intrinsics.areEqual(method4.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
