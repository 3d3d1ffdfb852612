/*
 * Encoder that accepts nothing: encode throws the error EncoderErrors.unsupportedType builds for
 * the data, whatever the encoder argument.
 */
package unnamed;

public final class ThrowingEncoder implements ExceptionHandler2 {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    static {
        Class<ProtoField> type0 = ProtoField.class;
        EncoderMaps.descriptor(EncoderMaps.propertyMap(ProtoField.class, EncoderMaps.withTag(EncoderMaps.propertyMap(type0, new ProtoFieldValue(1)), 2)));
    }

    @Override
    public final void encode(Object data, Object o) {
        throw EncoderErrors.unsupportedType(data);
    }
}
