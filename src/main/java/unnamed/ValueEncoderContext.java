/*
 * Single-use encoding context that writes exactly one value for the current field. variant picks
 * the delegate: 0 treats objectEncoder as a StringEncoder, and any other value treats it as a
 * BooleanEncoder. Both methods forward the value along with the field and the skipDefault flag. A
 * second encode on the same context throws EncodingException.
 */
package unnamed;

import java.io.IOException;

public final class ValueEncoderContext implements EncoderContext {
    /**
     * field and skipDefault are read at each encode, so the caller must set them beforehand.
     */
    public FieldDescriptor field;
    public final ObjectEncoder objectEncoder;
    public final int variant;
    public boolean skipDefault;
    /**
     * Set before delegating, so a delegate that throws still leaves the context used.
     */
    public boolean valueWritten;

    public ValueEncoderContext(ObjectEncoder objectEncoder, int i) {
        this.variant = i;
        this.valueWritten = false;
        this.skipDefault = false;
        this.objectEncoder = objectEncoder;
    }

    @Override // unnamed.EncoderContext
    public final EncoderContext encodeString(String value) throws IOException {
        switch (this.variant) {
            case 0:
                if (this.valueWritten) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueWritten = true;
                // Throws ClassCastException if objectEncoder is not a StringEncoder.
                StringEncoder stringEncoder = (StringEncoder) this.objectEncoder;
                FieldDescriptor fieldDescriptor = this.field;
                boolean z = this.skipDefault;
                stringEncoder.encode(fieldDescriptor, value, z);
                // Returns this so calls can be chained, though any further encode on it throws.
                return this;
            default:
                if (this.valueWritten) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueWritten = true;
                BooleanEncoder booleanEncoder = (BooleanEncoder) this.objectEncoder;
                FieldDescriptor fieldDescriptor2 = this.field;
                boolean z2 = this.skipDefault;
                booleanEncoder.encode(fieldDescriptor2, value, z2);
                return this;
        }
    }

    @Override // unnamed.EncoderContext
    public final EncoderContext encodeBoolean(boolean value) throws IOException {
        switch (this.variant) {
            case 0:
                if (this.valueWritten) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueWritten = true;
                StringEncoder stringEncoder = (StringEncoder) this.objectEncoder;
                FieldDescriptor fieldDescriptor = this.field;
                // Booleans are passed on as the int 1 or 0, so true reaches the delegate as 1.
                int i = value ? 1 : 0;
                boolean z = this.skipDefault;
                stringEncoder.encode(fieldDescriptor, i, z);
                return this;
            default:
                if (this.valueWritten) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueWritten = true;
                BooleanEncoder booleanEncoder = (BooleanEncoder) this.objectEncoder;
                FieldDescriptor fieldDescriptor2 = this.field;
                int i2 = value ? 1 : 0;
                boolean z2 = this.skipDefault;
                booleanEncoder.encode(fieldDescriptor2, i2, z2);
                return this;
        }
    }
}
