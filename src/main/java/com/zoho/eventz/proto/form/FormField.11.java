package com.zoho.eventz.proto.form;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import unnamed.Pr;
import unnamed.StringUtils3;

public final class FormField extends Message<FormField, FormField.Builder> {
  public static final ProtoAdapter<FormField> ADAPTER = new ProtoAdapter_FormField();

  /**
   * Tag 23 is the wire identity of this field; changing it breaks reading data already encoded.
   */
  @WireField(
      adapter = "com.zoho.eventz.proto.form.FormField$RatingField#ADAPTER",
      tag = 23
  )
  public final RatingField rating;

  /**
   * Fields tagged 5 to 7 hold the presentation; the Builder setters keep at most one of them
   * non-null.
   */
  public static final class RatingField extends Message<FormField.RatingField, FormField.RatingField.Builder> {
    public static final ProtoAdapter<FormField.RatingField> ADAPTER = new ProtoAdapter_RatingField();

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        tag = 1
    )
    public final Integer rating;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        tag = 2
    )
    public final Boolean mandatory;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        tag = 3
    )
    public final Integer maxRating;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        tag = 4
    )
    public final Integer minRating;

    @WireField(
        adapter = "com.zoho.eventz.proto.form.FormField$RatingField$IconRating#ADAPTER",
        tag = 5
    )
    public final FormField.RatingField.IconRating iconRating;

    @WireField(
        adapter = "com.zoho.eventz.proto.form.FormField$RatingField$NumberRating#ADAPTER",
        tag = 6
    )
    public final FormField.RatingField.NumberRating numberRating;

    @WireField(
        adapter = "com.zoho.eventz.proto.form.FormField$RatingField$SliderRating#ADAPTER",
        tag = 7
    )
    public final FormField.RatingField.SliderRating sliderRating;

    /**
     * Rating icon type.
     */
    public static enum IconRatingType implements WireEnum {
      STAR(1),

      LIKE(2),

      IDEA(3),

      BLAST(4);

      public static final ProtoAdapter<IconRatingType> ADAPTER = ProtoAdapter.newEnumAdapter(IconRatingType.class);

      private final int value;

      private IconRatingType(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static IconRatingType fromValue(int value) {
        switch (value) {
          case 1: return STAR;
          case 2: return LIKE;
          case 3: return IDEA;
          case 4: return BLAST;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }
    }

    public static final class Builder extends Message.Builder<FormField.RatingField, FormField.RatingField.Builder> {
      public Integer rating;

      public Boolean mandatory;

      public Integer maxRating;

      public Integer minRating;

      public FormField.RatingField.IconRating iconRating;

      public FormField.RatingField.NumberRating numberRating;

      public FormField.RatingField.SliderRating sliderRating;

      public Builder rating(Integer rating) {
        this.rating = rating;
        return this;
      }

      public Builder mandatory(Boolean mandatory) {
        this.mandatory = mandatory;
        return this;
      }

      public Builder maxRating(Integer maxRating) {
        this.maxRating = maxRating;
        return this;
      }

      public Builder minRating(Integer minRating) {
        this.minRating = minRating;
        return this;
      }

      /**
       * Sets the icon presentation and clears the other presentations.
       */
      public Builder iconRating(FormField.RatingField.IconRating iconRating) {
        this.iconRating = iconRating;
        this.numberRating = null;
        this.sliderRating = null;
        return this;
      }

      /**
       * Sets the number presentation and clears the other presentations.
       */
      public Builder numberRating(FormField.RatingField.NumberRating numberRating) {
        this.numberRating = numberRating;
        this.iconRating = null;
        this.sliderRating = null;
        return this;
      }

      /**
       * Sets the slider presentation and clears the other presentations.
       */
      public Builder sliderRating(FormField.RatingField.SliderRating sliderRating) {
        this.sliderRating = sliderRating;
        this.iconRating = null;
        this.numberRating = null;
        return this;
      }

      @Override
      public FormField.RatingField build() {
        return new FormField.RatingField(rating, mandatory, maxRating, minRating, iconRating, numberRating, sliderRating, buildUnknownFields());
      }
    }

    /**
     * Encoded length-delimited like any embedded message. A missing tag 1 leaves type null; decode
     * never substitutes DEFAULT_TYPE.
     */
    public static final class IconRating extends Message<FormField.RatingField.IconRating, FormField.RatingField.IconRating.Builder> {
      public static final ProtoAdapter<FormField.RatingField.IconRating> ADAPTER = new ProtoAdapter_IconRating();

      private static final long serialVersionUID = 0L;

      public static final FormField.RatingField.IconRatingType DEFAULT_TYPE = FormField.RatingField.IconRatingType.STAR;

      @WireField(
          adapter = "com.zoho.eventz.proto.form.FormField$RatingField$IconRatingType#ADAPTER",
          tag = 1
      )
      public final FormField.RatingField.IconRatingType type;

      public IconRating(FormField.RatingField.IconRatingType type) {
        this(type, Pr.Q);
      }

      public IconRating(FormField.RatingField.IconRatingType type, Pr unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        // Carrying unknown fields into the builder lets a rebuilt message re-encode tags this
        // class does not model.
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IconRating)) return false;
        IconRating o = (IconRating) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(type, o.type);
      }

      /**
       * A cached value of 0 means "not yet computed", so a message whose hash really is 0
       * recomputes every call. Example: an unknown-field hash of 2 and a type hash of 5 give 2 *
       * 37 + 5 = 79.
       */
      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (type != null ? type.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field adds a ", " prefix, so a null type contributes nothing to the text.
        if (type != null) builder.append(", type=").append(type);
        return StringUtils3.replaceAndAppend(builder, 0, 2, "IconRating{", '}');
      }

      public static final class Builder extends Message.Builder<FormField.RatingField.IconRating, FormField.RatingField.IconRating.Builder> {
        public FormField.RatingField.IconRatingType type;

        /**
         * The icon's type.
         */
        public Builder type(FormField.RatingField.IconRatingType type) {
          this.type = type;
          return this;
        }

        @Override
        public FormField.RatingField.IconRating build() {
          return new FormField.RatingField.IconRating(type, buildUnknownFields());
        }
      }

      public static final class ProtoAdapter_IconRating extends ProtoAdapter<FormField.RatingField.IconRating> {
        public ProtoAdapter_IconRating() {
          super(FieldEncoding.LENGTH_DELIMITED, FormField.RatingField.IconRating.class);
        }

        /**
         * Must agree byte for byte with encode(): a null type adds 0 and is not written, and the
         * unknown-field bytes are counted last.
         */
        @Override
        public int encodedSize(FormField.RatingField.IconRating value) {
          return (value.type != null ? FormField.RatingField.IconRatingType.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
              + value.unknownFields().d();
        }

        @Override
        public void encode(ProtoWriter writer, FormField.RatingField.IconRating value) throws IOException {
          if (value.type != null) {
            FormField.RatingField.IconRatingType.ADAPTER.encodeWithTag(writer, 1, value.type);
          }
          // Unknown fields are always written after the known ones, so their original position
          // relative to tag 1 is not kept.
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public FormField.RatingField.IconRating decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          // The token from beginMessage must be handed back to endMessage; endMessage is only
          // reached after nextTag returns -1 at the end of this message.
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: {
                try {
                  // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
                  builder.type(FormField.RatingField.IconRatingType.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // An enum number with no constant here (for example 9) is kept as an unknown
                  // varint, so re-encoding writes it back instead of dropping it; type stays null.
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              default: {
                // The encoding is peeked first so the matching raw adapter consumes exactly this
                // field's bytes before the next tag is read.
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
        public FormField.RatingField.IconRating redact(FormField.RatingField.IconRating value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    public static final class NumberRating extends Message<FormField.RatingField.NumberRating, FormField.RatingField.NumberRating.Builder> {
      public static final ProtoAdapter<FormField.RatingField.NumberRating> ADAPTER = new ProtoAdapter_NumberRating();

      private static final long serialVersionUID = 0L;

      public static final FormField.RatingField.NumberRating.FormatType DEFAULT_FORMATTYPE = FormField.RatingField.NumberRating.FormatType.NUMBER;

      @WireField(
          adapter = "com.zoho.eventz.proto.form.FormField$RatingField$LabelValue#ADAPTER",
          tag = 1
      )
      public final FormField.RatingField.LabelValue value;

      @WireField(
          adapter = "com.zoho.eventz.proto.form.FormField$RatingField$NumberRating$FormatType#ADAPTER",
          tag = 2
      )
      public final FormField.RatingField.NumberRating.FormatType formatType;

      public NumberRating(FormField.RatingField.LabelValue value,
          FormField.RatingField.NumberRating.FormatType formatType) {
        this(value, formatType, Pr.Q);
      }

      public NumberRating(FormField.RatingField.LabelValue value,
          FormField.RatingField.NumberRating.FormatType formatType, Pr unknownFields) {
        super(ADAPTER, unknownFields);
        this.value = value;
        this.formatType = formatType;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.value = value;
        builder.formatType = formatType;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NumberRating)) return false;
        NumberRating o = (NumberRating) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(value, o.value)
            && Internal.equals(formatType, o.formatType);
      }

      /**
       * Same caching rule as IconRating: 0 marks "not computed". Example: unknown-field hash 1,
       * value hash 2 and formatType hash 3 give (1 * 37 + 2) * 37 + 3 = 1446.
       */
      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (value != null ? value.hashCode() : 0);
          result = result * 37 + (formatType != null ? formatType.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (value != null) builder.append(", value=").append(value);
        if (formatType != null) builder.append(", formatType=").append(formatType);
        return StringUtils3.replaceAndAppend(builder, 0, 2, "NumberRating{", '}');
      }

      /**
       * Whether the values are numeric or emojis.
       */
      public static enum FormatType implements WireEnum {
        NUMBER(1),

        EMOJI(2);

        public static final ProtoAdapter<FormField.RatingField.NumberRating.FormatType> ADAPTER = ProtoAdapter.newEnumAdapter(FormField.RatingField.NumberRating.FormatType.class);

        private final int value;

        private FormatType(int value) {
          this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static FormField.RatingField.NumberRating.FormatType fromValue(int value) {
          switch (value) {
            case 1: return NUMBER;
            case 2: return EMOJI;
            default: return null;
          }
        }

        @Override
        public int getValue() {
          return value;
        }
      }

      public static final class Builder extends Message.Builder<FormField.RatingField.NumberRating, FormField.RatingField.NumberRating.Builder> {
        public FormField.RatingField.LabelValue value;

        public FormField.RatingField.NumberRating.FormatType formatType;

        public Builder value(FormField.RatingField.LabelValue value) {
          this.value = value;
          return this;
        }

        /**
         * Whether the values are numeric or emojis.
         */
        public Builder formatType(FormField.RatingField.NumberRating.FormatType formatType) {
          this.formatType = formatType;
          return this;
        }

        @Override
        public FormField.RatingField.NumberRating build() {
          return new FormField.RatingField.NumberRating(value, formatType, buildUnknownFields());
        }
      }

      public static final class ProtoAdapter_NumberRating extends ProtoAdapter<FormField.RatingField.NumberRating> {
        public ProtoAdapter_NumberRating() {
          super(FieldEncoding.LENGTH_DELIMITED, FormField.RatingField.NumberRating.class);
        }

        /**
         * Each term is 0 when its field is null, matching the fields that encode() skips.
         */
        @Override
        public int encodedSize(FormField.RatingField.NumberRating value) {
          return (value.value != null ? FormField.RatingField.LabelValue.ADAPTER.encodedSizeWithTag(1, value.value) : 0)
              + (value.formatType != null ? FormField.RatingField.NumberRating.FormatType.ADAPTER.encodedSizeWithTag(2, value.formatType) : 0)
              + value.unknownFields().d();
        }

        @Override
        public void encode(ProtoWriter writer, FormField.RatingField.NumberRating value) throws IOException {
          if (value.value != null) {
            FormField.RatingField.LabelValue.ADAPTER.encodeWithTag(writer, 1, value.value);
          }
          if (value.formatType != null) {
            FormField.RatingField.NumberRating.FormatType.ADAPTER.encodeWithTag(writer, 2, value.formatType);
          }
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public FormField.RatingField.NumberRating decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.value(FormField.RatingField.LabelValue.ADAPTER.decode(reader)); break;
              // An unrecognized format number is kept as an unknown varint rather than failing the
              // whole decode; formatType stays null.
              case 2: {
                try {
                  builder.formatType(FormField.RatingField.NumberRating.FormatType.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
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
        public FormField.RatingField.NumberRating redact(FormField.RatingField.NumberRating value) {
          Builder builder = value.newBuilder();
          // The nested LabelValue is redacted by its own adapter before this level's unknown
          // fields are cleared.
          if (builder.value != null) builder.value = FormField.RatingField.LabelValue.ADAPTER.redact(builder.value);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Declares no fields of its own. Its presence alone selects the slider presentation, and every
     * tag found inside it is kept as an unknown field.
     */
    public static final class SliderRating extends Message<FormField.RatingField.SliderRating, FormField.RatingField.SliderRating.Builder> {
      public static final ProtoAdapter<FormField.RatingField.SliderRating> ADAPTER = new ProtoAdapter_SliderRating();

      private static final long serialVersionUID = 0L;

      public SliderRating() {
        this(Pr.Q);
      }

      public SliderRating(Pr unknownFields) {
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
        return other instanceof SliderRating;
      }

      @Override
      public int hashCode() {
        return unknownFields().hashCode();
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "SliderRating{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<FormField.RatingField.SliderRating, FormField.RatingField.SliderRating.Builder> {
        @Override
        public FormField.RatingField.SliderRating build() {
          return new FormField.RatingField.SliderRating(buildUnknownFields());
        }
      }

      public static final class ProtoAdapter_SliderRating extends ProtoAdapter<FormField.RatingField.SliderRating> {
        public ProtoAdapter_SliderRating() {
          super(FieldEncoding.LENGTH_DELIMITED, FormField.RatingField.SliderRating.class);
        }

        /**
         * The size is only the preserved unknown bytes, so an empty slider encodes to zero bytes
         * inside its length prefix.
         */
        @Override
        public int encodedSize(FormField.RatingField.SliderRating value) {
          return value.unknownFields().d();
        }

        @Override
        public void encode(ProtoWriter writer, FormField.RatingField.SliderRating value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public FormField.RatingField.SliderRating decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // Every tag goes to the default branch, so any contents round-trip unchanged.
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
        public FormField.RatingField.SliderRating redact(FormField.RatingField.SliderRating value) {
          // Since unknown fields are its only content, redaction always yields an empty slider.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }
  }
}
