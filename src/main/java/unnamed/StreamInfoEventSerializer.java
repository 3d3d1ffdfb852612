package unnamed;

import java.util.List;

/**
 * Serializer for StreamInfoEvent with six elements at fixed indexes 0 to 5. The descriptor,
 * serialize, deserialize and childSerializers must all keep this order.
 */
public final class StreamInfoEventSerializer implements KSerializerLike {
   private static final MU0 descriptor;
   public static final StreamInfoEventSerializer INSTANCE;

   @Override
   public final SchemaDescriptor getDescriptor() {
      return (SchemaDescriptor) descriptor;
   }

   @Override
   public final Object deserialize(kK decoder) {
      MU0 descriptor = StreamInfoEventSerializer.descriptor;
      dD beginStructure = decoder.t(descriptor);
      LazyValue[] childSerializers = StreamInfoEvent.childSerializers;
      boolean done = false;
      // Bit i is set when element i is read. For example, reading only display and streams gives 1
      // | 16 = 17. The mask is passed to the constructor with the values.
      byte bitMask0 = 0;
      String display = null;
      long id = 0L;
      boolean streaming = false;
      String sourceMediaServer = null;
      List streams = null;
      String publisherData = null;

      while(!done) {
         int decodeElementIndex = beginStructure.e(descriptor);
         switch (decodeElementIndex) {
            // -1 means there are no more elements.
            case -1:
               done = true;
               break;
            case 0:
               display = beginStructure.k(descriptor, 0);
               bitMask0 = (byte)(bitMask0 | 1);
               break;
            case 1:
               id = beginStructure.C(descriptor, 1);
               bitMask0 = (byte)(bitMask0 | 2);
               break;
            case 2:
               streaming = beginStructure.y(descriptor, 2);
               bitMask0 = (byte)(bitMask0 | 4);
               break;
            case 3:
               sourceMediaServer = beginStructure.k(descriptor, 3);
               bitMask0 = (byte)(bitMask0 | 8);
               break;
            case 4:
               // The previous streams value is passed in along with the element's serializer.
               streams = (List) beginStructure.q(descriptor, 4, (en0) childSerializers[4].getValue(), streams);
               bitMask0 = (byte)(bitMask0 | 16);
               break;
            case 5:
               publisherData = beginStructure.k(descriptor, 5);
               bitMask0 = (byte)(bitMask0 | 32);
               break;
            default:
               // Any unknown index fails decoding.
               throw new em0(decodeElementIndex);
         }
      }

      // The structure is closed only after all elements are read.
      beginStructure.n(descriptor);
      return new StreamInfoEvent(bitMask0, display, id, streaming, sourceMediaServer, streams, publisherData);
   }

   @Override
   public final void serialize(Ho1 encoder, Object value) {
      StreamInfoEvent event = (StreamInfoEvent) value;
      MU0 descriptor = StreamInfoEventSerializer.descriptor;
      Ho1 beginStructure = encoder.a(descriptor);
      LazyValue[] childSerializers = StreamInfoEvent.childSerializers;
      // All six elements are always written in index order.
      beginStructure.u(descriptor, 0, event.display);
      beginStructure.n(descriptor, 1, event.id);
      beginStructure.c(descriptor, 2, event.streaming);
      beginStructure.u(descriptor, 3, event.sourceMediaServer);
      beginStructure.q(descriptor, 4, (en0) childSerializers[4].getValue(), event.streams);
      beginStructure.u(descriptor, 5, event.publisherData);
      beginStructure.v(descriptor);
   }

   @Override
   public final en0[] childSerializers() {
      LazyValue[] childSerializers = StreamInfoEvent.childSerializers;
      Object[] serializers = new en0[6];
      Dp1 stringSerializer = Dp1.a;
      serializers[0] = stringSerializer;
      serializers[1] = sw0.a;
      serializers[2] = Cp.a;
      serializers[3] = stringSerializer;
      // Index 4 is the only serializer taken from StreamInfoEvent's lazy table.
      serializers[4] = childSerializers[4].getValue();
      serializers[5] = stringSerializer;
      return (en0[]) serializers;
   }

   static {
      StreamInfoEventSerializer instance = new StreamInfoEventSerializer();
      INSTANCE = instance;
      MU0 builder = new MU0("com.zoho.showtime.conference.model.response.StreamInfoEvent", instance, 6);
      builder.k("display", false);
      builder.k("id", false);
      builder.k("streaming", false);
      builder.k("sourceMediaServer", false);
      builder.k("streams", false);
      builder.k("publisherData", false);
      descriptor = builder;
   }
}
