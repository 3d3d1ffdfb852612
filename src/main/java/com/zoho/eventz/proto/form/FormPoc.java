package com.zoho.eventz.proto.form;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * Point-of-contact settings of a form. Not read here; what is received is kept as unknown fields and written
 * back unchanged.
 */
public final class FormPoc extends Message<FormPoc, FormPoc.Builder> {
  public static final ProtoAdapter<FormPoc> ADAPTER = new ProtoAdapter_FormPoc();

  private static final long serialVersionUID = 0L;

  public FormPoc() {
    this(ByteString.EMPTY);
  }

  public FormPoc(ByteString unknownFields) {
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
    if (!(other instanceof FormPoc)) return false;
    FormPoc o = (FormPoc) other;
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
    return builder.replace(0, 2, "FormPoc{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FormPoc, Builder> {
    public Builder() {
    }

    @Override
    public FormPoc build() {
      return new FormPoc(buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_FormPoc extends ProtoAdapter<FormPoc> {
    public ProtoAdapter_FormPoc() {
      super(FieldEncoding.LENGTH_DELIMITED, FormPoc.class);
    }

    @Override
    public int encodedSize(FormPoc value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FormPoc value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FormPoc decode(ProtoReader reader) throws IOException {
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
    public FormPoc redact(FormPoc value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
