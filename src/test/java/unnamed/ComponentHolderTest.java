package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class ComponentHolderTest {

    private static Object run(Function1<Continuation<? super Object>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    @Test
    public void removedComponentIsNoLongerListed() throws Exception {
        ComponentHolder holder = new ComponentHolder("test");
        Object first = "first";
        Object second = 2;
        run(c -> holder.addComponent(first, c));
        run(c -> holder.addComponent(second, c));
        run(c -> holder.addComponent(first, c));
        run(c -> holder.removeComponent(second, c));
        List<?> components = (List<?>) run(holder::components);
        // The registry is a set: the repeated add keeps one entry.
        assertEquals(1, components.size());
        assertTrue(components.contains(first));
        assertFalse(components.contains(second));
    }
}
