/*
 * Serializer for FallbackVideoOffEvent in kotlinx.serialization, describing one required string
 * element named reason. deserialize reads elements into a local and builds the event from the
 * value plus a bitmask of fields seen; serialize writes the reason string as element 0. The
 * descriptor is built once in the static block and shared by both directions.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.StringSerializer;

public final class FallbackVideoOffSerializer implements GeneratedSerializer {
  public static final FallbackVideoOffSerializer INSTANCE = new FallbackVideoOffSerializer();
  private static final PluginGeneratedSerialDescriptor descriptor;

  static {
    // INSTANCE is already set because static initializers run in text order, so the descriptor can
    // refer back to this serializer; the last argument is the element count.
    PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.zoho.showtime.conference.model.response.FallbackVideoOffEvent", INSTANCE, 1);
    // false marks reason as required rather than optional.
    builder.addElement("reason", false);
    descriptor = builder;
  }

  @Override // unnamed.KSerializerLike
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override // unnamed.KSerializerLike
  public final KSerializer[] childSerializers() {
    // One StringSerializer, for element 0, in element order.
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  @Override // unnamed.KSerializerLike
  public final Object deserialize(Decoder decoder) {
    PluginGeneratedSerialDescriptor serialDescriptor = FallbackVideoOffSerializer.descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    // Bit 0 is set once reason is read; input without reason leaves 0 and a null reason for the
    // event constructor.
    int presentFields = 0;
    String reason = null;
    boolean reading = true;
    // Reads until index -1. Any index but 0 throws UnknownFieldException, and a repeated reason overwrites the
    // earlier value.
    while (reading) {
      int index = compositeDecoder.decodeElementIndex(serialDescriptor);
      if (index != -1) {
        if (index != 0) {
          throw new UnknownFieldException(index);
        }
        reason = compositeDecoder.decodeStringElement(serialDescriptor, 0);
        presentFields = 1;
      } else {
        reading = false;
      }
    }
    // Closes the structure opened by beginStructure; it must run after the loop ends.
    compositeDecoder.endStructure(serialDescriptor);
    return new FallbackVideoOffEvent(presentFields, reason);
  }

  @Override // unnamed.KSerializerLike
  public final void serialize(Encoder encoder, Object obj) {
    FallbackVideoOffEvent event = (FallbackVideoOffEvent) obj;
    // A null event throws here, before anything is written.
    Intrinsics.checkNotNullParameter(event, "value");
    PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder output = encoder.beginStructure(serialDescriptor);
    output.encodeStringElement(serialDescriptor, 0, event.reason);
    output.endStructure(serialDescriptor);
  }
}
