/*
 * A kotlinx.serialization serializer for IceRestartNotifyEventParams, with a long feedId and a
 * boolean isConnected, both declared as required elements. The descriptor and the singleton are
 * built once in the static initializer. deserialize reads elements in whatever order the decoder
 * supplies until decoding is done, recording which ones were seen in a bit mask that goes to the
 * constructor. serialize always writes both elements in index order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class IceRestartNotifyParamsSerializer implements GeneratedSerializer {
  /**
   * Shared instance, created together with the descriptor.
   */
  public static final IceRestartNotifyParamsSerializer instance;

  private static final PluginGeneratedSerialDescriptor descriptor;

  static {
    IceRestartNotifyParamsSerializer serializer = new IceRestartNotifyParamsSerializer();
    // Declares two elements. The false flag in addElement marks each one as not optional.
    PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("IceRestartNotifyEventParams", serializer, 2);
    builder.addElement("feedId", false);
    builder.addElement("isConnected", false);
    descriptor = builder;
    instance = serializer;
  }

  public IceRestartNotifyParamsSerializer() {
  }

  @Override public final java.lang.Object deserialize(Decoder decoder) {
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeDecoder composite = decoder.beginStructure(desc);
    boolean decoding = true;
    boolean isConnected = false;
    long feedId = 0L;
    // Bit 1 marks feedId and bit 2 marks isConnected, so both present gives 3. The mask is passed
    // to the constructor together with the values.
    int seen = 0;
    while (decoding) {
      int index = composite.decodeElementIndex(desc);
      switch (index) {
        default:
          // Any index other than 0, 1 or -1 is rejected with UnknownFieldException.
          throw new UnknownFieldException(index);

        case 0:
          feedId = composite.decodeLongElement(desc, 0);
          seen |= 1;
          break;

        case 1:
          isConnected = composite.decodeBooleanElement(desc, 1);
          seen |= 2;
          break;

        // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
        case -1:
          decoding = false;
          break;
      }
    }
    composite.endStructure(desc);
    return new IceRestartNotifyEventParams(seen, feedId, isConnected);
  }

  @Override public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override public final void serialize(Encoder encoder, java.lang.Object value) {
    IceRestartNotifyEventParams params;
    PluginGeneratedSerialDescriptor desc;
    CompositeEncoder composite;
    params = (IceRestartNotifyEventParams) value;
    Intrinsics.checkNotNullParameter(params, "value");
    desc = descriptor;
    composite = encoder.beginStructure(desc);
    // The element indices here must match the order in addElement and childSerializers.
    composite.encodeLongElement(desc, 0, params.feedId);
    composite.encodeBooleanElement(desc, 1, params.isConnected);
    composite.endStructure(desc);
  }

  @Override public final KSerializer[] childSerializers() {
    return new KSerializer[] { LongSerializer.INSTANCE, BooleanSerializer.INSTANCE };
  }
}
