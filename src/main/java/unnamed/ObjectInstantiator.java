/*
 * Provides one process-wide way to create objects of a class without running their constructors. A
 * class initializer tries platform-private mechanisms in a fixed order and keeps the first one
 * whose reflective lookup succeeds. Callers use INSTANCE.allocateInstance, whichever strategy was
 * chosen.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ObjectInstantiator {
    public static final ObjectInstantiator INSTANCE;

    public abstract Object allocateInstance(Class type) throws IllegalAccessException, InvocationTargetException;

    static {
        ObjectInstantiator instantiator;
        // The first choice is sun.misc.Unsafe. Its singleton is read from the private theUnsafe
        // field, and its allocateInstance method is kept for later reflective calls.
        try {
            Class unsafeClass = Class.forName("sun.misc.Unsafe");
            Field unsafeField = unsafeClass.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Object unsafe = unsafeField.get(null);
            Method allocateMethod = unsafeClass.getMethod("allocateInstance", new Class[]{Class.class});
            instantiator = new ReflectiveAllocator(allocateMethod, unsafe);
        } catch (Exception e) {
            // If that fails, the next choice is ObjectStreamClass's private getConstructorId and
            // newInstance methods. The constructor id of Object is looked up once here and reused
            // for every allocation.
            try {
                Method constructorIdMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", new Class[]{Class.class});
                constructorIdMethod.setAccessible(true);
                int constructorId = (Integer) constructorIdMethod.invoke(null, Object.class);
                Method newInstanceMethod = ObjectStreamClass.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Integer.TYPE});
                newInstanceMethod.setAccessible(true);
                instantiator = new StreamClassAllocator(constructorId, newInstanceMethod);
            } catch (Exception e1) {
                // The third choice is ObjectInputStream's private newInstance method, which takes
                // two classes.
                try {
                    Method newInstanceMethod = ObjectInputStream.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Class.class});
                    newInstanceMethod.setAccessible(true);
                    instantiator = new InputStreamAllocator(newInstanceMethod);
                } catch (Exception e2) {
                    // When no mechanism can be found, UnsupportedAllocator is stored, so INSTANCE
                    // is never null.
                    instantiator = new UnsupportedAllocator();
                }
            }
        }

        INSTANCE = instantiator;
    }
}
