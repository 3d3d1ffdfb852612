package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FallbackVideoOffSerializer implements KSerializerLike {
  public static final FallbackVideoOffSerializer INSTANCE = new FallbackVideoOffSerializer();
  private static final SerialDescriptorBuilder descriptor;

  static {
    // Declares one element, reason, at index 0. Decoding and encoding both rely on that index.
    SerialDescriptorBuilder builder = new SerialDescriptorBuilder("com.zoho.showtime.conference.model.response.FallbackVideoOffEvent", INSTANCE, 1);
    builder.k("reason", false);
    descriptor = builder;
  }

  @Override // unnamed.KSerializerLike
  public final SchemaDescriptor d() {
    return descriptor;
  }

  @Override // unnamed.KSerializerLike
  public final en0[] c() {
    return new en0[]{Dp1.a};
  }

  @Override // unnamed.KSerializerLike
  public final Object a(kK decoder) {
    SerialDescriptorBuilder serialDescriptor = FallbackVideoOffSerializer.descriptor;
    dD compositeDecoder = decoder.t(serialDescriptor);
    int presentFields = 0;
    String reason = null;
    boolean reading = true;
    // Reads until index -1. Any index but 0 throws em0, and a repeated reason overwrites the
    // earlier value.
    while (reading) {
      int index = compositeDecoder.e(serialDescriptor);
      if (index != -1) {
        if (index != 0) {
          throw new em0(index);
        }
        reason = compositeDecoder.k(serialDescriptor, 0);
        // presentFields is 1 once reason was read. It stays 0 when reason is absent, which leaves
        // reason null.
        presentFields = 1;
      } else {
        reading = false;
      }
    }
    compositeDecoder.n(serialDescriptor);
    return new FallbackVideoOffEvent(presentFields, reason);
  }

  @Override // unnamed.KSerializerLike
  public final void b(Ho1 encoder, Object obj) {
    FallbackVideoOffEvent event = (FallbackVideoOffEvent) obj;
    Intrinsics.checkNotNullParameter(event, "value");
    SerialDescriptorBuilder serialDescriptor = descriptor;
    Ho1 output = encoder.a(serialDescriptor);
    // reason is always written at index 0.
    output.u(serialDescriptor, 0, event.reason);
    output.v(serialDescriptor);
  }
}
