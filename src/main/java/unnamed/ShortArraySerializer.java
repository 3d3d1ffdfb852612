/*
 * kotlinx.serialization support for short[] built on PW0, which calls these hooks to get the size,
 * append decoded elements, wrap an existing array, create an empty one, and encode elements in
 * order. Yi1.a is the serializer used for each element.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class ShortArraySerializer extends PW0 {
    public static final ShortArraySerializer INSTANCE;

    static {
        ShortArraySerializer serializer = new ShortArraySerializer(Yi1.a);
        INSTANCE = serializer;
    }

    public ShortArraySerializer(KSerializer valueSerializer) {
        super(valueSerializer);
    }

    @Override
    public int h(Object value) {
        short[] array = (short[]) value;
        Intrinsics.checkNotNullParameter(array, "<this>");
        // The length of the array is its element count; a null array throws.
        return array.length;
    }

    @Override
    public void k(CompositeDecoder decoder, int index, Object builder) {
        Ui1 arrayBuilder = (Ui1) builder;
        Intrinsics.checkNotNullParameter(arrayBuilder, "builder");
        // Reads the short at the given index from the decoder.
        short element = decoder.m(this.c, index);
        NW0.c(arrayBuilder);
        short[] elements = arrayBuilder.a;
        // Writes at the builder's current position and then advances it, so elements land in
        // decode order.
        int position = arrayBuilder.b;
        arrayBuilder.b = position + 1;
        elements[position] = element;
    }

    @Override
    public Object l(Object element) {
        short[] array = (short[]) element;
        Intrinsics.checkNotNullParameter(array, "<this>");
        Ui1 arrayBuilder = new Ui1();
        arrayBuilder.a = array;
        arrayBuilder.b = array.length;
        // Starts from the array's full length, so later decodes append after the existing
        // elements.
        arrayBuilder.b(10);
        return arrayBuilder;
    }

    @Override
    public Object n() {
        // An empty array is the starting value.
        return new short[0];
    }

    @Override
    public void o(Encoder encoder, Object element, int index) {
        short[] content = (short[]) element;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");

        // Writes the first index elements, each tagged with its position; content {5, 7} with
        // index 2 gives g(descriptor, 0), s(5), g(descriptor, 1), s(7).
        for (int i = 0; i < index; i++) {
            short value = content[i];
            OW0 descriptor = this.c;
            Intrinsics.checkNotNullParameter(descriptor, "descriptor");
            encoder.g(descriptor, i);
            encoder.s(value);
        }
    }
}
