/*
 * Converts MessageData to and from a seven-element structure with kotlinx.serialization. The
 * static block builds one descriptor naming the elements in a fixed order, and deserialize,
 * serialize and childSerializers all use the same index for each field. Decoding loops over
 * whatever element indices the decoder yields and records each one seen in a bit mask, which is
 * then handed to the MessageData constructor. The serializer for element 5 is not fixed here; it
 * comes from the lazily resolved array MessageData.lazySerializers, resolved when first used.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ConferenceResponseSerializer implements GeneratedSerializer {
   public static final ConferenceResponseSerializer INSTANCE = new ConferenceResponseSerializer();
   /**
    * Shared by every call; assigned once in the static block after INSTANCE exists, because the
    * descriptor holds a reference to the serializer.
    */
   private static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor descriptor = ConferenceResponseSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Only slot 5 of this array is read; the other elements use fixed serializers.
      Lazy[] serializers = MessageData.lazySerializers;
      boolean reading = true;
      // Bit n is set when element n was decoded. For example, a payload with only transactionId
      // and status gives 2 | 32 = 34.
      int mask = 0;
      String clientMappingId = null;
      String transactionId = null;
      EventRef mediaEvent = null;
      EventRef messageEvent = null;
      String responseString = null;
      ResponseStatus status = null;
      ErrorResponse error = null;

      while(reading) {
         // The decoder may yield the indices in any order and may skip some; skipped fields stay
         // null and their bits stay clear.
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            // -1 is CompositeDecoder.DECODE_DONE, meaning no more elements remain.
            case -1:
               reading = false;
               break;
            case 0:
               // The current value is passed as the previous value, so a repeated key is decoded
               // with the earlier result as its starting point.
               clientMappingId = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, clientMappingId);
               mask |= 1;
               break;
            case 1:
               transactionId = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, transactionId);
               mask |= 2;
               break;
            case 2:
               mediaEvent = composite.decodeNullableSerializableElement(descriptor, 2, EventRefSerializer.INSTANCE, mediaEvent);
               mask |= 4;
               break;
            case 3:
               messageEvent = composite.decodeNullableSerializableElement(descriptor, 3, EventRefSerializer.INSTANCE, messageEvent);
               mask |= 8;
               break;
            case 4:
               responseString = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, responseString);
               mask |= 16;
               break;
            case 5:
               // Unlike the other six, status is decoded as non-nullable, matching the plain
               // serializer that childSerializers lists for slot 5.
               status = composite.decodeSerializableElement(descriptor, 5, (KSerializer)serializers[5].getValue(), status);
               mask |= 32;
               break;
            case 6:
               error = composite.decodeNullableSerializableElement(descriptor, 6, ErrorResponseSerializers.INSTANCE, error);
               mask |= 64;
               break;
            default:
               // An index outside 0..6 means the decoder produced an element that this descriptor
               // does not declare.
               throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(descriptor);
      // The mask goes in as the first constructor argument, so MessageData can tell which fields
      // were present and which were left unset.
      return new MessageData(mask, clientMappingId, transactionId, mediaEvent, messageEvent, responseString, status, error);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      MessageData message = (MessageData)value;
      // A null value fails here with an exception before any structure is opened on the encoder.
      Intrinsics.checkNotNullParameter(message, "value");
      PluginGeneratedSerialDescriptor descriptor = ConferenceResponseSerializer.descriptor;
      // Every element is written each time, including null ones, in the same 0..6 order the
      // descriptor declares.
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      Lazy[] serializers = MessageData.lazySerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      composite.encodeNullableSerializableElement(descriptor, 0, stringSerializer, message.clientMappingId);
      composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, message.transactionId);
      EventRefSerializer eventSerializer = EventRefSerializer.INSTANCE;
      composite.encodeNullableSerializableElement(descriptor, 2, eventSerializer, message.mediaEvent);
      composite.encodeNullableSerializableElement(descriptor, 3, eventSerializer, message.messageEvent);
      composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, message.responseString);
      composite.encodeSerializableElement(descriptor, 5, (KSerializer)serializers[5].getValue(), message.status);
      composite.encodeNullableSerializableElement(descriptor, 6, ErrorResponseSerializers.INSTANCE, message.error);
      composite.endStructure(descriptor);
   }

   @Override
   public KSerializer[] childSerializers() {
      Lazy[] serializers = MessageData.lazySerializers;
      // The order must match the descriptor's element indices: nullable wrappers for every slot
      // except 5, whose serializer is used as-is.
      Object[] children = new KSerializer[7];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      children[0] = BuiltinSerializersKt.getNullable(stringSerializer);
      children[1] = BuiltinSerializersKt.getNullable(stringSerializer);
      EventRefSerializer eventSerializer = EventRefSerializer.INSTANCE;
      children[2] = BuiltinSerializersKt.getNullable(eventSerializer);
      children[3] = BuiltinSerializersKt.getNullable(eventSerializer);
      children[4] = BuiltinSerializersKt.getNullable(stringSerializer);
      // getValue() resolves the lazy serializer the first time any of these methods needs it.
      children[5] = serializers[5].getValue();
      children[6] = BuiltinSerializersKt.getNullable(ErrorResponseSerializers.INSTANCE);
      return (KSerializer[])children;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // The last argument is the element count; it must equal the number of addElement calls that
      // follow.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.zoho.showtime.conference.model.response.Response", INSTANCE, 7);
      // The second argument marks an element as not optional; all seven are declared that way.
      builder.addElement("clientMappingId", false);
      builder.addElement("transactionId", false);
      builder.addElement("mediaEvent", false);
      builder.addElement("messageEvent", false);
      builder.addElement("responseString", false);
      builder.addElement("status", false);
      builder.addElement("error", false);
      descriptor = builder;
   }
}
