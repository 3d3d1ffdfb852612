package com.zoho.eventz.proto.form;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * The list of forms of an event or session, each with its form type.
 */
public final class CustomFormFormats extends Message<CustomFormFormats, CustomFormFormats.Builder> {
  public static final ProtoAdapter<CustomFormFormats> ADAPTER = new ProtoAdapter_CustomFormFormats();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.zoho.eventz.proto.form.CustomFormFormat#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CustomFormFormat> customFormFormats;

  public CustomFormFormats(List<CustomFormFormat> customFormFormats) {
    this(customFormFormats, ByteString.EMPTY);
  }

  public CustomFormFormats(List<CustomFormFormat> customFormFormats, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.customFormFormats = Internal.immutableCopyOf("customFormFormats", customFormFormats);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.customFormFormats = Internal.copyOf("customFormFormats", customFormFormats);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CustomFormFormats)) return false;
    CustomFormFormats o = (CustomFormFormats) other;
    return unknownFields().equals(o.unknownFields())
        && customFormFormats.equals(o.customFormFormats);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + customFormFormats.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!customFormFormats.isEmpty()) builder.append(", customFormFormats=").append(customFormFormats);
    return builder.replace(0, 2, "CustomFormFormats{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CustomFormFormats, Builder> {
    public List<CustomFormFormat> customFormFormats;

    public Builder() {
      customFormFormats = Internal.newMutableList();
    }

    public Builder customFormFormats(List<CustomFormFormat> customFormFormats) {
      Internal.checkElementsNotNull(customFormFormats);
      this.customFormFormats = customFormFormats;
      return this;
    }

    @Override
    public CustomFormFormats build() {
      return new CustomFormFormats(customFormFormats, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CustomFormFormats extends ProtoAdapter<CustomFormFormats> {
    public ProtoAdapter_CustomFormFormats() {
      super(FieldEncoding.LENGTH_DELIMITED, CustomFormFormats.class);
    }

    @Override
    public int encodedSize(CustomFormFormats value) {
      return CustomFormFormat.ADAPTER.asRepeated().encodedSizeWithTag(1, value.customFormFormats)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CustomFormFormats value) throws IOException {
      CustomFormFormat.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.customFormFormats);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CustomFormFormats decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.customFormFormats.add(CustomFormFormat.ADAPTER.decode(reader)); break;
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
    public CustomFormFormats redact(CustomFormFormats value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.customFormFormats, CustomFormFormat.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
