/*
 * kotlinx.serialization serializer for UnifiedPlanSubscribeToStreamEventParams with two elements:
 * a string "streams" at index 0 and an int "randomNumber" at index 1. Deserializing reads element
 * indices until the decoder reports it is done, records which elements appeared in a bit mask, and
 * passes that mask to the params constructor. Serializing writes both fields in index order.
 */
package unnamed;

import kotlinx.serialization.internal.IntSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class UnifiedPlanSubscribeSerializer implements GeneratedSerializer {
   public static final UnifiedPlanSubscribeSerializer INSTANCE = new UnifiedPlanSubscribeSerializer();
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The element count 2 must match the two addElement calls, and false marks each element as
      // not optional.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("UnifiedPlanSubscribeToStreamEventParams", INSTANCE, 2);
      builder.addElement("streams", false);
      builder.addElement("randomNumber", false);
      descriptor = builder;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor descriptor = UnifiedPlanSubscribeSerializer.descriptor;
      CompositeDecoder structure = decoder.beginStructure(descriptor);
      // Elements that never appear keep these values, streams null and randomNumber 0.
      String streams = null;
      boolean decoding = true;
      // Bit 0 marks streams and bit 1 marks randomNumber, so reading both gives 3 and reading only
      // randomNumber gives 2.
      int seenMask = 0;
      int randomNumber = 0;

      while(decoding) {
         int index = structure.decodeElementIndex(descriptor);
         // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  // Any index other than 0 or 1 fails with UnknownFieldException.
                  throw new UnknownFieldException(index);
               }

               randomNumber = structure.decodeIntElement(descriptor, 1);
               seenMask |= 2;
               continue;
            }

            streams = structure.decodeStringElement(descriptor, 0);
            seenMask |= 1;
            continue;
         }

         decoding = false;
      }

      // endStructure is called only after the decoder has reported that no elements remain.
      structure.endStructure(descriptor);
      return new UnifiedPlanSubscribeToStreamEventParams(streams, seenMask, randomNumber);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      UnifiedPlanSubscribeToStreamEventParams params = (UnifiedPlanSubscribeToStreamEventParams) value;
      // The cast accepts null, so this check is what rejects a null value.
      Intrinsics.checkNotNullParameter(params, "value");
      PluginGeneratedSerialDescriptor descriptor = UnifiedPlanSubscribeSerializer.descriptor;
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      structure.encodeStringElement(descriptor, 0, params.streams);
      structure.encodeIntElement(descriptor, 1, params.randomNumber);
      structure.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order must match the descriptor's element indices: the string first, then the int.
      return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
