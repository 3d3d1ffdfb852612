package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FallbackAudioOptimizationEventSerializer implements U90 {
    public static final FallbackAudioOptimizationEventSerializer INSTANCE;
    private static final MU0 descriptor;

    static {
        FallbackAudioOptimizationEventSerializer fallbackAudioOptimizationEventSerializer = new FallbackAudioOptimizationEventSerializer();
        INSTANCE = fallbackAudioOptimizationEventSerializer;
        // The last argument, 1, must match the single element added by the k call below.
        MU0 serialDescriptorBuilder = new MU0("com.zoho.showtime.conference.model.response.FallbackAudioOptimizationEvent", fallbackAudioOptimizationEventSerializer, 1);
        serialDescriptorBuilder.k("fallback_audio_bitrate", false);
        descriptor = serialDescriptorBuilder;
    }

    @Override
    public final Object a(kK decoder) {
        MU0 serialDescriptorBuilder = descriptor;
        dD beginStructure = decoder.t(serialDescriptorBuilder);
        boolean decoding = true;
        // Bit 0 of seenMask records whether fallback_audio_bitrate was read. If the field is
        // absent, both the mask and bitrate stay 0 when passed to the event.
        int seenMask = 0;
        int bitrate = 0;
        while (decoding) {
            int decodeElementIndex = beginStructure.e(serialDescriptorBuilder);
            // An index of -1 ends the structure. Any index other than 0 is unknown to this
            // one-element descriptor and throws em0.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else {
                if (decodeElementIndex != 0) {
                    throw new em0(decodeElementIndex);
                }
                bitrate = beginStructure.r(serialDescriptorBuilder, 0);
                seenMask |= 1;
            }
        }
        // The structure is closed before the event is built, so a decode that fails never produces
        // an event.
        beginStructure.n(serialDescriptorBuilder);
        return new FallbackAudioOptimizationEvent(seenMask, bitrate);
    }

    @Override
    public final Qf1 d() {
        return descriptor;
    }

    @Override
    public final void b(Ho1 encoder, Object obj) {
        FallbackAudioOptimizationEvent fallbackAudioOptimizationEvent = (FallbackAudioOptimizationEvent) obj;
        Intrinsics.checkNotNullParameter(fallbackAudioOptimizationEvent, "value");
        MU0 serialDescriptorBuilder = descriptor;
        Ho1 beginStructure = encoder.a(serialDescriptorBuilder);
        beginStructure.l(serialDescriptorBuilder, 0, fallbackAudioOptimizationEvent.fallbackAudioBitrate);
        beginStructure.v(serialDescriptorBuilder);
    }

    @Override
    public final en0[] c() {
        // Holds one child serializer, matching the single element at index 0.
        return new en0[]{uj0.a};
    }
}
