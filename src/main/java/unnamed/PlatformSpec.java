/*
 * Platform hooks chosen by platformKind, which changes only three answers: how default interface
 * methods are invoked, which default executor is used, and how the callback list is checked and
 * built. The other hooks give the same result for every kind. invokeMethod sends every throwable
 * through rethrowUnchecked, so checked and unchecked failures reach the caller unwrapped.
 */
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class PlatformSpec extends PlatformSupport {
  public final int platformKind;

  public PlatformSpec(int platformKind) {
    super();
    this.platformKind = platformKind;
  }

  @Override // unnamed.PlatformSupport
  public final boolean supportsMethod(Method method) {
    switch (this.platformKind) {
      case 0:
        // Every kind accepts exactly the interface default methods.
        return method.isDefault();
      default:
        return method.isDefault();
    }
  }

  @Override // unnamed.PlatformSupport
  public Object invokeMethod(Method method, Object target, Object... args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
    try {
      switch (this.platformKind) {
        case 1:
          // Kind 1 builds a Lookup through its private (Class, int) constructor with
          // PortalApiService and -1, then binds the method as a special call on that interface to
          // target, so the default body runs instead of dispatching back through target.
          Constructor declaredConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, Integer.TYPE);
          declaredConstructor.setAccessible(true);
          return ((MethodHandles.Lookup) declaredConstructor.newInstance(PortalApiService.class, -1)).unreflectSpecial(method, PortalApiService.class).bindTo(target).invokeWithArguments(args);
        default:
          // Other kinds leave the call to the superclass.
          return super.invokeMethod(method, target, args);
      }
    } catch (Throwable throwable) {
      // The original exception type is kept, including checked ones from invokeWithArguments or
      // the reflective steps.
      throw rethrowUnchecked(throwable);
    }
  }

  @Override // unnamed.PlatformSupport
  public final int getApiVersion() {
    switch (this.platformKind) {
      case 0:
        return 2;
      default:
        return 2;
    }
  }

  @Override // unnamed.PlatformSupport
  public final int getFlags() {
    switch (this.platformKind) {
      case 0:
        return 1;
      default:
        return 1;
    }
  }

  @Override // unnamed.PlatformSupport
  public Executor getDefaultExecutor() {
    switch (this.platformKind) {
      case 0:
        // Kind 0 creates a fresh rU0 on each call; other kinds use the superclass executor.
        return new rU0();
      default:
        return super.getDefaultExecutor();
    }
  }

  @Override // unnamed.PlatformSupport
  public final List getCallbacks(Executor executor) {
    switch (this.platformKind) {
      case 0:
        // Kind 0 rejects a null executor with AssertionError; other kinds pass null on to
        // ExecutorFactory.
        if (executor == null) {
          throw new AssertionError();
        }
        // Arrays.asList gives a fixed-size list; the other branch gives an unmodifiable one with
        // the same two entries in the same order.
        return Arrays.asList(NoneAdapter.INSTANCE, new ExecutorFactory(0, executor));
      default:
        ArrayList arrayList = new ArrayList(2);
        NoneAdapter noneAdapter = NoneAdapter.INSTANCE;
        arrayList.add(noneAdapter);
        arrayList.add(new ExecutorFactory(0, executor));
        return Collections.unmodifiableList(arrayList);
    }
  }

  @Override // unnamed.PlatformSupport
  public final List getDefaultList() {
    switch (this.platformKind) {
      case 0:
        // Immutable one-element list, the same for every kind.
        return Collections.singletonList(ConverterFactory.INSTANCE);
      default:
        return Collections.singletonList(ConverterFactory.INSTANCE);
    }
  }

  // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call, and the erased cast checks nothing, so a
    // checked exception escapes unchanged; the return type only lets callers write throw.
    throw (T) thrown;
  }
}
