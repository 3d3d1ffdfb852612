/*
 * Converts UnifiedPlanAudioPropertyChangeEventParams to and from kotlinx.serialization's encoder
 * and decoder, using one static descriptor of seven named elements shared by every call.
 * deserialize reads elements in whatever order the decoder reports them, records each one it sees
 * in a bit mask and passes that mask with the values to the params constructor. serialize always
 * writes all seven elements in index order, and childSerializers lists the per-element serializers
 * in that same order.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class UnifiedPlanAudioPropertyChangeEventParamsSerializer implements GeneratedSerializer {
   public static final UnifiedPlanAudioPropertyChangeEventParamsSerializer INSTANCE = new UnifiedPlanAudioPropertyChangeEventParamsSerializer();
   /**
    * Built once in the static block; its element indices 0 to 6 are the indices used by both
    * deserialize and serialize.
    */
   private static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor descriptor = UnifiedPlanAudioPropertyChangeEventParamsSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Each bit marks an element that was present in the input.
      int seenMask = 0;
      // Locals start at zero or null so that an element missing from the input reaches the
      // constructor with that value and a clear mask bit.
      boolean value = false;
      boolean isPublisher = false;
      int randomNumber = 0;
      long feedId = 0L;
      String mid = null;
      String feedMId = null;
      String userMediaServer = null;
      boolean reading = true;
      while(reading) {
         // -1 is the decoder's signal that no elements remain.
         int index = composite.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            continue;
         case 0:
            value = composite.decodeBooleanElement(descriptor, 0);
            seenMask |= 1;
            continue;
         case 1:
            feedId = composite.decodeLongElement(descriptor, 1);
            seenMask |= 2;
            continue;
         case 2:
            mid = composite.decodeStringElement(descriptor, 2);
            seenMask |= 4;
            continue;
         case 3:
            // The current feedMId is passed as the previous value, and the nullable string
            // serializer lets an explicit null be read.
            feedMId = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, feedMId);
            seenMask |= 8;
            continue;
         case 4:
            isPublisher = composite.decodeBooleanElement(descriptor, 4);
            seenMask |= 16;
            continue;
         case 5:
            randomNumber = composite.decodeIntElement(descriptor, 5);
            seenMask |= 32;
            continue;
         case 6:
            userMediaServer = composite.decodeStringElement(descriptor, 6);
            seenMask |= 64;
            continue;
         default:
            // Any index outside 0 to 6 stops decoding with an UnknownFieldException instead of
            // being skipped.
            throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(descriptor);
      // Example: input holding only value, mid and userMediaServer leaves seenMask at 1 + 4 + 64 =
      // 69.
      return new UnifiedPlanAudioPropertyChangeEventParams(seenMask, value, feedId, mid, feedMId, isPublisher, randomNumber, userMediaServer);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      UnifiedPlanAudioPropertyChangeEventParams params = (UnifiedPlanAudioPropertyChangeEventParams)value;
      // The cast comes first, so a value of another type fails with ClassCastException before this
      // null check runs.
      Intrinsics.checkNotNullParameter(params, "value");
      PluginGeneratedSerialDescriptor descriptor = UnifiedPlanAudioPropertyChangeEventParamsSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeBooleanElement(descriptor, 0, params.value);
      composite.encodeLongElement(descriptor, 1, params.feedId);
      composite.encodeStringElement(descriptor, 2, params.mid);
      // Only feedMId goes through a nullable serializer; mid and userMediaServer are written as
      // plain strings.
      composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, params.feedMId);
      composite.encodeBooleanElement(descriptor, 4, params.isPublisher);
      composite.encodeIntElement(descriptor, 5, params.randomNumber);
      composite.encodeStringElement(descriptor, 6, params.userMediaServer);
      composite.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
      // Order must match the descriptor's indices: position 3 is the nullable string for feedMId,
      // positions 2 and 6 the plain string serializer.
      KSerializer[] serializers = new KSerializer[]{BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer, nullableString, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer};
      return serializers;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("UnifiedPlanAudioPropertyChangeEventParams", INSTANCE, 7);
      // The false flag registers each element as not optional.
      builder.addElement("value", false);
      builder.addElement("feedId", false);
      builder.addElement("mid", false);
      builder.addElement("feedMId", false);
      builder.addElement("isPublisher", false);
      builder.addElement("randomNumber", false);
      builder.addElement("userMediaServer", false);
      descriptor = builder;
   }
}
