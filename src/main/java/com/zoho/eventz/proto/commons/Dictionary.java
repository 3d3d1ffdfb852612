/*
 * Defines an immutable Wire protobuf message that holds a repeated list of Pair entries under tag
 * 1, along with a Builder to construct or copy it and a ProtoAdapter that sizes, writes, reads and
 * redacts it. Decoding runs through a fresh Builder: it appends each Pair as it is read, keeps any
 * unrecognised tags as unknown fields, and then build() turns the list into the message. Encoding
 * writes the pairs first and the preserved unknown bytes after them, so a decode-then-encode round
 * trip keeps fields this schema does not know.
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
import java.util.List;

import okio.ByteString;
import unnamed.MessageStrings;

public final class Dictionary extends Message<Dictionary, Dictionary.Builder> {
  public static final ProtoAdapter<Dictionary> ADAPTER = new ProtoAdapter_Dictionary();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.zoho.eventz.proto.commons.Pair#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Pair> pairs;

  public Dictionary(List<Pair> pairs) {
    this(pairs, ByteString.EMPTY);
  }

  public Dictionary(List<Pair> pairs, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pairs = Internal.immutableCopyOf("pairs", pairs);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pairs = Internal.copyOf("pairs", pairs);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Dictionary)) return false;
    Dictionary o = (Dictionary) other;
    return unknownFields().equals(o.unknownFields())
        && pairs.equals(o.pairs);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached value inherited from Message, and 0 means not yet computed, so a
    // message whose hash works out to exactly 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + pairs.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!pairs.isEmpty()) builder.append(", pairs=").append(pairs);
    return MessageStrings.replaceAndAppend(builder, 0, 2, "Dictionary{",'}');
  }

  public static final class Builder extends Message.Builder<Dictionary, Builder> {
    public List<Pair> pairs;

    public Builder() {
      pairs = Internal.newMutableList();
    }

    public Builder pairs(List<Pair> pairs) {
      Internal.checkElementsNotNull(pairs);
      this.pairs = pairs;
      return this;
    }

    @Override
    public Dictionary build() {
      return new Dictionary(pairs, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Dictionary extends ProtoAdapter<Dictionary> {
    public ProtoAdapter_Dictionary() {
      super(FieldEncoding.LENGTH_DELIMITED, Dictionary.class);
    }

    @Override
    public int encodedSize(Dictionary value) {
      // Each Pair is framed as its own length-delimited field with tag 1. For example, a Pair of 9
      // encoded bytes costs 1 tag byte + 1 length byte + 9 = 11, and an empty list contributes 0.
      return Pair.ADAPTER.asRepeated().encodedSizeWithTag(1, value.pairs)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Dictionary value) throws IOException {
      Pair.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.pairs);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Dictionary decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one Pair, so entries keep their wire order and
          // duplicate keys are all retained.
          case 1: builder.pairs.add(Pair.ADAPTER.decode(reader)); break;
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
    public Dictionary redact(Dictionary value) {
      Builder builder = value.newBuilder();
      // Replaces each Pair in builder.pairs with the form produced by Pair.ADAPTER.redact before
      // the unknown fields are dropped.
      Internal.redactElements(builder.pairs, Pair.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
