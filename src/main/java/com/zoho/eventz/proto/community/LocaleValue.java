package com.zoho.eventz.proto.community;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * One translation of a text: the text value with the language it is written in.
 */
public final class LocaleValue extends Message<LocaleValue, LocaleValue.Builder> {
  public static final ProtoAdapter<LocaleValue> ADAPTER = new ProtoAdapter_LocaleValue();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String languageId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String locale;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  public LocaleValue(String id, String languageId, String locale, String value) {
    this(id, languageId, locale, value, ByteString.EMPTY);
  }

  public LocaleValue(String id, String languageId, String locale, String value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.languageId = languageId;
    this.locale = locale;
    this.value = value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.languageId = languageId;
    builder.locale = locale;
    builder.value = value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LocaleValue)) return false;
    LocaleValue o = (LocaleValue) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(languageId, o.languageId)
        && Internal.equals(locale, o.locale)
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (languageId != null ? languageId.hashCode() : 0);
      result = result * 37 + (locale != null ? locale.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (languageId != null) builder.append(", languageId=").append(languageId);
    if (locale != null) builder.append(", locale=").append(locale);
    if (value != null) builder.append(", value=").append(value);
    return builder.replace(0, 2, "LocaleValue{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LocaleValue, Builder> {
    public String id;

    public String languageId;

    public String locale;

    public String value;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder languageId(String languageId) {
      this.languageId = languageId;
      return this;
    }

    public Builder locale(String locale) {
      this.locale = locale;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    @Override
    public LocaleValue build() {
      return new LocaleValue(id, languageId, locale, value, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LocaleValue extends ProtoAdapter<LocaleValue> {
    public ProtoAdapter_LocaleValue() {
      super(FieldEncoding.LENGTH_DELIMITED, LocaleValue.class);
    }

    @Override
    public int encodedSize(LocaleValue value) {
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.languageId != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.languageId) : 0)
          + (value.locale != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.locale) : 0)
          + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LocaleValue value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.languageId != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.languageId);
      if (value.locale != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.locale);
      if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LocaleValue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.languageId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.locale(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.value(ProtoAdapter.STRING.decode(reader)); break;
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
    public LocaleValue redact(LocaleValue value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
