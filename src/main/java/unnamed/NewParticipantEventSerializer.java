/*
 * kotlinx.serialization serializer for NewParticipantEvent with four fields: id (long), display
 * (string), muted (boolean) and publisherData (string). The static block creates the single shared
 * instance and a descriptor that lists the fields in index order 0 to 3. childSerializers,
 * deserialize and serialize all depend on that order. deserialize accepts fields in any order and
 * records each one read as a bit in a mask, which it passes to the NewParticipantEvent constructor
 * with the values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

public final class NewParticipantEventSerializer implements GeneratedSerializer {
    public static final NewParticipantEventSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        NewParticipantEventSerializer newParticipantEventSerializer = new NewParticipantEventSerializer();
        INSTANCE = newParticipantEventSerializer;
        // The serial name is the model's fully qualified name. 4 is the element count and must
        // match the addElement calls below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.zoho.showtime.conference.model.response.NewParticipantEvent", newParticipantEventSerializer, 4);
        // false marks each element as not optional, so the descriptor treats every field as
        // required.
        builder.addElement("id", false);
        builder.addElement("display", false);
        builder.addElement("muted", false);
        builder.addElement("publisherData", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must follow the descriptor indices: long, string, boolean, string.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Bit n of seen is set when element n was read. Input with only id and muted gives 1 | 4 =
        // 5.
        int seen = 0;
        // Defaults left in place for any field the input does not contain.
        boolean muted = false;
        long id = 0;
        String display = null;
        String publisherData = null;
        boolean reading = true;
        while (reading) {
            // -1 ends the object. Any index outside 0 to 3 throws UnknownFieldException instead of being skipped.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            publisherData = composite.decodeStringElement(serialDescriptor, 3);
                            seen |= 8;
                        } else {
                            muted = composite.decodeBooleanElement(serialDescriptor, 2);
                            seen |= 4;
                        }
                    } else {
                        display = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    }
                } else {
                    id = composite.decodeLongElement(serialDescriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        // Closes the structure opened by beginStructure before the object is built.
        composite.endStructure(serialDescriptor);
        // Constructor argument order is mask, id, display, muted, publisherData, which is not the
        // descriptor index order for the mask.
        return new NewParticipantEvent(seen, id, display, muted, publisherData);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NewParticipantEvent event = (NewParticipantEvent) obj;
        // A null value fails here, before anything is written.
        Intrinsics.checkNotNullParameter(event, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order with none skipped, so all four always appear in the
        // output.
        composite.encodeLongElement(serialDescriptor, 0, event.id);
        composite.encodeStringElement(serialDescriptor, 1, event.display);
        composite.encodeBooleanElement(serialDescriptor, 2, event.muted);
        composite.encodeStringElement(serialDescriptor, 3, event.publisherData);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
