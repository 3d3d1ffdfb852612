/*
 * Serializes a value that has no elements: serialize opens and closes an empty structure, and
 * deserialize accepts only a structure that ends at once and returns Unit.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ResponseSerializer implements KSerializer {
    /**
     * With PUBLICATION mode, several threads may run the initializer at the same time, but only
     * the first value returned is kept and shared.
     */
    public final Object lazyDescriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new TaskDispatcher2(16, this));

    @Override
    public Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = this.getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        int index = beginStructure.decodeElementIndex(this.getDescriptor());
        // -1 means no element follows; any real index, such as 0, throws InvalidInputException
        // instead of being read.
        if (index != -1) {
            throw new InvalidInputException(StringHelper.prefixed(index, "Unexpected index "));
        } else {
            beginStructure.endStructure(descriptor);
            return Unit.INSTANCE;
        }
    }

    @Override
    public void serialize(Encoder encoder, Object note) {
        // The value must be non-null even though none of it is written.
        Intrinsics.checkNotNullParameter(note, "value");
        CompositeEncoder composite = encoder.beginStructure(this.getDescriptor());
        composite.endStructure(this.getDescriptor());
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return (SchemaDescriptor) ((Lazy) this.lazyDescriptor).getValue();
    }
}
