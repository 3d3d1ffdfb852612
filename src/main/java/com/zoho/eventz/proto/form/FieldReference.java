package com.zoho.eventz.proto.form;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Links a built-in field to the attendee property it fills, such as the first name.
 */
public final class FieldReference extends Message<FieldReference, FieldReference.Builder> {
  public static final ProtoAdapter<FieldReference> ADAPTER = new ProtoAdapter_FieldReference();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.zoho.eventz.proto.form.FieldReference$PresetReference#ADAPTER"
  )
  public final PresetReference presetReference;

  public FieldReference(PresetReference presetReference) {
    this(presetReference, ByteString.EMPTY);
  }

  public FieldReference(PresetReference presetReference, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.presetReference = presetReference;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.presetReference = presetReference;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FieldReference)) return false;
    FieldReference o = (FieldReference) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(presetReference, o.presetReference);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (presetReference != null ? presetReference.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (presetReference != null) builder.append(", presetReference=").append(presetReference);
    return builder.replace(0, 2, "FieldReference{").append('}').toString();
  }

  /**
   * The attendee properties a built-in field can fill.
   */
  public enum PresetReference implements WireEnum {
    FIRST_NAME(1),

    LAST_NAME(2),

    COUNTRY(3);

    public static final ProtoAdapter<PresetReference> ADAPTER = new ProtoAdapter_PresetReference();

    private final int value;

    PresetReference(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static PresetReference fromValue(int value) {
      switch (value) {
        case 1: return FIRST_NAME;
        case 2: return LAST_NAME;
        case 3: return COUNTRY;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_PresetReference extends EnumAdapter<PresetReference> {
      ProtoAdapter_PresetReference() {
        super(PresetReference.class);
      }

      @Override
      protected PresetReference fromValue(int value) {
        return PresetReference.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<FieldReference, Builder> {
    public PresetReference presetReference;

    public Builder() {
    }

    public Builder presetReference(PresetReference presetReference) {
      this.presetReference = presetReference;
      return this;
    }

    @Override
    public FieldReference build() {
      return new FieldReference(presetReference, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_FieldReference extends ProtoAdapter<FieldReference> {
    public ProtoAdapter_FieldReference() {
      super(FieldEncoding.LENGTH_DELIMITED, FieldReference.class);
    }

    @Override
    public int encodedSize(FieldReference value) {
      return (value.presetReference != null ? PresetReference.ADAPTER.encodedSizeWithTag(1, value.presetReference) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FieldReference value) throws IOException {
      if (value.presetReference != null) PresetReference.ADAPTER.encodeWithTag(writer, 1, value.presetReference);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FieldReference decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.presetReference(PresetReference.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public FieldReference redact(FieldReference value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
