/*
 * Defines an immutable Wire protobuf message describing a background: a required string id, an
 * optional fallbackColor string, an optional Color, and at most one of three media choices (Image,
 * Video or ImageSet). The three media fields form a one-of group. The constructor rejects more
 * than one non-null, and each Builder setter for them clears the other two, so decoding a stream
 * that carries several of them keeps only the last one read instead of failing. build() refuses to
 * run without id. The adapter writes id unconditionally, writes every other field only when
 * non-null, and then writes the preserved unknown fields.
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

public final class Background extends Message<Background, Background.Builder> {
  public static final ProtoAdapter<Background> ADAPTER = new ProtoAdapter_Background();

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_FALLBACKCOLOR = "";

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String fallbackColor;

  @WireField(
      tag = 7,
      adapter = "com.zoho.eventz.proto.community.Color#ADAPTER"
  )
  public final Color bgColor;

  @WireField(
      tag = 3,
      adapter = "com.zoho.eventz.proto.community.Image#ADAPTER"
  )
  public final Image image;

  @WireField(
      tag = 4,
      adapter = "com.zoho.eventz.proto.community.Video#ADAPTER"
  )
  public final Video video;

  @WireField(
      tag = 5,
      adapter = "com.zoho.eventz.proto.community.ImageSet#ADAPTER"
  )
  public final ImageSet images;

  public Background(String id, String fallbackColor, Color bgColor, Image image, Video video,
      ImageSet images) {
    this(id, fallbackColor, bgColor, image, video, images, ByteString.EMPTY);
  }

  public Background(String id, String fallbackColor, Color bgColor, Image image, Video video,
      ImageSet images, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The Builder setters keep at most one media field set, so this only fires when fields are
    // passed here directly or assigned directly, for example by setting both public builder.image
    // and builder.video before build().
    if (Internal.countNonNull(image, video, images) > 1) {
      throw new IllegalArgumentException("at most one of image, video, images may be non-null");
    }
    this.id = id;
    this.fallbackColor = fallbackColor;
    this.bgColor = bgColor;
    this.image = image;
    this.video = video;
    this.images = images;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.fallbackColor = fallbackColor;
    builder.bgColor = bgColor;
    builder.image = image;
    builder.video = video;
    builder.images = images;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Background)) return false;
    Background o = (Background) other;
    // id is compared with equals directly rather than null-safely, which relies on it being
    // non-null as build() requires; the other fields may be null.
    return unknownFields().equals(o.unknownFields())
        && id.equals(o.id)
        && Internal.equals(fallbackColor, o.fallbackColor)
        && Internal.equals(bgColor, o.bgColor)
        && Internal.equals(image, o.image)
        && Internal.equals(video, o.video)
        && Internal.equals(images, o.images);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown-field hash times 37 and mixes in id through
      // MessageStrings.combineHash; the remaining fields are then added, with each null one
      // contributing 0.
      result = unknownFields().hashCode() * 37;
      result = MessageStrings.combineHash(id, result, 37);
      result = result + (fallbackColor != null ? fallbackColor.hashCode() : 0);
      result = result * 37 + (bgColor != null ? bgColor.hashCode() : 0);
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (video != null ? video.hashCode() : 0);
      result = result * 37 + (images != null ? images.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // id is appended unconditionally because it is required, while optional fields appear only
    // when non-null, so the text shows which media choice is set.
    StringBuilder builder = MessageStrings.newStringBuilder(", id=");
    builder.append(id);
    if (fallbackColor != null) builder.append(", fallbackColor=").append(fallbackColor);
    if (bgColor != null) builder.append(", bgColor=").append(bgColor);
    if (image != null) builder.append(", image=").append(image);
    if (video != null) builder.append(", video=").append(video);
    if (images != null) builder.append(", images=").append(images);
    return MessageStrings.replaceAndAppend(builder, 0, 2, "Background{",'}');
  }

  public static final class Builder extends Message.Builder<Background, Builder> {
    public String id;

    public String fallbackColor;

    public Color bgColor;

    public Image image;

    public Video video;

    public ImageSet images;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder fallbackColor(String fallbackColor) {
      this.fallbackColor = fallbackColor;
      return this;
    }

    public Builder bgColor(Color bgColor) {
      this.bgColor = bgColor;
      return this;
    }

    /**
     * Setting one media choice clears the other two even when the argument is null, so image(null)
     * leaves no media set at all.
     */
    public Builder image(Image image) {
      this.image = image;
      this.video = null;
      this.images = null;
      return this;
    }

    public Builder video(Video video) {
      this.video = video;
      this.image = null;
      this.images = null;
      return this;
    }

    public Builder images(ImageSet images) {
      this.images = images;
      this.image = null;
      this.video = null;
      return this;
    }

    @Override
    public Background build() {
      // Fails when id was never set, for example for a decoded stream with no tag 1, so a
      // Background without an id cannot be built.
      if (id == null) {
        throw Internal.missingRequiredFields(id, "id");
      }
      return new Background(id, fallbackColor, bgColor, image, video, images, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Background extends ProtoAdapter<Background> {
    public ProtoAdapter_Background() {
      super(FieldEncoding.LENGTH_DELIMITED, Background.class);
    }

    @Override
    public int encodedSize(Background value) {
      // The tag order here (1, 6, 7, 3, 4, 5) follows field declaration rather than tag number,
      // and decode accepts any order. Sizes follow protobuf framing; for example, id "bg1" costs 1
      // tag byte + 1 length byte + 3 = 5.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + (value.fallbackColor != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.fallbackColor) : 0)
          + (value.bgColor != null ? Color.ADAPTER.encodedSizeWithTag(7, value.bgColor) : 0)
          + (value.image != null ? Image.ADAPTER.encodedSizeWithTag(3, value.image) : 0)
          + (value.video != null ? Video.ADAPTER.encodedSizeWithTag(4, value.video) : 0)
          + (value.images != null ? ImageSet.ADAPTER.encodedSizeWithTag(5, value.images) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Background value) throws IOException {
      // id is written with no null check, so the message must hold a non-null id, as build()
      // ensures.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.fallbackColor != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.fallbackColor);
      if (value.bgColor != null) Color.ADAPTER.encodeWithTag(writer, 7, value.bgColor);
      if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.image);
      if (value.video != null) Video.ADAPTER.encodeWithTag(writer, 4, value.video);
      if (value.images != null) ImageSet.ADAPTER.encodeWithTag(writer, 5, value.images);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Background decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.fallbackColor(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.bgColor(Color.ADAPTER.decode(reader)); break;
          // Because the media setters clear each other, tags 3, 4 and 5 arriving together resolve
          // to whichever came last instead of failing the one-of check in the constructor.
          case 3: builder.image(Image.ADAPTER.decode(reader)); break;
          case 4: builder.video(Video.ADAPTER.decode(reader)); break;
          case 5: builder.images(ImageSet.ADAPTER.decode(reader)); break;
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
    public Background redact(Background value) {
      Builder builder = value.newBuilder();
      // Nested messages are replaced with the redacted forms from their adapters, while the id and
      // fallbackColor strings are kept as they are.
      if (builder.bgColor != null) builder.bgColor = Color.ADAPTER.redact(builder.bgColor);
      if (builder.image != null) builder.image = Image.ADAPTER.redact(builder.image);
      if (builder.video != null) builder.video = Video.ADAPTER.redact(builder.video);
      if (builder.images != null) builder.images = ImageSet.ADAPTER.redact(builder.images);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
