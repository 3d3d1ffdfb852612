/*
 * Defines an immutable Wire protobuf message for a color that is either a flat string under tag 2
 * or a Gradient message under tag 3, never both; Background uses it as its optional bgColor. The
 * constructor enforces the either-or rule, and the two Builder setters clear each other, so
 * building from setters or from decoded input keeps at most one. Both may be null, which gives a
 * Color with no value that encodes to nothing except any preserved unknown fields.
 */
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
import unnamed.MessageStrings;

public final class Color extends Message<Color, Color.Builder> {
  public static final ProtoAdapter<Color> ADAPTER = new ProtoAdapter_Color();

  public static final String DEFAULT_FLAT = "";

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String flat;

  @WireField(
      tag = 3,
      adapter = "com.zoho.eventz.proto.community.Gradient#ADAPTER"
  )
  public final Gradient gradient;

  public Color(String flat, Gradient gradient) {
    this(flat, gradient, ByteString.EMPTY);
  }

  public Color(String flat, Gradient gradient, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Two non-null fields throw IllegalArgumentException. This can only happen by passing both
    // here or by assigning the public Builder fields directly, because each setter clears the
    // other field.
    if (Internal.countNonNull(flat, gradient) > 1) {
      throw new IllegalArgumentException("at most one of flat, gradient may be non-null");
    }
    this.flat = flat;
    this.gradient = gradient;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.flat = flat;
    builder.gradient = gradient;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Color)) return false;
    Color o = (Color) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(flat, o.flat)
        && Internal.equals(gradient, o.gradient);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // For unknown-field hash u, flat hash f and gradient hash g, the result is (u*37 + f)*37 +
      // g, with a null field counting as 0.
      result = result * 37 + (flat != null ? flat.hashCode() : 0);
      result = result * 37 + (gradient != null ? gradient.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (flat != null) builder.append(", flat=").append(flat);
    if (gradient != null) builder.append(", gradient=").append(gradient);
    return MessageStrings.replaceAndAppend(builder, 0, 2, "Color{",'}');
  }

  public static final class Builder extends Message.Builder<Color, Builder> {
    public String flat;

    public Gradient gradient;

    public Builder() {
    }

    /**
     * Clears gradient even when flat is null, so flat(null) leaves neither choice set.
     */
    public Builder flat(String flat) {
      this.flat = flat;
      this.gradient = null;
      return this;
    }

    public Builder gradient(Gradient gradient) {
      this.gradient = gradient;
      this.flat = null;
      return this;
    }

    @Override
    public Color build() {
      return new Color(flat, gradient, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Color extends ProtoAdapter<Color> {
    public ProtoAdapter_Color() {
      super(FieldEncoding.LENGTH_DELIMITED, Color.class);
    }

    @Override
    public int encodedSize(Color value) {
      // Only the choice that is set is counted; for example, a flat "#fff" costs 1 tag byte + 1
      // length byte + 4 = 6.
      return (value.flat != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.flat) : 0)
          + (value.gradient != null ? Gradient.ADAPTER.encodedSizeWithTag(3, value.gradient) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Color value) throws IOException {
      if (value.flat != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.flat);
      if (value.gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 3, value.gradient);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Color decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If both tags appear on the wire, each setter clears the other, so the one read last is
          // kept.
          case 2: builder.flat(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.gradient(Gradient.ADAPTER.decode(reader)); break;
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
    public Color redact(Color value) {
      Builder builder = value.newBuilder();
      // Only gradient is redacted, through the Gradient adapter; a flat string is kept unchanged,
      // and unknown fields are dropped.
      if (builder.gradient != null) builder.gradient = Gradient.ADAPTER.redact(builder.gradient);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
