/*
 * Wire protocol buffer message that carries a repeated list of Criterion entries under field tag 1
 * and keeps any unrecognised fields as raw bytes. Instances are immutable. Changes go through
 * newBuilder, which copies the list into a mutable Builder, and then build, which snapshots it
 * again. The nested adapter encodes, decodes and redacts the message, and its encodedSize and
 * encode must count and write the same bytes in the same order.
 */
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
import unnamed.MessageStrings;

public final class Criteria extends Message<Criteria, Criteria.Builder> {
  /**
   * Codec that each constructor passes to the superclass, so it must be assigned before any
   * instance is created.
   */
  public static final ProtoAdapter<Criteria> ADAPTER = new ProtoAdapter_Criteria();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.zoho.eventz.proto.form.Criterion#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Criterion> criteria;

  public Criteria(List<Criterion> criteria) {
    this(criteria, ByteString.EMPTY);
  }

  public Criteria(List<Criterion> criteria, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as an immutable copy, so later edits to the caller's or the Builder's list do not
    // show through this message.
    this.criteria = Internal.immutableCopyOf("criteria", criteria);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy is handed out so that editing the builder cannot change this immutable
    // message.
    builder.criteria = Internal.copyOf("criteria", criteria);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Criteria)) return false;
    Criteria o = (Criteria) other;
    return unknownFields().equals(o.unknownFields())
        && criteria.equals(o.criteria);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited field, where zero means not yet computed, so a message
    // whose real hash is zero recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + criteria.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out; each appended entry begins with ", ", which is why offsets 0 and
    // 2 are passed below with the prefix and the closing brace.
    if (!criteria.isEmpty()) builder.append(", criteria=").append(criteria);
    return MessageStrings.replaceAndAppend(builder, 0, 2, "Criteria{", '}');
  }

  public static final class Builder extends Message.Builder<Criteria, Builder> {
    public List<Criterion> criteria;

    public Builder() {
      // Starts empty rather than null so that decode can append each element with add.
      criteria = Internal.newMutableList();
    }

    public Builder criteria(List<Criterion> criteria) {
      // Null elements are rejected here, but the list itself is kept by reference, so later edits
      // to it still reach the next build.
      Internal.checkElementsNotNull(criteria);
      this.criteria = criteria;
      return this;
    }

    @Override
    public Criteria build() {
      return new Criteria(criteria, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Criteria extends ProtoAdapter<Criteria> {
    public ProtoAdapter_Criteria() {
      super(FieldEncoding.LENGTH_DELIMITED, Criteria.class);
    }

    @Override
    public int encodedSize(Criteria value) {
      // Must match encode byte for byte: the repeated size covers every element with its tag and
      // length prefix, and the stored unknown bytes are added as they are.
      return Criterion.ADAPTER.asRepeated().encodedSizeWithTag(1, value.criteria)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Criteria value) throws IOException {
      Criterion.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.criteria);
      // Unknown fields are written after the known ones, so data from a newer schema survives a
      // decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Criteria decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds, and each occurrence of tag 1
      // appends one element, which keeps the wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.criteria.add(Criterion.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept rather
            // than skipped.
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
    public Criteria redact(Criteria value) {
      Builder builder = value.newBuilder();
      // Each nested Criterion is replaced by its own redacted form, and unknown fields are dropped
      // because their contents cannot be inspected.
      Internal.redactElements(builder.criteria, Criterion.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
