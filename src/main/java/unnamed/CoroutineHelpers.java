/*
 * Starts job coroutines under withContext on a shared default context, and resolves serializers
 * for a polymorphic base class from a serializers module. For decoding, the lookup is by serial
 * name in one map, then by a default provider. For encoding, it is by the value's runtime class in
 * another map, then by another provider. When nothing matches, FloatBits.throwMissingSubclass is
 * called with the name and base class.
 */
package unnamed;

import java.util.Map;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;

public abstract class CoroutineHelpers {
    public static Object startJob(EventTracker tracker, String name, String jobClass, long delay, SuspendLambda continuation) {
        // getClass() on a null tracker throws NullPointerException, so this acts as a null check.
        tracker.getClass();
        // The empty string and 0L are fixed arguments of the StartJobCoroutine; only name,
        // jobClass and delay come from the caller.
        return BuildersKt.withContext(DispatchersHolder.defaultContext, new StartJobCoroutine(tracker, "", name, jobClass, delay, 0L, null), continuation);
    }

    public static final KSerializer findSerializer(SerializerScope h, CompositeDecoder d, String s) {
        Intrinsics.checkNotNullParameter(h, "<this>");
        EF1 serializersModule = d.o();
        ClassKey baseClass = ((AV0) h).a;
        serializersModule.getClass();
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        // Two-level lookup: the base class selects a map, and the serial name s selects the
        // serializer within it.
        Map map = (Map) ((Map) serializersModule.Q).get(baseClass);
        KSerializer kSerializer = map != null ? (KSerializer) map.get(s) : null;
        // The instanceof test also turns a null result from the map into null.
        if (!(kSerializer instanceof KSerializer)) {
            kSerializer = null;
        }
        KSerializer serializer;
        if (kSerializer != null) {
            serializer = kSerializer;
        } else {
            Object provider = ((Map) serializersModule.R).get(baseClass);
            // The provider is used only when it is a one-argument function. It is called with the
            // serial name.
            Function1 function1 = DispatchUtils.isFunctionOfArity(1, provider) ? (Function1) provider : null;
            serializer = function1 != null ? (KSerializer) function1.invoke(s) : null;
        }
        if (serializer == null) {
            FloatBits.throwMissingSubclass(s, baseClass);
            // throw null follows so that this branch never returns normally.
            throw null;
        }
        return serializer;
    }

    public static final KSerializer findSerializerForValue(SerializerScope h, Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(h, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        EF1 serializersModule = encoder.e;
        ClassKey baseClass = ((AV0) h).a;
        serializersModule.getClass();
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        KSerializer serializer;
        // A value that is not an instance of the base class gets no serializer and goes straight
        // to the error path.
        if (baseClass.isInstanceOf(value)) {
            Map map = (Map) ((Map) serializersModule.O).get(baseClass);
            KSerializer kSerializer = map != null ? (KSerializer) map.get(ClassReferences.classKeyOf(value.getClass())) : null;
            serializer = kSerializer instanceof KSerializer ? kSerializer : null;
            if (serializer == null) {
                Object provider = ((Map) serializersModule.P).get(baseClass);
                // The fallback provider gets the value itself, not its class.
                Function1 function1 = DispatchUtils.isFunctionOfArity(1, provider) ? (Function1) provider : null;
                serializer = function1 != null ? (KSerializer) function1.invoke(value) : null;
            }
        } else {
            serializer = null;
        }
        if (serializer == null) {
            ClassKey key = ClassReferences.classKeyOf(value.getClass());
            String s = key.simpleName();
            // The error names the class's simple name, or the key's string form when the simple
            // name is null.
            FloatBits.throwMissingSubclass(s == null ? String.valueOf(key) : s, baseClass);
            throw null;
        }
        return serializer;
    }

    public static Object startJobWithFlags(EventTracker tracker, String tag, boolean b, SuspendLambda continuation, int flags) {
        // bits of flags mark arguments left at their defaults
        if ((flags & 2) != 0) {
            b = false;
        }
        // defaultFlag is true unless bit 4 of flags is set. For example, flags = 6 forces b to
        // false and makes defaultFlag false.
        boolean defaultFlag = (flags & 4) == 0;
        tracker.getClass();
        return BuildersKt.withContext(DispatchersHolder.defaultContext, new StartJobWithFlagsCoroutine(tracker, defaultFlag, b, tag, null), continuation);
    }
}
