package com.zoho.eventz.proto.form;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.zoho.eventz.proto.community.LocalizedString;

import java.io.IOException;
import java.util.List;

import unnamed.Pr;
import unnamed.StringUtils3;

public final class FormField extends Message<FormField, FormField.Builder> {
  public static final ProtoAdapter<FormField> ADAPTER = new ProtoAdapter_FormField();

  @WireField(
          tag = 23,
          adapter = "com.zoho.eventz.proto.form.FormField$RatingField#ADAPTER"
  )
  public final RatingField rating;

  /**
   * Rating settings for a form field. The bounds and the chosen display style are each optional,
   * and at most one display style may be set.
   */
  public static final class RatingField extends Message<RatingField, RatingField.Builder> {
    public static final ProtoAdapter<RatingField> ADAPTER = new ProtoAdapter_RatingField();

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer rating;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean mandatory;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer maxRating;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer minRating;

    @WireField(
            tag = 5,
            adapter = "com.zoho.eventz.proto.form.FormField$RatingField$IconRating#ADAPTER"
    )
    public final IconRating iconRating;

    @WireField(
            tag = 6,
            adapter = "com.zoho.eventz.proto.form.FormField$RatingField$NumberRating#ADAPTER"
    )
    public final NumberRating numberRating;

    @WireField(
            tag = 7,
            adapter = "com.zoho.eventz.proto.form.FormField$RatingField$SliderRating#ADAPTER"
    )
    public final SliderRating sliderRating;

    public RatingField(Integer rating, Boolean mandatory, Integer maxRating, Integer minRating, IconRating iconRating, NumberRating numberRating, SliderRating sliderRating, Pr unknownFields) {
      super(ADAPTER, unknownFields);
      // iconRating, numberRating and sliderRating are mutually exclusive
      if (Internal.countNonNull(iconRating, numberRating, sliderRating) > 1) {
        throw new IllegalArgumentException("at most one of iconRating, numberRating, sliderRating may be non-null");
      }
      this.rating = rating;
      this.mandatory = mandatory;
      this.maxRating = maxRating;
      this.minRating = minRating;
      this.iconRating = iconRating;
      this.numberRating = numberRating;
      this.sliderRating = sliderRating;
    }

    @Override
    public RatingField.Builder newBuilder() {
      RatingField.Builder builder = new RatingField.Builder();
      builder.rating = rating;
      builder.mandatory = mandatory;
      builder.maxRating = maxRating;
      builder.minRating = minRating;
      builder.iconRating = iconRating;
      builder.numberRating = numberRating;
      builder.sliderRating = sliderRating;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof RatingField)) return false;
      RatingField o = (RatingField) other;
      // Unknown fields take part in equality, so two messages with identical known fields but
      // different retained unknown bytes are not equal.
      return unknownFields().equals(o.unknownFields())
              && Internal.equals(rating, o.rating)
              && Internal.equals(mandatory, o.mandatory)
              && Internal.equals(maxRating, o.maxRating)
              && Internal.equals(minRating, o.minRating)
              && Internal.equals(iconRating, o.iconRating)
              && Internal.equals(numberRating, o.numberRating)
              && Internal.equals(sliderRating, o.sliderRating);
    }

    @Override
    public int hashCode() {
      // A cached value of 0 means "not yet computed". A message whose real hash is 0 recomputes it
      // on every call. Caching is valid because every field is final.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (rating != null ? rating.hashCode() : 0);
        result = result * 37 + (mandatory != null ? mandatory.hashCode() : 0);
        result = result * 37 + (maxRating != null ? maxRating.hashCode() : 0);
        result = result * 37 + (minRating != null ? minRating.hashCode() : 0);
        result = result * 37 + (iconRating != null ? iconRating.hashCode() : 0);
        result = result * 37 + (numberRating != null ? numberRating.hashCode() : 0);
        result = result * 37 + (sliderRating != null ? sliderRating.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (rating != null) {
        builder.append(", rating=");
        builder.append(rating);
      }
      if (mandatory != null) {
        builder.append(", mandatory=");
        builder.append(mandatory);
      }
      if (maxRating != null) {
        builder.append(", maxRating=");
        builder.append(maxRating);
      }
      if (minRating != null) {
        builder.append(", minRating=");
        builder.append(minRating);
      }
      if (iconRating != null) {
        builder.append(", iconRating=");
        builder.append(iconRating);
      }
      if (numberRating != null) {
        builder.append(", numberRating=");
        builder.append(numberRating);
      }
      if (sliderRating != null) {
        builder.append(", sliderRating=");
        builder.append(sliderRating);
      }
      // Every appended entry begins with ", ", so when any field is set the text starts with that
      // two-character separator at positions 0 to 2.
      return StringUtils3.replaceAndAppend(builder, 0, 2, "RatingField{", '}');
    }

    public enum IconRatingType implements WireEnum {
      STAR(1),

      LIKE(2),

      IDEA(3),

      BLAST(4);

      public static final ProtoAdapter<IconRatingType> ADAPTER = ProtoAdapter.newEnumAdapter(IconRatingType.class);

      private final int value;

      IconRatingType(int value) {
        this.value = value;
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Returns null for any number without a constant, including 0, because the constants start
       * at 1.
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
    }

    /**
     * A list of number-to-label pairs, used by a rating field.
     */
    public static final class LabelValue extends Message<LabelValue, LabelValue.Builder> {
      private static final long serialVersionUID = 0L;

      public static final ProtoAdapter<LabelValue> ADAPTER = new ProtoAdapter_LabelValue();

      @WireField(
              tag = 1,
              adapter = "com.zoho.eventz.proto.form.FormField$RatingField$NumValue#ADAPTER",
              label = WireField.Label.REPEATED
      )
      public final List<NumValue> lblValues;

      public LabelValue(List<NumValue> lblValues) {
        this(lblValues, Pr.Q);
      }

      public LabelValue(List<NumValue> lblValues, Pr unknownFields) {
        super(ADAPTER, unknownFields);
        // The field holds an immutable copy, so changes the caller later makes to the passed list
        // do not reach this message.
        this.lblValues = Internal.immutableCopyOf("lblValues", lblValues);
      }

      @Override
      public LabelValue.Builder newBuilder() {
        LabelValue.Builder builder = new LabelValue.Builder();
        // The builder gets its own mutable copy, so editing it leaves this message unchanged.
        builder.lblValues = Internal.copyOf("lblValues", lblValues);
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LabelValue)) return false;
        LabelValue o = (LabelValue) other;
        return unknownFields().equals(o.unknownFields())
                && lblValues.equals(o.lblValues);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          // Worked example: with an unknown-field hash of h and a list hash of L, the result is h
          // * 37 + L. Overflow wraps silently.
          result = result * 37 + lblValues.hashCode();
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!lblValues.isEmpty()) {
          builder.append(", lblValues=");
          builder.append(lblValues);
        }
        return StringUtils3.replaceAndAppend(builder, 0, 2, "LabelValue{", '}');
      }

      public static final class Builder extends Message.Builder<LabelValue, LabelValue.Builder> {
        public List<NumValue> lblValues;

        public Builder() {
          lblValues = Internal.newMutableList();
        }

        /**
         * The given list is stored as-is rather than copied, so the caller's list is shared with
         * the builder until build() copies it. Null elements are rejected up front.
         */
        public LabelValue.Builder lblValues(List<NumValue> lblValues) {
          Internal.checkElementsNotNull(lblValues);
          this.lblValues = lblValues;
          return this;
        }

        @Override
        public LabelValue build() {
          return new LabelValue(lblValues, buildUnknownFields());
        }
      }

      public static final class ProtoAdapter_LabelValue extends ProtoAdapter<LabelValue> {
        public ProtoAdapter_LabelValue() {
          super(FieldEncoding.LENGTH_DELIMITED, LabelValue.class);
        }

        @Override
        public int encodedSize(LabelValue value) {
          // The repeated adapter covers the whole list, so an empty list adds no bytes for tag 1.
          return NumValue.ADAPTER.asRepeated().encodedSizeWithTag(1, value.lblValues)
                  + value.unknownFields().d();
        }

        @Override
        public void encode(ProtoWriter writer, LabelValue value) throws IOException {
          NumValue.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.lblValues);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public LabelValue decode(ProtoReader reader) throws IOException {
          LabelValue.Builder builder = new LabelValue.Builder();
          long token = reader.beginMessage();
          // The loop ends only at the message end, so later occurrences of the same field are also
          // read.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // Each occurrence of tag 1 appends one element, so the list keeps the order in which
              // the entries appear on the wire.
              case 1: builder.lblValues.add(NumValue.ADAPTER.decode(reader)); break;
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

        /**
         * The numeric values are kept and each entry is redacted through NumValue's adapter.
         * Unknown fields are cleared.
         */
        @Override
        public LabelValue redact(LabelValue value) {
          LabelValue.Builder builder = value.newBuilder();
          Internal.redactElements(builder.lblValues, NumValue.ADAPTER);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * One rating number paired with an optional localized label.
     */
    public static final class NumValue extends Message<NumValue, NumValue.Builder> {
      private static final long serialVersionUID = 0L;

      public static final ProtoAdapter<NumValue> ADAPTER = new ProtoAdapter_NumValue();

      /**
       * The field itself stays null when tag 1 is absent. encode() skips null, so an explicit 0 is
       * written while an unset value is not.
       */
      public static final Integer DEFAULT_VALUE = 0;

      @WireField(
              tag = 1,
              adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      public final Integer value;

      @WireField(
              tag = 2,
              adapter = "com.zoho.eventz.proto.community.LocalizedString#ADAPTER"
      )
      public final LocalizedString label;

      public NumValue(Integer value, LocalizedString label) {
        this(value, label, Pr.Q);
      }

      public NumValue(Integer value, LocalizedString label, Pr unknownFields) {
        super(ADAPTER, unknownFields);
        this.value = value;
        this.label = label;
      }

      @Override
      public NumValue.Builder newBuilder() {
        NumValue.Builder builder = new NumValue.Builder();
        builder.value = value;
        builder.label = label;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NumValue)) return false;
        NumValue o = (NumValue) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(value, o.value)
                && Internal.equals(label, o.label);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (value != null ? value.hashCode() : 0);
          result = result * 37 + (label != null ? label.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (value != null) {
          builder.append(", value=");
          builder.append(value);
        }
        if (label != null) {
          builder.append(", label=");
          builder.append(label);
        }
        return StringUtils3.replaceAndAppend(builder, 0, 2, "NumValue{", '}');
      }

      public static final class Builder extends Message.Builder<NumValue, NumValue.Builder> {
        public Integer value;

        public LocalizedString label;

        public NumValue.Builder value(Integer value) {
          this.value = value;
          return this;
        }

        public NumValue.Builder label(LocalizedString label) {
          this.label = label;
          return this;
        }

        @Override
        public NumValue build() {
          return new NumValue(value, label, buildUnknownFields());
        }
      }

      public static final class ProtoAdapter_NumValue extends ProtoAdapter<NumValue> {
        public ProtoAdapter_NumValue() {
          super(FieldEncoding.LENGTH_DELIMITED, NumValue.class);
        }

        @Override
        public int encodedSize(NumValue value) {
          // Must stay in step with encode() below. A missing field adds 0 here, just as encode()
          // writes nothing for it.
          return (value.value != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.value) : 0)
                  + (value.label != null ? LocalizedString.ADAPTER.encodedSizeWithTag(2, value.label) : 0)
                  + value.unknownFields().d();
        }

        @Override
        public void encode(ProtoWriter writer, NumValue value) throws IOException {
          if (value.value != null) {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.value);
          }
          if (value.label != null) {
            LocalizedString.ADAPTER.encodeWithTag(writer, 2, value.label);
          }
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public NumValue decode(ProtoReader reader) throws IOException {
          NumValue.Builder builder = new NumValue.Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // If tag 1 repeats, the last value read wins.
              case 1: builder.value(ProtoAdapter.INT32.decode(reader)); break;
              case 2: builder.label(LocalizedString.ADAPTER.decode(reader)); break;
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
        public NumValue redact(NumValue value) {
          NumValue.Builder builder = value.newBuilder();
          // The label is redacted but the numeric value is kept.
          if (builder.label != null) builder.label = LocalizedString.ADAPTER.redact(builder.label);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    public static final class ProtoAdapter_RatingField extends ProtoAdapter<RatingField> {
      public ProtoAdapter_RatingField() {
        super(FieldEncoding.LENGTH_DELIMITED, RatingField.class);
      }

      @Override
      public int encodedSize(RatingField value) {
        // This sum must match encode() field for field. The enclosing length prefix is taken from
        // this size, so a field written by encode() but not counted here, or the reverse, breaks
        // every message around it.
        return (value.rating != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.rating) : 0)
                + (value.mandatory != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.mandatory) : 0)
                + (value.maxRating != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.maxRating) : 0)
                + (value.minRating != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.minRating) : 0)
                + (value.iconRating != null ? IconRating.ADAPTER.encodedSizeWithTag(5, value.iconRating) : 0)
                + (value.numberRating != null ? NumberRating.ADAPTER.encodedSizeWithTag(6, value.numberRating) : 0)
                + (value.sliderRating != null ? SliderRating.ADAPTER.encodedSizeWithTag(7, value.sliderRating) : 0)
                + value.unknownFields().d();
      }

      @Override
      public void encode(ProtoWriter writer, RatingField value) throws IOException {
        // Null means absent, and nothing is written for it. Fields go out in ascending tag order,
        // then the retained unknown fields are written after all known ones.
        if (value.rating != null) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rating);
        }
        if (value.mandatory != null) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.mandatory);
        }
        if (value.maxRating != null) {
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.maxRating);
        }
        if (value.minRating != null) {
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.minRating);
        }
        if (value.iconRating != null) {
          IconRating.ADAPTER.encodeWithTag(writer, 5, value.iconRating);
        }
        if (value.numberRating != null) {
          NumberRating.ADAPTER.encodeWithTag(writer, 6, value.numberRating);
        }
        if (value.sliderRating != null) {
          SliderRating.ADAPTER.encodeWithTag(writer, 7, value.sliderRating);
        }
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RatingField decode(ProtoReader reader) throws IOException {
        RatingField.Builder builder = new RatingField.Builder();
        long token = reader.beginMessage();
        // nextTag() returns -1 at the end of this message's bytes. The token from beginMessage()
        // must be passed back to endMessage() once the loop ends.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated singular tag overwrites the earlier value; the last occurrence wins.
            case 1: builder.rating(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.mandatory(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.maxRating(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.minRating(ProtoAdapter.INT32.decode(reader)); break;
            case 5: builder.iconRating(IconRating.ADAPTER.decode(reader)); break;
            case 6: builder.numberRating(NumberRating.ADAPTER.decode(reader)); break;
            case 7: builder.sliderRating(SliderRating.ADAPTER.decode(reader)); break;
            // Unrecognized tags are kept with their wire encoding, so encode() writes them back
            // and a round trip does not drop fields this class does not know.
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
      public RatingField redact(RatingField value) {
        RatingField.Builder builder = value.newBuilder();
        if (builder.iconRating != null) builder.iconRating = IconRating.ADAPTER.redact(builder.iconRating);
        if (builder.numberRating != null) builder.numberRating = NumberRating.ADAPTER.redact(builder.numberRating);
        if (builder.sliderRating != null) builder.sliderRating = SliderRating.ADAPTER.redact(builder.sliderRating);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
