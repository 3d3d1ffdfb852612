/*
 * Defines an immutable Wire protobuf message with two optional string fields, key under tag 1 and
 * value under tag 2, plus its Builder and ProtoAdapter; Dictionary holds these as its repeated
 * entries. Either field may be null, meaning absent. A null field is compared null-safely in
 * equals, adds 0 to the hash, is skipped in toString and is never written to the wire. Decoding
 * fills a Builder one field at a time and sends any unrecognised tag to the unknown-field store,
 * so it is written back out after the known fields on encode.
 */
package com.zoho.eventz.proto.commons;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;
import unnamed.MessageStrings;

public final class Pair extends Message<Pair, Pair.Builder> {
  public static final ProtoAdapter<Pair> ADAPTER = new ProtoAdapter_Pair();

  public static final String DEFAULT_KEY = "";

  public static final String DEFAULT_VALUE = "";

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String key;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  public Pair(String key, String value) {
    this(key, value, ByteString.EMPTY);
  }

  public Pair(String key, String value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.key = key;
    this.value = value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.key = key;
    builder.value = value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Pair)) return false;
    Pair o = (Pair) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(key, o.key)
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash folds in a factor of 37 at each step: for unknown-field hash u, key hash k and
      // value hash v, the result is (u*37 + k)*37 + v, with a null field counting as 0.
      result = result * 37 + (key != null ? key.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (key != null) builder.append(", key=").append(key);
    if (value != null) builder.append(", value=").append(value);
    return MessageStrings.replaceAndAppend(builder, 0, 2, "Pair{",'}');
  }

  public static final class Builder extends Message.Builder<Pair, Builder> {
    public String key;

    public String value;

    public Builder() {
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    @Override
    public Pair build() {
      return new Pair(key, value, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Pair extends ProtoAdapter<Pair> {
    public ProtoAdapter_Pair() {
      super(FieldEncoding.LENGTH_DELIMITED, Pair.class);
    }

    @Override
    public int encodedSize(Pair value) {
      // Sizes follow protobuf framing: key "ab" costs 1 tag byte + 1 length byte + 2 UTF-8 bytes =
      // 4, and value "xyz" costs 1 + 1 + 3 = 5, giving 9 before unknown fields are added.
      return (value.key != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.key) : 0)
          + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Pair value) throws IOException {
      if (value.key != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
      if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Pair decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats on the wire, the later string overwrites the earlier one in the
          // builder, so the last occurrence wins.
          case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.value(ProtoAdapter.STRING.decode(reader)); break;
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
    public Pair redact(Pair value) {
      Builder builder = value.newBuilder();
      // Both strings are kept, and redaction here only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
