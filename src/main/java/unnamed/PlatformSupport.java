/*
 * Picks one platform profile when the class loads and keeps it in instance. An Android runtime,
 * detected by android.os.Build, gets PlatformSpec(0); a JVM that has java.util.Optional gets
 * PlatformSpec(1); anything else gets this base class with its most limited defaults.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class PlatformSupport {
    public static final PlatformSupport instance;

    public List getCallbacks(Executor executor) {
        // Wraps the given executor in a single ExecutorFactory.
        return Collections.singletonList(new ExecutorFactory(0, executor));
    }

    public int getApiVersion() {
        return 1;
    }

    public Executor getDefaultExecutor() {
        return null;
    }

    public List getDefaultList() {
        return Collections.EMPTY_LIST;
    }

    public int getFlags() {
        return 0;
    }

    public Object invokeMethod(Method method, Object obj, Object... args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Always throws in the base profile, which also reports supportsMethod as false.
        throw new UnsupportedOperationException();
    }

    public boolean supportsMethod(Method method) {
        return false;
    }

    static {
        PlatformSupport platformSupport;
        try {
            Class.forName("android.os.Build");
            platformSupport = new PlatformSpec(0);
        } catch (ClassNotFoundException e) {
            try {
                Class.forName("java.util.Optional");
                platformSupport = new PlatformSpec(1);
            } catch (ClassNotFoundException ignored) {
                platformSupport = new PlatformSupport();
            }
        }
        instance = platformSupport;
    }
}
