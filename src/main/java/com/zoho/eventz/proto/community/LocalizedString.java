package com.zoho.eventz.proto.community;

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
 * A text in several languages, one LocaleValue per language. The list is never null.
 */
public final class LocalizedString extends Message<LocalizedString, LocalizedString.Builder> {
  public static final ProtoAdapter<LocalizedString> ADAPTER = new ProtoAdapter_LocalizedString();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.zoho.eventz.proto.community.LocaleValue#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LocaleValue> localeValues;

  public LocalizedString(String id, List<LocaleValue> localeValues) {
    this(id, localeValues, ByteString.EMPTY);
  }

  public LocalizedString(String id, List<LocaleValue> localeValues, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.localeValues = Internal.immutableCopyOf("localeValues", localeValues);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.localeValues = Internal.copyOf("localeValues", localeValues);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LocalizedString)) return false;
    LocalizedString o = (LocalizedString) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && localeValues.equals(o.localeValues);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + localeValues.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (!localeValues.isEmpty()) builder.append(", localeValues=").append(localeValues);
    return builder.replace(0, 2, "LocalizedString{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LocalizedString, Builder> {
    public String id;

    public List<LocaleValue> localeValues;

    public Builder() {
      localeValues = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder localeValues(List<LocaleValue> localeValues) {
      Internal.checkElementsNotNull(localeValues);
      this.localeValues = localeValues;
      return this;
    }

    @Override
    public LocalizedString build() {
      return new LocalizedString(id, localeValues, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LocalizedString extends ProtoAdapter<LocalizedString> {
    public ProtoAdapter_LocalizedString() {
      super(FieldEncoding.LENGTH_DELIMITED, LocalizedString.class);
    }

    @Override
    public int encodedSize(LocalizedString value) {
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + LocaleValue.ADAPTER.asRepeated().encodedSizeWithTag(2, value.localeValues)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LocalizedString value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      LocaleValue.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.localeValues);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LocalizedString decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.localeValues.add(LocaleValue.ADAPTER.decode(reader)); break;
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
    public LocalizedString redact(LocalizedString value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.localeValues, LocaleValue.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
