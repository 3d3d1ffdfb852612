/*
 * Pairs abstract failure and success callbacks with a static helper that decodes a polymorphic
 * value. The helper builds a PolymorphicDecoder from the JSON format, polymorphic serializer,
 * discriminator name and the target serializer's descriptor, then decodes with that serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public abstract class PolymorphicDecoding {
    public abstract void onFailure(Throwable error);

    public abstract void onSuccess(CallDispatcher callDispatcher);

    public static final Object decodePolymorphic(JsonFormat json, String discriminator, PolymorphicSerializer polymorphicSerializer, KSerializer deserializer) {
        // Null json or discriminator throws at once, before any decoder is built.
        Intrinsics.checkNotNullParameter(json, "<this>");
        Intrinsics.checkNotNullParameter(discriminator, "discriminator");
        return new PolymorphicDecoder(json, polymorphicSerializer, discriminator, deserializer.getDescriptor()).decode(deserializer);
    }
}
