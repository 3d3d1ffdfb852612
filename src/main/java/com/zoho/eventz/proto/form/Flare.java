package com.zoho.eventz.proto.form;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * Decoration settings of a form. Not read here; what is received is kept as unknown fields and written
 * back unchanged.
 */
public final class Flare extends Message<Flare, Flare.Builder> {
  public static final ProtoAdapter<Flare> ADAPTER = new ProtoAdapter_Flare();

  private static final long serialVersionUID = 0L;

  public Flare() {
    this(ByteString.EMPTY);
  }

  public Flare(ByteString unknownFields) {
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
    if (!(other instanceof Flare)) return false;
    Flare o = (Flare) other;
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
    return builder.replace(0, 2, "Flare{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Flare, Builder> {
    public Builder() {
    }

    @Override
    public Flare build() {
      return new Flare(buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Flare extends ProtoAdapter<Flare> {
    public ProtoAdapter_Flare() {
      super(FieldEncoding.LENGTH_DELIMITED, Flare.class);
    }

    @Override
    public int encodedSize(Flare value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Flare value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Flare decode(ProtoReader reader) throws IOException {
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
    public Flare redact(Flare value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
