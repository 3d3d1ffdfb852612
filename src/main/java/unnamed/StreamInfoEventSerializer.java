/*
 * Converts StreamInfoEvent objects to and from kotlinx serialization formats as a six-element
 * structure: display, id, streaming, sourceMediaServer, streams and publisherData, in that index
 * order. Every call shares one descriptor, built with INSTANCE in the static block. Decoding reads
 * elements in whatever order the decoder reports, tracks which ones arrived in a bit mask and
 * passes that mask to the StreamInfoEvent constructor. Encoding writes all six in index order.
 * Only the streams element needs a non-primitive serializer, taken from
 * StreamInfoEvent.childSerializers.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

public final class StreamInfoEventSerializer implements GeneratedSerializer {
   private static final PluginGeneratedSerialDescriptor descriptor;
   public static final StreamInfoEventSerializer INSTANCE;

   @Override
   public final SerialDescriptor getDescriptor() {
      return (SerialDescriptor) descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor descriptor = StreamInfoEventSerializer.descriptor;
      CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
      // Only slot 4 of this lazy array is read here.
      Lazy[] childSerializers = StreamInfoEvent.childSerializers;
      boolean done = false;
      // Bit i is set when element i arrives: display and streaming alone give 1 | 4 = 5, and all
      // six bits fit in a byte.
      byte bitMask0 = 0;
      String display = null;
      long id = 0L;
      boolean streaming = false;
      String sourceMediaServer = null;
      List streams = null;
      String publisherData = null;

      while(!done) {
         int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
         switch (decodeElementIndex) {
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            case -1:
               done = true;
               break;
            case 0:
               display = beginStructure.decodeStringElement(descriptor, 0);
               bitMask0 = (byte)(bitMask0 | 1);
               break;
            case 1:
               id = beginStructure.decodeLongElement(descriptor, 1);
               bitMask0 = (byte)(bitMask0 | 2);
               break;
            case 2:
               streaming = beginStructure.decodeBooleanElement(descriptor, 2);
               bitMask0 = (byte)(bitMask0 | 4);
               break;
            case 3:
               sourceMediaServer = beginStructure.decodeStringElement(descriptor, 3);
               bitMask0 = (byte)(bitMask0 | 8);
               break;
            case 4:
               // The previous streams value, null on the first occurrence, is handed back to the
               // decoder.
               streams = beginStructure.decodeSerializableElement(descriptor, 4, (KSerializer) childSerializers[4].getValue(), streams);
               bitMask0 = (byte)(bitMask0 | 16);
               break;
            case 5:
               publisherData = beginStructure.decodeStringElement(descriptor, 5);
               bitMask0 = (byte)(bitMask0 | 32);
               break;
            default:
               // Any other index, including other negative values, aborts decoding.
               throw new UnknownFieldException(decodeElementIndex);
         }
      }

      beginStructure.endStructure(descriptor);
      // Elements never seen keep the defaults set above: null for the strings and the list, 0 and
      // false.
      return new StreamInfoEvent(bitMask0, display, id, streaming, sourceMediaServer, streams, publisherData);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      StreamInfoEvent event = (StreamInfoEvent) value;
      PluginGeneratedSerialDescriptor descriptor = StreamInfoEventSerializer.descriptor;
      CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
      Lazy[] childSerializers = StreamInfoEvent.childSerializers;
      // Every element is written unconditionally, in the order the descriptor lists them.
      beginStructure.encodeStringElement(descriptor, 0, event.display);
      beginStructure.encodeLongElement(descriptor, 1, event.id);
      beginStructure.encodeBooleanElement(descriptor, 2, event.streaming);
      beginStructure.encodeStringElement(descriptor, 3, event.sourceMediaServer);
      beginStructure.encodeSerializableElement(descriptor, 4, (KSerializer) childSerializers[4].getValue(), event.streams);
      beginStructure.encodeStringElement(descriptor, 5, event.publisherData);
      beginStructure.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] childSerializers = StreamInfoEvent.childSerializers;
      // Array positions must match the descriptor's element indices.
      Object[] serializers = new KSerializer[6];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[0] = stringSerializer;
      serializers[1] = LongSerializer.INSTANCE;
      serializers[2] = BooleanSerializer.INSTANCE;
      serializers[3] = stringSerializer;
      serializers[4] = childSerializers[4].getValue();
      serializers[5] = stringSerializer;
      return (KSerializer[]) serializers;
   }

   static {
      StreamInfoEventSerializer instance = new StreamInfoEventSerializer();
      INSTANCE = instance;
      // The second addElement argument is false, so none of the six elements is marked optional;
      // the call order fixes indices 0 to 5.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.zoho.showtime.conference.model.response.StreamInfoEvent", instance, 6);
      builder.addElement("display", false);
      builder.addElement("id", false);
      builder.addElement("streaming", false);
      builder.addElement("sourceMediaServer", false);
      builder.addElement("streams", false);
      builder.addElement("publisherData", false);
      descriptor = builder;
   }
}
