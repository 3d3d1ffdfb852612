package com.zoho.eventz.proto.form;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * A group of fields inside a form. Its content is not read here; what is received is kept as
 * unknown fields and written back unchanged.
 */
public final class FormGroup extends Message<FormGroup, FormGroup.Builder> {
  public static final ProtoAdapter<FormGroup> ADAPTER = new ProtoAdapter_FormGroup();

  private static final long serialVersionUID = 0L;

  public FormGroup() {
    this(ByteString.EMPTY);
  }

  public FormGroup(ByteString unknownFields) {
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
    if (!(other instanceof FormGroup)) return false;
    FormGroup o = (FormGroup) other;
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
    return builder.replace(0, 2, "FormGroup{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FormGroup, Builder> {
    public Builder() {
    }

    @Override
    public FormGroup build() {
      return new FormGroup(buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_FormGroup extends ProtoAdapter<FormGroup> {
    public ProtoAdapter_FormGroup() {
      super(FieldEncoding.LENGTH_DELIMITED, FormGroup.class);
    }

    @Override
    public int encodedSize(FormGroup value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FormGroup value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FormGroup decode(ProtoReader reader) throws IOException {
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
    public FormGroup redact(FormGroup value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
