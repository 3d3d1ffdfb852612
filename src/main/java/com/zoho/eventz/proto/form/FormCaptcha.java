/*
 * Defines protobuf messages, read and written with the Wire runtime, that hold a form's captcha
 * settings. FormCaptcha carries an on/off flag, a localized title and an optional ZLabsCaptcha. A
 * ZLabsCaptcha carries an id string, an int32 status and an ordered list of captcha_type_oneof
 * entries. Each entry wraps at most one of OptionCaptcha, SlideCaptcha or AudioCaptcha, and each
 * of those carries a single string. Every message type pairs an immutable instance with a mutable
 * Builder and a ProtoAdapter: decode reads tags into a Builder and calls build, encode writes each
 * non-null field under its tag, and newBuilder turns an instance back into a Builder for edits.
 * Tags an adapter does not recognise are kept as unknown fields and written back unchanged, while
 * redact drops them.
 */
package com.zoho.eventz.proto.form;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.zoho.eventz.proto.community.LocalizedString;

import java.io.IOException;
import java.util.List;

import okio.ByteString;
import unnamed.MessageStrings;

/**
 * Immutable top-level captcha setting whose three fields may each be null, meaning absent from the
 * wire; hashCode caches its result in the inherited hashCode field after the first call.
 */
public final class FormCaptcha extends Message<FormCaptcha, FormCaptcha.Builder> {
  /**
   * Shared adapter passed to the Message superclass by every constructor and used when this
   * message is nested; as the first static field it exists before any instance is built.
   */
  public static final ProtoAdapter<FormCaptcha> ADAPTER = new ProtoAdapter_FormCaptcha();

  private static final long serialVersionUID = 0L;

  /**
   * Default for enabled when it is absent, but the constructor never substitutes it for null: a
   * null enabled stays null and is left off the wire.
   */
  public static final Boolean DEFAULT_ENABLED = false;

  /**
   * Encoded as a protobuf bool varint under tag 1, so true on its own costs two bytes, one for the
   * key and one for the value.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enabled;

  @WireField(
      tag = 3,
      adapter = "com.zoho.eventz.proto.community.LocalizedString#ADAPTER"
  )
  public final LocalizedString title;

  /**
   * Tag 2 is declared after tag 3, and encode also writes title before zLabsCaptcha, so bytes do
   * not come out in tag order; decode matches by tag number, so order on input doesn't matter.
   */
  @WireField(
      tag = 2,
      adapter = "com.zoho.eventz.proto.form.FormCaptcha$ZLabsCaptcha#ADAPTER"
  )
  public final ZLabsCaptcha zLabsCaptcha;

  /**
   * Convenience constructor for hand-built messages, with no unknown fields attached.
   */
  public FormCaptcha(Boolean enabled, LocalizedString title, ZLabsCaptcha zLabsCaptcha) {
    this(enabled, title, zLabsCaptcha, ByteString.EMPTY);
  }

  /**
   * Constructor that Builder.build and decode reach; it stores the references as given and hands
   * unknownFields to the superclass so encode can write them back later.
   */
  public FormCaptcha(Boolean enabled, LocalizedString title, ZLabsCaptcha zLabsCaptcha,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.enabled = enabled;
    this.title = title;
    this.zLabsCaptcha = zLabsCaptcha;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.enabled = enabled;
    builder.title = title;
    builder.zLabsCaptcha = zLabsCaptcha;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FormCaptcha)) return false;
    FormCaptcha o = (FormCaptcha) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(enabled, o.enabled)
        && Internal.equals(title, o.title)
        && Internal.equals(zLabsCaptcha, o.zLabsCaptcha);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode is 0 until computed. Each field folds in as result * 37 plus its
    // hash, with 0 for null, so a message with only unknown fields of hash h gives h * 37 * 37 *
    // 37. A message whose real hash is 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (zLabsCaptcha != null ? zLabsCaptcha.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ". The offsets 0 and 2 passed below cover
    // that first separator, and the call also gets the type-name prefix and closing brace; with no
    // fields set the builder stays empty.
    StringBuilder builder = new StringBuilder();
    if (enabled != null) builder.append(", enabled=").append(enabled);
    if (title != null) builder.append(", title=").append(title);
    if (zLabsCaptcha != null) builder.append(", zLabsCaptcha=").append(zLabsCaptcha);
    return MessageStrings.replaceAndAppend(builder, 0, 2, "FormCaptcha{", '}');
  }

  /**
   * Reads and writes FormCaptcha as a length-delimited message. encodedSize and encode must check
   * the same fields under the same conditions, because an enclosing writer puts the size before
   * the bytes encode then produces.
   */
  public static final class ProtoAdapter_FormCaptcha extends ProtoAdapter<FormCaptcha> {
    public ProtoAdapter_FormCaptcha() {
      super(FieldEncoding.LENGTH_DELIMITED, FormCaptcha.class);
    }

    @Override
    public int encodedSize(FormCaptcha value) {
      // Sums the tagged size of each non-null field plus the raw unknown-field bytes; enabled =
      // true alone with no unknown fields gives 2.
      return (value.enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled) : 0)
          + (value.title != null ? LocalizedString.ADAPTER.encodedSizeWithTag(3, value.title) : 0)
          + (value.zLabsCaptcha != null ? ZLabsCaptcha.ADAPTER.encodedSizeWithTag(2, value.zLabsCaptcha) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FormCaptcha value) throws IOException {
      // Writes fields in the order 1, 3, 2, then the saved unknown fields verbatim with their own
      // tags and encodings.
      if (value.enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled);
      if (value.title != null) LocalizedString.ADAPTER.encodeWithTag(writer, 3, value.title);
      if (value.zLabsCaptcha != null) ZLabsCaptcha.ADAPTER.encodeWithTag(writer, 2, value.zLabsCaptcha);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FormCaptcha decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage must get back once nextTag reports -1; the
      // pair bounds reading to this message's own bytes.
      long token = reader.beginMessage();
      // A tag seen twice overwrites the earlier value, since each case calls a setter; fields
      // missing from the input stay null.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.title(LocalizedString.ADAPTER.decode(reader)); break;
          case 2: builder.zLabsCaptcha(ZLabsCaptcha.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored on the
            // builder, so encode can write it back even with no field for it here.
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
    public FormCaptcha redact(FormCaptcha value) {
      // Works on a builder copy, so the input message is untouched; enabled is kept as is, while
      // title and zLabsCaptcha go through their own adapters' redact.
      Builder builder = value.newBuilder();
      if (builder.title != null) builder.title = LocalizedString.ADAPTER.redact(builder.title);
      if (builder.zLabsCaptcha != null) builder.zLabsCaptcha = ZLabsCaptcha.ADAPTER.redact(builder.zLabsCaptcha);
      // Unknown fields are dropped because their content can't be inspected to decide what to
      // keep.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder whose public fields may be set directly or through the chained setters; build
   * takes the current references, so later changes to the builder don't reach a message already
   * built.
   */
  public static final class Builder extends Message.Builder<FormCaptcha, Builder> {
    public Boolean enabled;

    public LocalizedString title;

    public ZLabsCaptcha zLabsCaptcha;

    @Override
    public FormCaptcha build() {
      // buildUnknownFields turns what addUnknownField and addUnknownFields collected into the byte
      // form the message keeps.
      return new FormCaptcha(enabled, title, zLabsCaptcha, buildUnknownFields());
    }

    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public Builder title(LocalizedString title) {
      this.title = title;
      return this;
    }

    public Builder zLabsCaptcha(ZLabsCaptcha zLabsCaptcha) {
      this.zLabsCaptcha = zLabsCaptcha;
      return this;
    }
  }

  /**
   * Nested message with an id, a status and a repeated list of captcha type entries. The scalars
   * may be null, but equals, hashCode and toString use the list without null checks, relying on
   * the constructor to always store one.
   */
  public static final class ZLabsCaptcha extends Message<ZLabsCaptcha, ZLabsCaptcha.Builder> {
    public static final ProtoAdapter<ZLabsCaptcha> ADAPTER = new ProtoAdapter_ZLabsCaptcha();

    private static final long serialVersionUID = 0L;

    /**
     * Like DEFAULT_STATUS below, a default the constructor does not apply; an absent captchaId or
     * status stays null.
     */
    public static final String DEFAULT_CAPTCHAID = "";

    public static final Integer DEFAULT_STATUS = 0;

    /**
     * A length-delimited string under tag 1; "abc" costs five bytes: one key byte, one length byte
     * and three UTF-8 bytes.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String captchaId;

    /**
     * Repeated message field under tag 5. Each element is written as its own tagged,
     * length-delimited record in list order, and decode appends one element per record, so order
     * survives a round trip.
     */
    @WireField(
        tag = 5,
        adapter = "com.zoho.eventz.proto.form.FormCaptcha$ZLabsCaptcha$captcha_type_oneof#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<captcha_type_oneof> preferredCaptchaTypes;

    /**
     * Signed int32 under tag 6. A small value such as 5 costs two bytes, while any negative value
     * is sign-extended to a ten-byte varint, eleven bytes with the key.
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer status;

    public ZLabsCaptcha(String captchaId, List<captcha_type_oneof> preferredCaptchaTypes,
        Integer status) {
      this(captchaId, preferredCaptchaTypes, status, ByteString.EMPTY);
    }

    /**
     * Keeps an unmodifiable copy of the list made by Internal.immutableCopyOf, so later changes to
     * the caller's list, including a builder's, do not reach this message.
     */
    public ZLabsCaptcha(String captchaId, List<captcha_type_oneof> preferredCaptchaTypes,
        Integer status, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.captchaId = captchaId;
      this.preferredCaptchaTypes = Internal.immutableCopyOf("preferredCaptchaTypes", preferredCaptchaTypes);
      this.status = status;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.captchaId = captchaId;
      builder.preferredCaptchaTypes = Internal.copyOf("preferredCaptchaTypes", preferredCaptchaTypes);
      builder.status = status;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ZLabsCaptcha)) return false;
      ZLabsCaptcha o = (ZLabsCaptcha) other;
      // The list is compared element by element in order, so the same entries in another order
      // make two messages unequal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(captchaId, o.captchaId)
          && preferredCaptchaTypes.equals(o.preferredCaptchaTypes)
          && Internal.equals(status, o.status);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (captchaId != null ? captchaId.hashCode() : 0);
        // The list hash depends on element order, in line with equals.
        result = result * 37 + preferredCaptchaTypes.hashCode();
        result = result * 37 + (status != null ? status.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (captchaId != null) builder.append(", captchaId=").append(captchaId);
      // An empty list is left out of the text, just as null scalar fields are.
      if (!preferredCaptchaTypes.isEmpty()) builder.append(", preferredCaptchaTypes=").append(preferredCaptchaTypes);
      if (status != null) builder.append(", status=").append(status);
      return MessageStrings.replaceAndAppend(builder, 0, 2, "ZLabsCaptcha{", '}');
    }

    public static final class ProtoAdapter_ZLabsCaptcha extends ProtoAdapter<ZLabsCaptcha> {
      public ProtoAdapter_ZLabsCaptcha() {
        super(FieldEncoding.LENGTH_DELIMITED, ZLabsCaptcha.class);
      }

      @Override
      public int encodedSize(ZLabsCaptcha value) {
        // The repeated adapter sums key, length prefix and body for each element and gives zero
        // for an empty list, so no null or empty check is needed here.
        return (value.captchaId != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.captchaId) : 0)
            + captcha_type_oneof.ADAPTER.asRepeated().encodedSizeWithTag(5, value.preferredCaptchaTypes)
            + (value.status != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.status) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ZLabsCaptcha value) throws IOException {
        if (value.captchaId != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.captchaId);
        // Called even for an empty list, which writes nothing.
        captcha_type_oneof.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.preferredCaptchaTypes);
        if (value.status != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.status);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ZLabsCaptcha decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.captchaId(ProtoAdapter.STRING.decode(reader)); break;
            // Relies on the Builder constructor having made an empty mutable list, so each tag-5
            // record is appended here without a null check.
            case 5: builder.preferredCaptchaTypes.add(captcha_type_oneof.ADAPTER.decode(reader)); break;
            case 6: builder.status(ProtoAdapter.INT32.decode(reader)); break;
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
      public ZLabsCaptcha redact(ZLabsCaptcha value) {
        // captchaId and status are kept. Each list element is replaced by its redacted form inside
        // the builder's own copy, and that copy is then copied again by build.
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.preferredCaptchaTypes, captcha_type_oneof.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Wraps one string under tag 1. Inside captcha_type_oneof it is told apart from SlideCaptcha
     * and OptionCaptcha, which share its shape, only by being stored under tag 4.
     */
    public static final class AudioCaptcha extends Message<AudioCaptcha, AudioCaptcha.Builder> {
      public static final ProtoAdapter<AudioCaptcha> ADAPTER = new ProtoAdapter_AudioCaptcha();

      private static final long serialVersionUID = 0L;

      /**
       * Not applied by the constructor; an absent value stays null and is not encoded.
       */
      public static final String DEFAULT_VALUE = "";

      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String value;

      public AudioCaptcha(String value) {
        this(value, ByteString.EMPTY);
      }

      public AudioCaptcha(String value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.value = value;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.value = value;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AudioCaptcha)) return false;
        AudioCaptcha o = (AudioCaptcha) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(value, o.value);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (value != null ? value.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (value != null) builder.append(", value=").append(value);
        return MessageStrings.replaceAndAppend(builder, 0, 2, "AudioCaptcha{", '}');
      }

      public static final class ProtoAdapter_AudioCaptcha extends ProtoAdapter<AudioCaptcha> {
        public ProtoAdapter_AudioCaptcha() {
          super(FieldEncoding.LENGTH_DELIMITED, AudioCaptcha.class);
        }

        @Override
        public int encodedSize(AudioCaptcha value) {
          // With value null and no unknown fields this is zero, but an enclosing
          // captcha_type_oneof still writes a key and a zero length, so the choice remains visible
          // after decoding.
          return (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.value) : 0)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AudioCaptcha value) throws IOException {
          if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public AudioCaptcha decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // A repeated tag 1 keeps only the last string read.
              case 1: builder.value(ProtoAdapter.STRING.decode(reader)); break;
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
        public AudioCaptcha redact(AudioCaptcha value) {
          // Only unknown fields are dropped; value is kept.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * Holds the single value until build; unknown fields are collected through the inherited
       * methods.
       */
      public static final class Builder extends Message.Builder<AudioCaptcha, Builder> {
        public String value;

        @Override
        public AudioCaptcha build() {
          return new AudioCaptcha(value, buildUnknownFields());
        }

        public Builder value(String value) {
          this.value = value;
          return this;
        }
      }
    }

    /**
     * Same single-string shape as AudioCaptcha, stored under tag 3 when placed in
     * captcha_type_oneof.
     */
    public static final class SlideCaptcha extends Message<SlideCaptcha, SlideCaptcha.Builder> {
      public static final ProtoAdapter<SlideCaptcha> ADAPTER = new ProtoAdapter_SlideCaptcha();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_VALUE = "";

      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String value;

      public SlideCaptcha(String value) {
        this(value, ByteString.EMPTY);
      }

      public SlideCaptcha(String value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.value = value;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.value = value;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SlideCaptcha)) return false;
        SlideCaptcha o = (SlideCaptcha) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(value, o.value);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (value != null ? value.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (value != null) builder.append(", value=").append(value);
        return MessageStrings.replaceAndAppend(builder, 0, 2, "SlideCaptcha{", '}');
      }

      public static final class ProtoAdapter_SlideCaptcha extends ProtoAdapter<SlideCaptcha> {
        public ProtoAdapter_SlideCaptcha() {
          super(FieldEncoding.LENGTH_DELIMITED, SlideCaptcha.class);
        }

        @Override
        public int encodedSize(SlideCaptcha value) {
          // value "ab" gives four bytes: key, length and two characters.
          return (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.value) : 0)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SlideCaptcha value) throws IOException {
          if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public SlideCaptcha decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // As in AudioCaptcha, a second tag 1 replaces the first.
              case 1: builder.value(ProtoAdapter.STRING.decode(reader)); break;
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
        public SlideCaptcha redact(SlideCaptcha value) {
          // Keeps value and drops unknown fields.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      public static final class Builder extends Message.Builder<SlideCaptcha, Builder> {
        public String value;

        @Override
        public SlideCaptcha build() {
          return new SlideCaptcha(value, buildUnknownFields());
        }

        public Builder value(String value) {
          this.value = value;
          return this;
        }
      }
    }

    /**
     * Same single-string shape, stored under tag 2 when placed in captcha_type_oneof.
     */
    public static final class OptionCaptcha extends Message<OptionCaptcha, OptionCaptcha.Builder> {
      public static final ProtoAdapter<OptionCaptcha> ADAPTER = new ProtoAdapter_OptionCaptcha();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_VALUE = "";

      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String value;

      public OptionCaptcha(String value) {
        this(value, ByteString.EMPTY);
      }

      public OptionCaptcha(String value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.value = value;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.value = value;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof OptionCaptcha)) return false;
        OptionCaptcha o = (OptionCaptcha) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(value, o.value);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (value != null ? value.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (value != null) builder.append(", value=").append(value);
        return MessageStrings.replaceAndAppend(builder, 0, 2, "OptionCaptcha{", '}');
      }

      public static final class ProtoAdapter_OptionCaptcha extends ProtoAdapter<OptionCaptcha> {
        public ProtoAdapter_OptionCaptcha() {
          super(FieldEncoding.LENGTH_DELIMITED, OptionCaptcha.class);
        }

        @Override
        public int encodedSize(OptionCaptcha value) {
          // Zero when value is null and no unknown fields were kept.
          return (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.value) : 0)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, OptionCaptcha value) throws IOException {
          if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public OptionCaptcha decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // Other tags fall through to the unknown-field path below.
              case 1: builder.value(ProtoAdapter.STRING.decode(reader)); break;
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
        public OptionCaptcha redact(OptionCaptcha value) {
          // Keeps value and drops unknown fields.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      public static final class Builder extends Message.Builder<OptionCaptcha, Builder> {
        public String value;

        @Override
        public OptionCaptcha build() {
          return new OptionCaptcha(value, buildUnknownFields());
        }

        public Builder value(String value) {
          this.value = value;
          return this;
        }
      }
    }

    /**
     * One choice among three captcha kinds under tags 2, 3 and 4; at most one may be set, and all
     * three null is allowed and encodes to an empty body.
     */
    public static final class captcha_type_oneof extends Message<captcha_type_oneof, captcha_type_oneof.Builder> {
      public static final ProtoAdapter<captcha_type_oneof> ADAPTER = new ProtoAdapter_captcha_type_oneof();

      private static final long serialVersionUID = 0L;

      @WireField(
          tag = 2,
          adapter = "com.zoho.eventz.proto.form.FormCaptcha$ZLabsCaptcha$OptionCaptcha#ADAPTER"
      )
      public final OptionCaptcha optionCaptcha;

      @WireField(
          tag = 3,
          adapter = "com.zoho.eventz.proto.form.FormCaptcha$ZLabsCaptcha$SlideCaptcha#ADAPTER"
      )
      public final SlideCaptcha slideCaptcha;

      @WireField(
          tag = 4,
          adapter = "com.zoho.eventz.proto.form.FormCaptcha$ZLabsCaptcha$AudioCaptcha#ADAPTER"
      )
      public final AudioCaptcha audioCaptcha;

      public captcha_type_oneof(OptionCaptcha optionCaptcha, SlideCaptcha slideCaptcha,
          AudioCaptcha audioCaptcha) {
        this(optionCaptcha, slideCaptcha, audioCaptcha, ByteString.EMPTY);
      }

      public captcha_type_oneof(OptionCaptcha optionCaptcha, SlideCaptcha slideCaptcha,
          AudioCaptcha audioCaptcha, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Rejects two or more non-null choices with IllegalArgumentException: (option, slide,
        // null) throws, while (null, null, null) and (option, null, null) pass.
        if (Internal.countNonNull(optionCaptcha, slideCaptcha, audioCaptcha) > 1) {
          throw new IllegalArgumentException("at most one of optionCaptcha, slideCaptcha, audioCaptcha may be non-null");
        }
        this.optionCaptcha = optionCaptcha;
        this.slideCaptcha = slideCaptcha;
        this.audioCaptcha = audioCaptcha;
      }

      @Override
      public Builder newBuilder() {
        // Plain field copies, not the setters, since this instance already holds at most one
        // choice and nothing needs clearing.
        Builder builder = new Builder();
        builder.optionCaptcha = optionCaptcha;
        builder.slideCaptcha = slideCaptcha;
        builder.audioCaptcha = audioCaptcha;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof captcha_type_oneof)) return false;
        captcha_type_oneof o = (captcha_type_oneof) other;
        // Two entries holding the same string under different kinds are unequal, because each kind
        // is compared in its own field.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(optionCaptcha, o.optionCaptcha)
            && Internal.equals(slideCaptcha, o.slideCaptcha)
            && Internal.equals(audioCaptcha, o.audioCaptcha);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (optionCaptcha != null ? optionCaptcha.hashCode() : 0);
          result = result * 37 + (slideCaptcha != null ? slideCaptcha.hashCode() : 0);
          result = result * 37 + (audioCaptcha != null ? audioCaptcha.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (optionCaptcha != null) builder.append(", optionCaptcha=").append(optionCaptcha);
        if (slideCaptcha != null) builder.append(", slideCaptcha=").append(slideCaptcha);
        if (audioCaptcha != null) builder.append(", audioCaptcha=").append(audioCaptcha);
        return MessageStrings.replaceAndAppend(builder, 0, 2, "captcha_type_oneof{", '}');
      }

      public static final class ProtoAdapter_captcha_type_oneof extends ProtoAdapter<captcha_type_oneof> {
        public ProtoAdapter_captcha_type_oneof() {
          super(FieldEncoding.LENGTH_DELIMITED, captcha_type_oneof.class);
        }

        @Override
        public int encodedSize(captcha_type_oneof value) {
          // Apart from unknown fields, at most one term is non-zero, since the constructor lets
          // only one choice be set.
          return (value.optionCaptcha != null ? OptionCaptcha.ADAPTER.encodedSizeWithTag(2, value.optionCaptcha) : 0)
              + (value.slideCaptcha != null ? SlideCaptcha.ADAPTER.encodedSizeWithTag(3, value.slideCaptcha) : 0)
              + (value.audioCaptcha != null ? AudioCaptcha.ADAPTER.encodedSizeWithTag(4, value.audioCaptcha) : 0)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, captcha_type_oneof value) throws IOException {
          if (value.optionCaptcha != null) OptionCaptcha.ADAPTER.encodeWithTag(writer, 2, value.optionCaptcha);
          if (value.slideCaptcha != null) SlideCaptcha.ADAPTER.encodeWithTag(writer, 3, value.slideCaptcha);
          if (value.audioCaptcha != null) AudioCaptcha.ADAPTER.encodeWithTag(writer, 4, value.audioCaptcha);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public captcha_type_oneof decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // Each case goes through a setter that clears the other two, so with several of tags 2,
          // 3 and 4 the last one read wins: tag 2 then tag 4 yields only audioCaptcha, and build
          // never throws for decoded input.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 2: builder.optionCaptcha(OptionCaptcha.ADAPTER.decode(reader)); break;
              case 3: builder.slideCaptcha(SlideCaptcha.ADAPTER.decode(reader)); break;
              case 4: builder.audioCaptcha(AudioCaptcha.ADAPTER.decode(reader)); break;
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
        public captcha_type_oneof redact(captcha_type_oneof value) {
          // Only the set choice is redacted, through its own adapter; the others stay null.
          Builder builder = value.newBuilder();
          if (builder.optionCaptcha != null) builder.optionCaptcha = OptionCaptcha.ADAPTER.redact(builder.optionCaptcha);
          if (builder.slideCaptcha != null) builder.slideCaptcha = SlideCaptcha.ADAPTER.redact(builder.slideCaptcha);
          if (builder.audioCaptcha != null) builder.audioCaptcha = AudioCaptcha.ADAPTER.redact(builder.audioCaptcha);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * Public fields may be set directly, which skips the clearing the setters do; if more than
       * one then ends up non-null, build throws.
       */
      public static final class Builder extends Message.Builder<captcha_type_oneof, Builder> {
        public OptionCaptcha optionCaptcha;

        public SlideCaptcha slideCaptcha;

        public AudioCaptcha audioCaptcha;

        @Override
        public captcha_type_oneof build() {
          return new captcha_type_oneof(optionCaptcha, slideCaptcha, audioCaptcha, buildUnknownFields());
        }

        /**
         * Setting one choice clears the other two even when the argument is null, so passing null
         * leaves no choice set at all.
         */
        public Builder optionCaptcha(OptionCaptcha optionCaptcha) {
          this.optionCaptcha = optionCaptcha;
          this.slideCaptcha = null;
          this.audioCaptcha = null;
          return this;
        }

        public Builder slideCaptcha(SlideCaptcha slideCaptcha) {
          this.slideCaptcha = slideCaptcha;
          this.optionCaptcha = null;
          this.audioCaptcha = null;
          return this;
        }

        public Builder audioCaptcha(AudioCaptcha audioCaptcha) {
          this.audioCaptcha = audioCaptcha;
          this.optionCaptcha = null;
          this.slideCaptcha = null;
          return this;
        }
      }
    }

    /**
     * Builder whose list is never null after construction, unless a caller assigns null to the
     * public field directly.
     */
    public static final class Builder extends Message.Builder<ZLabsCaptcha, Builder> {
      public String captchaId;

      public List<captcha_type_oneof> preferredCaptchaTypes;

      public Integer status;

      /**
       * Starts with an empty mutable list so decode can append to it.
       */
      public Builder() {
        preferredCaptchaTypes = Internal.newMutableList();
      }

      @Override
      public ZLabsCaptcha build() {
        // The constructor keeps its own unmodifiable copy of the list, so the builder may go on
        // adding after build without changing messages already built.
        return new ZLabsCaptcha(captchaId, preferredCaptchaTypes, status, buildUnknownFields());
      }

      public Builder captchaId(String captchaId) {
        this.captchaId = captchaId;
        return this;
      }

      /**
       * Rejects a list holding null elements, then keeps the caller's list itself rather than a
       * copy, so changes made to it before build show up in the built message.
       */
      public Builder preferredCaptchaTypes(List<captcha_type_oneof> preferredCaptchaTypes) {
        Internal.checkElementsNotNull(preferredCaptchaTypes);
        this.preferredCaptchaTypes = preferredCaptchaTypes;
        return this;
      }

      public Builder status(Integer status) {
        this.status = status;
        return this;
      }
    }
  }
}
