package com.zoho.eventz.proto.community;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * A color gradient. No field of it is read here; what is received is kept as unknown fields
 * and written back unchanged.
 */
public final class Gradient extends Message<Gradient, Gradient.Builder> {
  public static final ProtoAdapter<Gradient> ADAPTER = new ProtoAdapter_Gradient();

  private static final long serialVersionUID = 0L;

  public Gradient() {
    this(ByteString.EMPTY);
  }

  public Gradient(ByteString unknownFields) {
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
    if (!(other instanceof Gradient)) return false;
    Gradient o = (Gradient) other;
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
    return builder.replace(0, 2, "Gradient{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Gradient, Builder> {
    public Builder() {
    }

    @Override
    public Gradient build() {
      return new Gradient(buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Gradient extends ProtoAdapter<Gradient> {
    public ProtoAdapter_Gradient() {
      super(FieldEncoding.LENGTH_DELIMITED, Gradient.class);
    }

    @Override
    public int encodedSize(Gradient value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Gradient value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Gradient decode(ProtoReader reader) throws IOException {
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
    public Gradient redact(Gradient value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
