package com.zoho.eventz.proto.form;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import unnamed.Pr;
import unnamed.StringUtils3;

public final class FormField extends Message<FormField, FormField.Builder> {
  public static final ProtoAdapter<FormField> ADAPTER = new ProtoAdapter_FormField();

  /**
   * This holds seven address parts, each an AddressEntry under tags 1 to 7. Any part may be left
   * null.
   */
  public static final class AddressField extends Message<AddressField, AddressField.Builder> {
    @WireField(
        tag = 1,
        adapter = "com.zoho.eventz.proto.form.FormField$AddressField$AddressEntry#ADAPTER"
    )
    public final AddressField.AddressEntry name;

    @WireField(
        tag = 2,
        adapter = "com.zoho.eventz.proto.form.FormField$AddressField$AddressEntry#ADAPTER"
    )
    public final AddressField.AddressEntry streetAddress1;

    @WireField(
        tag = 3,
        adapter = "com.zoho.eventz.proto.form.FormField$AddressField$AddressEntry#ADAPTER"
    )
    public final AddressField.AddressEntry streetAddress2;

    @WireField(
        tag = 4,
        adapter = "com.zoho.eventz.proto.form.FormField$AddressField$AddressEntry#ADAPTER"
    )
    public final AddressField.AddressEntry city;

    @WireField(
        tag = 5,
        adapter = "com.zoho.eventz.proto.form.FormField$AddressField$AddressEntry#ADAPTER"
    )
    public final AddressField.AddressEntry state;

    @WireField(
        tag = 6,
        adapter = "com.zoho.eventz.proto.form.FormField$AddressField$AddressEntry#ADAPTER"
    )
    public final AddressField.AddressEntry country;

    @WireField(
        tag = 7,
        adapter = "com.zoho.eventz.proto.form.FormField$AddressField$AddressEntry#ADAPTER"
    )
    public final AddressField.AddressEntry zipCode;

    public static final class Builder extends Message.Builder<AddressField, AddressField.Builder> {
      public AddressField.AddressEntry name;

      public AddressField.AddressEntry streetAddress1;

      public AddressField.AddressEntry streetAddress2;

      public AddressField.AddressEntry city;

      public AddressField.AddressEntry state;

      public AddressField.AddressEntry country;

      public AddressField.AddressEntry zipCode;

      public Builder name(AddressField.AddressEntry name) {
        this.name = name;
        return this;
      }

      public Builder streetAddress1(AddressField.AddressEntry streetAddress1) {
        this.streetAddress1 = streetAddress1;
        return this;
      }

      public Builder streetAddress2(AddressField.AddressEntry streetAddress2) {
        this.streetAddress2 = streetAddress2;
        return this;
      }

      public Builder city(AddressField.AddressEntry city) {
        this.city = city;
        return this;
      }

      public Builder state(AddressField.AddressEntry state) {
        this.state = state;
        return this;
      }

      public Builder country(AddressField.AddressEntry country) {
        this.country = country;
        return this;
      }

      public Builder zipCode(AddressField.AddressEntry zipCode) {
        this.zipCode = zipCode;
        return this;
      }

      @Override
      public AddressField build() {
        // There are no required parts. Every unset entry is passed through as null together with
        // any collected unknown fields.
        return new AddressField(name, streetAddress1, streetAddress2, city, state, country, zipCode, buildUnknownFields());
      }
    }

  }

  /**
   * This is a date input's settings. Every field is optional and may be null, including the nested
   * range.
   */
  public static final class DateField extends Message<DateField, DateField.Builder> {
    /**
     * Neither the constructor nor the decoder applies this constant. An unset format stays null.
     */
    public static final String DEFAULT_FORMAT = "MMM DD, YYYY";

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<DateField> ADAPTER = new ProtoAdapter_DateField();

    /**
     * The DEFAULT_ constants are informational only. A field missing from the input decodes as
     * null, not as this value.
     */
    public static final Long DEFAULT_VALUE = 0L;

    public static final Boolean DEFAULT_MANDATORY = false;

    /**
     * This aliases DEFAULT_VALUE, so both are 0L. Changing one of them changes both.
     */
    public static final Long DEFAULT_DEFAULTDATE = DEFAULT_VALUE;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long value;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String format;

    @WireField(
        tag = 3,
        adapter = "com.zoho.eventz.proto.form.FormField$DateField$DateRange#ADAPTER"
    )
    public final DateField.DateRange allowedDateRange;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean mandatory;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long defaultDate;

    public DateField(Long value, String format, DateField.DateRange allowedDateRange, Boolean mandatory, Long defaultDate) {
      this(value, format, allowedDateRange, mandatory, defaultDate, Pr.Q);
    }

    public DateField(Long value, String format, DateField.DateRange allowedDateRange, Boolean mandatory, Long defaultDate, Pr unknownFields) {
      super(ADAPTER, unknownFields);
      this.value = value;
      this.format = format;
      this.allowedDateRange = allowedDateRange;
      this.mandatory = mandatory;
      this.defaultDate = defaultDate;
    }

    /**
     * This copies every field plus the unknown fields, so calling build() on an untouched builder
     * gives a DateField equal to this one.
     */
    @Override
    public DateField.Builder newBuilder() {
      DateField.Builder builder = new DateField.Builder();
      builder.value = value;
      builder.format = format;
      builder.allowedDateRange = allowedDateRange;
      builder.mandatory = mandatory;
      builder.defaultDate = defaultDate;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof DateField)) return false;
      DateField o = (DateField) other;
      // Unknown fields take part in equality. Two DateFields with the same known values but
      // different preserved unknown tags are not equal, and their hashes differ too.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(value, o.value)
          && Internal.equals(format, o.format)
          && Internal.equals(allowedDateRange, o.allowedDateRange)
          && Internal.equals(mandatory, o.mandatory)
          && Internal.equals(defaultDate, o.defaultDate);
    }

    @Override
    public int hashCode() {
      // The hash is cached in the inherited hashCode field, with 0 meaning "not computed yet". A
      // message whose real hash is 0 is recomputed on every call, which is harmless because every
      // field is final. With only value=5 and unknown-field hash h, the result is
      // (((h*37+5)*37)*37)*37*37.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (value != null ? value.hashCode() : 0);
        result = result * 37 + (format != null ? format.hashCode() : 0);
        result = result * 37 + (allowedDateRange != null ? allowedDateRange.hashCode() : 0);
        result = result * 37 + (mandatory != null ? mandatory.hashCode() : 0);
        result = result * 37 + (defaultDate != null ? defaultDate.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // Only non-null fields are printed, so a DateField holding just value=5 prints as
      // "DateField{value=5}".
      StringBuilder builder = new StringBuilder();
      if (value != null) builder.append(", value=").append(value);
      if (format != null) builder.append(", format=").append(format);
      if (allowedDateRange != null) builder.append(", allowedDateRange=").append(allowedDateRange);
      if (mandatory != null) builder.append(", mandatory=").append(mandatory);
      if (defaultDate != null) builder.append(", defaultDate=").append(defaultDate);
      // Swaps the leading ", " for the type prefix and closes with '}'
      return StringUtils3.replaceAndAppend(builder, 0, 2, "DateField{", '}');
    }

    /**
     * Unset builder fields stay null, and build() performs no validation or defaulting.
     */
    public static final class Builder extends Message.Builder<DateField, DateField.Builder> {
      public Long value;

      public String format;

      public DateField.DateRange allowedDateRange;

      public Boolean mandatory;

      public Long defaultDate;

      public Builder value(Long value) {
        this.value = value;
        return this;
      }

      public Builder format(String format) {
        this.format = format;
        return this;
      }

      public Builder allowedDateRange(DateField.DateRange allowedDateRange) {
        this.allowedDateRange = allowedDateRange;
        return this;
      }

      public Builder mandatory(Boolean mandatory) {
        this.mandatory = mandatory;
        return this;
      }

      public Builder defaultDate(Long defaultDate) {
        this.defaultDate = defaultDate;
        return this;
      }

      @Override
      public DateField build() {
        return new DateField(value, format, allowedDateRange, mandatory, defaultDate, buildUnknownFields());
      }
    }

    public static final class ProtoAdapter_DateField extends ProtoAdapter<DateField> {
      public ProtoAdapter_DateField() {
        // LENGTH_DELIMITED is used because a DateField is nested as a length-prefixed message when
        // it is embedded.
        super(FieldEncoding.LENGTH_DELIMITED, DateField.class);
      }

      @Override
      public int encodedSize(DateField value) {
        // This must count exactly the fields that encode() writes, under the same null checks. If
        // a field is added to one method but not the other, the length prefix and the bytes will
        // disagree.
        return (value.value != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.value) : 0)
            + (value.format != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.format) : 0)
            + (value.allowedDateRange != null ? DateField.DateRange.ADAPTER.encodedSizeWithTag(3, value.allowedDateRange) : 0)
            + (value.mandatory != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.mandatory) : 0)
            + (value.defaultDate != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.defaultDate) : 0)
            + value.unknownFields().d();
      }

      @Override
      public void encode(ProtoWriter writer, DateField value) throws IOException {
        // Null fields are skipped, so null and absent look the same on the wire. A field set
        // explicitly to 0 or false is still written. Known tags go out in ascending order,
        // followed by the unknown fields.
        if (value.value != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.value);
        if (value.format != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.format);
        if (value.allowedDateRange != null) DateField.DateRange.ADAPTER.encodeWithTag(writer, 3, value.allowedDateRange);
        if (value.mandatory != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.mandatory);
        if (value.defaultDate != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.defaultDate);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public DateField decode(ProtoReader reader) throws IOException {
        DateField.Builder builder = new DateField.Builder();
        // The token from beginMessage must go back to endMessage on the same reader. That pairing
        // keeps this message's bytes apart from its enclosing message's.
        long token = reader.beginMessage();
        // nextTag() returns -1 at the end of this message. If a tag repeats, the setter overwrites
        // the earlier value, so the last occurrence wins, and for tag 3 a later DateRange replaces
        // the earlier one rather than merging.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.value(ProtoAdapter.INT64.decode(reader)); break;
            case 2: builder.format(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.allowedDateRange(DateField.DateRange.ADAPTER.decode(reader)); break;
            case 4: builder.mandatory(ProtoAdapter.BOOL.decode(reader)); break;
            case 5: builder.defaultDate(ProtoAdapter.INT64.decode(reader)); break;
            // Tags this class does not know are kept as unknown fields, so a decode followed by an
            // encode passes them through instead of dropping them.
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
       * Only the nested range is redacted and the unknown fields are dropped. No field here is
       * marked as redacted, so value, format, mandatory and defaultDate all survive unchanged.
       */
      @Override
      public DateField redact(DateField value) {
        DateField.Builder builder = value.newBuilder();
        if (builder.allowedDateRange != null) builder.allowedDateRange = DateField.DateRange.ADAPTER.redact(builder.allowedDateRange);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Both bounds are optional, and no ordering between them is enforced.
     */
    public static final class DateRange extends Message<DateField.DateRange, DateField.DateRange.Builder> {
      private static final long serialVersionUID = 0L;

      public static final ProtoAdapter<DateField.DateRange> ADAPTER = new ProtoAdapter_DateRange();

      public static final Long DEFAULT_STARTDATE = 0L;

      /**
       * This aliases DEFAULT_STARTDATE, so both are 0L, and the decoder applies neither.
       */
      public static final Long DEFAULT_ENDDATE = DEFAULT_STARTDATE;

      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long startDate;

      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long endDate;

      public DateRange(Long startDate, Long endDate) {
        this(startDate, endDate, Pr.Q);
      }

      public DateRange(Long startDate, Long endDate, Pr unknownFields) {
        super(ADAPTER, unknownFields);
        this.startDate = startDate;
        this.endDate = endDate;
      }

      @Override
      public DateField.DateRange.Builder newBuilder() {
        DateField.DateRange.Builder builder = new DateField.DateRange.Builder();
        builder.startDate = startDate;
        builder.endDate = endDate;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DateField.DateRange)) return false;
        DateField.DateRange o = (DateField.DateRange) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(startDate, o.startDate)
            && Internal.equals(endDate, o.endDate);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (startDate != null ? startDate.hashCode() : 0);
          result = result * 37 + (endDate != null ? endDate.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (startDate != null) builder.append(", startDate=").append(startDate);
        if (endDate != null) builder.append(", endDate=").append(endDate);
        // Each fragment starts with ", ", and the call replaces the first two characters with the
        // type prefix. For example, startDate=1 becomes "DateRange{startDate=1}".
        return StringUtils3.replaceAndAppend(builder, 0, 2, "DateRange{", '}');
      }

      public static final class Builder extends Message.Builder<DateField.DateRange, DateField.DateRange.Builder> {
        public Long startDate;

        public Long endDate;

        public DateField.DateRange.Builder startDate(Long startDate) {
          this.startDate = startDate;
          return this;
        }

        public DateField.DateRange.Builder endDate(Long endDate) {
          this.endDate = endDate;
          return this;
        }

        @Override
        public DateField.DateRange build() {
          return new DateField.DateRange(startDate, endDate, buildUnknownFields());
        }
      }

      public static final class ProtoAdapter_DateRange extends ProtoAdapter<DateField.DateRange> {
        public ProtoAdapter_DateRange() {
          super(FieldEncoding.LENGTH_DELIMITED, DateField.DateRange.class);
        }

        @Override
        public int encodedSize(DateField.DateRange value) {
          return (value.startDate != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.startDate) : 0)
              + (value.endDate != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.endDate) : 0)
              + value.unknownFields().d();
        }

        @Override
        public void encode(ProtoWriter writer, DateField.DateRange value) throws IOException {
          if (value.startDate != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.startDate);
          if (value.endDate != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.endDate);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public DateField.DateRange decode(ProtoReader reader) throws IOException {
          DateField.DateRange.Builder builder = new DateField.DateRange.Builder();
          long token = reader.beginMessage();
          // As in DateField, a repeated tag overwrites the earlier value, and unknown tags are
          // preserved.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.startDate(ProtoAdapter.INT64.decode(reader)); break;
              case 2: builder.endDate(ProtoAdapter.INT64.decode(reader)); break;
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
         * A DateRange has no redacted fields, so redaction only strips unknown fields.
         */
        @Override
        public DateField.DateRange redact(DateField.DateRange value) {
          DateField.DateRange.Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

  }
}
