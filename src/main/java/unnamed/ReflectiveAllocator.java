/*
 * Creates instances by calling a stored reflective method on a stored receiver, passing the
 * requested class as the only argument.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends ObjectInstantiator {
    public final Method invokeMethod;
    public final Object receiver;

    public ReflectiveAllocator(Method invokeMethod, Object receiver) {
        this.invokeMethod = invokeMethod;
        this.receiver = receiver;
    }

    @Override
    public final Object allocateInstance(Class clazz)
            throws IllegalAccessException, InvocationTargetException {
        // A non-null reason marks the class as non-instantiable; it is appended to the
        // AssertionError message and the method is never invoked.
        String reason = InstantiabilityChecker.checkInstantiable(clazz);
        if (reason != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(reason));
        }

        Object target = receiver;
        Object[] args = {clazz};

        return invokeMethod.invoke(target, args);
    }
}
