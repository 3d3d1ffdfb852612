/*
 * Handler whose class load builds a descriptor from ProtoField property maps nested five deep, and
 * whose handle rejects input with the error EncoderErrors.unsupportedType builds.
 */
package unnamed;

public final class ThrowingNestedEncoder implements ExceptionHandler2 {
    public static final ThrowingNestedEncoder INSTANCE = new ThrowingNestedEncoder();

    static {
        Class<ProtoField> type0 = ProtoField.class;
        Class<ProtoField> type1 = ProtoField.class;
        Class<ProtoField> type2 = ProtoField.class;
        Class<ProtoField> type3 = ProtoField.class;
        // The innermost map holds field value 1; each enclosing level is tagged in turn with 2, 3,
        // 4 and 5 and keyed by ProtoField.class, since all four locals are that same class.
        EncoderMaps.descriptor(EncoderMaps.propertyMap(ProtoField.class,
                EncoderMaps.withTag(EncoderMaps.propertyMap(type3, EncoderMaps.withTag(EncoderMaps.propertyMap(type2, EncoderMaps.withTag(EncoderMaps.propertyMap(type1, EncoderMaps.withTag(EncoderMaps.propertyMap(type0, new ProtoFieldValue(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object data, Object o) {
        // handle always throws, whatever data and encoder it receives.
        throw EncoderErrors.unsupportedType(data);
    }
}
