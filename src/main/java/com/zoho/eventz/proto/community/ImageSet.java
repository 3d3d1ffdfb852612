package com.zoho.eventz.proto.community;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * A set of images used as a background. No field of it is read here; what is received is kept as unknown fields
 * and written back unchanged.
 */
public final class ImageSet extends Message<ImageSet, ImageSet.Builder> {
  public static final ProtoAdapter<ImageSet> ADAPTER = new ProtoAdapter_ImageSet();

  private static final long serialVersionUID = 0L;

  public ImageSet() {
    this(ByteString.EMPTY);
  }

  public ImageSet(ByteString unknownFields) {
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
    if (!(other instanceof ImageSet)) return false;
    ImageSet o = (ImageSet) other;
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
    return builder.replace(0, 2, "ImageSet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ImageSet, Builder> {
    public Builder() {
    }

    @Override
    public ImageSet build() {
      return new ImageSet(buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ImageSet extends ProtoAdapter<ImageSet> {
    public ProtoAdapter_ImageSet() {
      super(FieldEncoding.LENGTH_DELIMITED, ImageSet.class);
    }

    @Override
    public int encodedSize(ImageSet value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ImageSet value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ImageSet decode(ProtoReader reader) throws IOException {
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
    public ImageSet redact(ImageSet value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
