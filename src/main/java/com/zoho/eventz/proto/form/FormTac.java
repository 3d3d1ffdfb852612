package com.zoho.eventz.proto.form;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * Terms-and-conditions settings of a form. Not read here; what is received is kept as unknown fields and written
 * back unchanged.
 */
public final class FormTac extends Message<FormTac, FormTac.Builder> {
  public static final ProtoAdapter<FormTac> ADAPTER = new ProtoAdapter_FormTac();

  private static final long serialVersionUID = 0L;

  public FormTac() {
    this(ByteString.EMPTY);
  }

  public FormTac(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FormTac)) return false;
    FormTac o = (FormTac) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "FormTac{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FormTac, Builder> {
    public Builder() {
    }

    @Override
    public FormTac build() {
      return new FormTac(buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_FormTac extends ProtoAdapter<FormTac> {
    public ProtoAdapter_FormTac() {
      super(FieldEncoding.LENGTH_DELIMITED, FormTac.class);
    }

    @Override
    public int encodedSize(FormTac value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FormTac value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FormTac decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public FormTac redact(FormTac value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
