/*
 * kotlinx.serialization serializer for UserAction, with five elements in a fixed order:
 * responseString, messageEvent, eventType, transactionId and status. The descriptor is built once
 * in the static initializer. deserialize, serialize and childSerializers all rely on indexes 0-4
 * meaning the same field, so reordering an element means changing all four places together.
 * Decoding records which indexes appeared in a bit mask that is handed to the UserAction
 * constructor along with the values. Encoding writes every field in index order but may skip the
 * nullable transactionId.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class UserActionSerializer implements GeneratedSerializer {
   public static final UserActionSerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      UserActionSerializer serializer = new UserActionSerializer();
      INSTANCE = serializer;
      // Declares five elements. Only transactionId is marked optional (true), so the descriptor
      // lets it be absent.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.zoho.showtime.conference.model.response.UserAction", serializer, 5);
      builder.addElement("responseString", false);
      builder.addElement("messageEvent", false);
      builder.addElement("eventType", false);
      builder.addElement("transactionId", true);
      builder.addElement("status", false);
      descriptor = builder;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder reader = decoder.beginStructure(desc);
      // Bit mask of the fields that were read.
      int seenMask = 0;
      // Each index i sets bit 1<<i. A record that lacks transactionId ends with seenMask =
      // 1|2|4|16 = 23.
      String responseString = null;
      EventRef messageEvent = null;
      String eventType = null;
      String transactionId = null;
      String status = null;

      boolean reading;
      for(reading = true; reading; ) {
         // -1 ends the structure. Any index above 4 throws UnknownFieldException.
         int index = reader.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           throw new UnknownFieldException(index);
                        }

                        status = reader.decodeStringElement(desc, 4);
                        seenMask |= 16;
                     } else {
                        // transactionId goes through the nullable string serializer, so an
                        // explicit null is accepted. The previous value is passed in case the
                        // element repeats.
                        transactionId = reader.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, transactionId);
                        seenMask |= 8;
                     }
                  } else {
                     eventType = reader.decodeStringElement(desc, 2);
                     seenMask |= 4;
                  }
               } else {
                  // The earlier messageEvent is passed as the old value for the decoder to use if
                  // the element appears twice.
                  messageEvent = reader.decodeSerializableElement(desc, 1, EventRefSerializer.INSTANCE, messageEvent);
                  seenMask |= 2;
               }
            } else {
               responseString = reader.decodeStringElement(desc, 0);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      reader.endStructure(desc);
      // Fields that never appeared stay null, and their missing bits in seenMask are passed along
      // for the constructor to act on.
      return new UserAction(seenMask, responseString, messageEvent, eventType, transactionId, status);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      UserAction action = (UserAction)value;
      Intrinsics.checkNotNullParameter(action, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder writer = encoder.beginStructure(desc);
      String responseString = action.responseString;
      String transactionId = action.transactionId;
      writer.encodeStringElement(desc, 0, responseString);
      writer.encodeSerializableElement(desc, 1, EventRefSerializer.INSTANCE, action.messageEvent);
      writer.encodeStringElement(desc, 2, action.eventType);
      // A null transactionId is left out unless the format asks to encode defaults. A reader then
      // sees it as absent, and bit 8 stays unset.
      if (writer.shouldEncodeElementDefault(desc, 3) || transactionId != null) {
         writer.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, transactionId);
      }

      writer.encodeStringElement(desc, 4, action.status);
      writer.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer text = StringSerializer.INSTANCE;
      KSerializer nullableText = BuiltinSerializersKt.getNullable(text);
      // The order matches element indexes 0-4. Index 3 uses the nullable wrapper to match
      // decodeNullableSerializableElement.
      return new KSerializer[]{text, EventRefSerializer.INSTANCE, text, nullableText, text};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      // Returns the same descriptor instance used by deserialize and serialize.
      return descriptor;
   }
}
