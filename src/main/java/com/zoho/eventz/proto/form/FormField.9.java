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
import java.util.List;

import unnamed.ByteString;
import unnamed.StringUtils3;

public final class FormField extends Message<FormField, FormField.Builder> {

  public static final ProtoAdapter<FormField> ADAPTER = new ProtoAdapter_FormField();

  public static final class CheckboxField extends Message<CheckboxField, CheckboxField.Builder> {
    public static final ProtoAdapter<CheckboxField> ADAPTER = new ProtoAdapter_CheckboxField();

    private static final long serialVersionUID = 0L;

    /**
     * Unset fields stay null. The constructor and decode never apply these defaults, so callers
     * must fall back to them themselves.
     */
    public static final Boolean DEFAULT_VALUE = false;

    public static final Boolean DEFAULT_MANDATORY = false;

    public static final Boolean DEFAULT_DEFAULTVALUE = false;

    /**
     * Original: bool value = 1;
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean value;

    /**
     * Original: bool mandatory = 2;
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean mandatory;

    /**
     * Original: bool defaultValue = 3;
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean defaultValue;

    /**
     * Builds a message with no unknown fields. Any argument may be null, which means the field was
     * not set.
     */
    public CheckboxField(Boolean value, Boolean mandatory, Boolean defaultValue) {
      this(value, mandatory, defaultValue, ByteString.EMPTY);
    }

    public CheckboxField(Boolean value, Boolean mandatory, Boolean defaultValue,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.value = value;
      this.mandatory = mandatory;
      this.defaultValue = defaultValue;
    }

    /**
     * The builder gets the same values and unknown fields, so build() on it without changes gives
     * an equal message.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.value = value;
      builder.mandatory = mandatory;
      builder.defaultValue = defaultValue;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CheckboxField)) return false;
      CheckboxField o = (CheckboxField) other;
      // Unknown fields take part in equality, so two messages that differ only in unread tags are
      // not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(value, o.value)
          && Internal.equals(mandatory, o.mandatory)
          && Internal.equals(defaultValue, o.defaultValue);
    }

    @Override
    public int hashCode() {
      // Zero means the hash is not yet cached. A message whose real hash is zero is simply
      // recomputed on each call, which stays correct.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (value != null ? value.hashCode() : 0);
        result = result * 37 + (mandatory != null ? mandatory.hashCode() : 0);
        result = result * 37 + (defaultValue != null ? defaultValue.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // Every part begins with ", ". Null fields are left out of the text.
      StringBuilder builder = new StringBuilder();
      if (value != null) builder.append(", value=").append(value);
      if (mandatory != null) builder.append(", mandatory=").append(mandatory);
      if (defaultValue != null) builder.append(", defaultValue=").append(defaultValue);
      return StringUtils3.replaceAndWrap(builder, 0, 2, "CheckboxField{", '}');
    }

    public static final class ProtoAdapter_CheckboxField extends ProtoAdapter<CheckboxField> {
      public ProtoAdapter_CheckboxField() {
        // Nested messages of this type are written with a length prefix inside the enclosing
        // message.
        super(FieldEncoding.LENGTH_DELIMITED, CheckboxField.class);
      }

      /**
       * This must count exactly what encode writes, field for field, or the length prefix of an
       * enclosing message will be wrong. Each bool set under tags 1 to 3 costs one key byte and
       * one value byte, so all three set come to 6 bytes plus the unknown bytes.
       */
      @Override
      public int encodedSize(CheckboxField value) {
        int size = 0;
        size += value.value != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.value) : 0;
        size += value.mandatory != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.mandatory) : 0;
        size += value.defaultValue != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.defaultValue) : 0;
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, CheckboxField value) throws IOException {
        if (value.value != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value);
        if (value.mandatory != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.mandatory);
        if (value.defaultValue != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.defaultValue);
        // Unknown fields are written last, after all known tags.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CheckboxField decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes. If a tag repeats, the setter
        // overwrites the earlier value, so the last one wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.value(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.mandatory(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.defaultValue(ProtoAdapter.BOOL.decode(reader)); break;
            // Unknown tags are kept with their wire encoding so that encode can write them back
            // through unknownFields.
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        // The token from beginMessage must be passed back here, or the reader's position among
        // nested messages goes wrong.
        reader.endMessage(token);
        return builder.build();
      }

      /**
       * Only unknown fields are dropped. The three bool values are kept as they are.
       */
      @Override
      public CheckboxField redact(CheckboxField value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<CheckboxField, Builder> {
      public Boolean value;

      public Boolean mandatory;

      public Boolean defaultValue;

      /**
       * Original: bool value = 1;
       */
      public Builder value(Boolean value) {
        this.value = value;
        return this;
      }

      /**
       * Original: bool mandatory = 2;
       */
      public Builder mandatory(Boolean mandatory) {
        this.mandatory = mandatory;
        return this;
      }

      /**
       * Original: bool defaultValue = 3;
       */
      public Builder defaultValue(Boolean defaultValue) {
        this.defaultValue = defaultValue;
        return this;
      }

      @Override
      public CheckboxField build() {
        // Unknown fields gathered by the builder are frozen into the message at this point.
        return new CheckboxField(value, mandatory, defaultValue, buildUnknownFields());
      }
    }
  }

  /**
   * Original: message TextAreaField {
   *   string value = 1;
   *   repeated Validation validations = 2;
   *   string defaultValue = 3;
   * }
   */
  public static final class TextAreaField extends Message<TextAreaField, TextAreaField.Builder> {
    public static final ProtoAdapter<TextAreaField> ADAPTER = new ProtoAdapter_TextAreaField();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_VALUE = "";

    public static final String DEFAULT_DEFAULTVALUE = "";

    /**
     * Original: string value = 1;
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String value;

    /**
     * Original: repeated Validation validations = 2;
     */
    @WireField(
        tag = 2,
        adapter = "com.zoho.eventz.proto.form.Validation#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Validation> validations;

    /**
     * Original: string defaultValue = 3;
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String defaultValue;

    public TextAreaField(String value, List<Validation> validations, String defaultValue) {
      this(value, validations, defaultValue, ByteString.EMPTY);
    }

    public TextAreaField(String value, List<Validation> validations, String defaultValue,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.value = value;
      // The message holds its own immutable copy, so later changes to the caller's or builder's
      // list do not affect it.
      this.validations = Internal.immutableCopyOf("validations", validations);
      this.defaultValue = defaultValue;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.value = value;
      // The builder gets a mutable copy, so editing it leaves this message's list untouched.
      builder.validations = Internal.copyOf("validations", validations);
      builder.defaultValue = defaultValue;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof TextAreaField)) return false;
      TextAreaField o = (TextAreaField) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(value, o.value)
          && validations.equals(o.validations)
          && Internal.equals(defaultValue, o.defaultValue);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (value != null ? value.hashCode() : 0);
        result = result * 37 + validations.hashCode();
        result = result * 37 + (defaultValue != null ? defaultValue.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (value != null) builder.append(", value=").append(value);
      // An empty list is left out of the text, just as null scalars are.
      if (!validations.isEmpty()) builder.append(", validations=").append(validations);
      if (defaultValue != null) builder.append(", defaultValue=").append(defaultValue);
      return StringUtils3.replaceAndWrap(builder, 0, 2, "TextAreaField{", '}');
    }

    public static final class ProtoAdapter_TextAreaField extends ProtoAdapter<TextAreaField> {
      public ProtoAdapter_TextAreaField() {
        super(FieldEncoding.LENGTH_DELIMITED, TextAreaField.class);
      }

      @Override
      public int encodedSize(TextAreaField value) {
        int size = 0;
        size += value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.value) : 0;
        // The repeated adapter counts one tagged entry per element and nothing for an empty list,
        // so this needs no null check. The list is never null after construction.
        size += Validation.ADAPTER.asRepeated().encodedSizeWithTag(2, value.validations);
        size += value.defaultValue != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.defaultValue) : 0;
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, TextAreaField value) throws IOException {
        if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
        Validation.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.validations);
        if (value.defaultValue != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.defaultValue);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public TextAreaField decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.value(ProtoAdapter.STRING.decode(reader)); break;
            // Each tag 2 entry adds one element, so list order follows the order on the wire.
            case 2: builder.validations.add(Validation.ADAPTER.decode(reader)); break;
            case 3: builder.defaultValue(ProtoAdapter.STRING.decode(reader)); break;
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
      public TextAreaField redact(TextAreaField value) {
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.validations, Validation.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<TextAreaField, Builder> {
      public String value;

      /**
       * Starts as an empty mutable list so decode can add to it without a null check.
       */
      public List<Validation> validations = Internal.newMutableList();

      public String defaultValue;

      /**
       * Original: string value = 1;
       */
      public Builder value(String value) {
        this.value = value;
        return this;
      }

      /**
       * Original: repeated Validation validations = 2;
       */
      public Builder validations(List<Validation> validations) {
        // Throws if any element is null. The list is stored as given, not copied, until build()
        // copies it.
        Internal.checkElementsNotNull(validations);
        this.validations = validations;
        return this;
      }

      /**
       * Original: string defaultValue = 3;
       */
      public Builder defaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
        return this;
      }

      @Override
      public TextAreaField build() {
        return new TextAreaField(value, validations, defaultValue, buildUnknownFields());
      }
    }
  }

  /**
   * Original: message TextField {
   *   string value = 1;
   *   repeated Validation validations = 2;
   *   TextType type = 3;
   *   string defaultValue = 4;
   * }
   */
  public static final class TextField extends Message<TextField, TextField.Builder> {
    public static final ProtoAdapter<TextField> ADAPTER = new ProtoAdapter_TextField();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_VALUE = "";

    /**
     * Unlike the others, this default is TEXT (1), not a zero value, because TextType has no
     * constant numbered 0.
     */
    public static final TextType DEFAULT_TYPE = TextType.TEXT;

    public static final String DEFAULT_DEFAULTVALUE = "";

    /**
     * Original: string value = 1;
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String value;

    /**
     * Original: repeated Validation validations = 2;
     */
    @WireField(
        tag = 2,
        adapter = "com.zoho.eventz.proto.form.Validation#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Validation> validations;

    /**
     * Original: TextType type = 3;
     */
    @WireField(
        tag = 3,
        adapter = "com.zoho.eventz.proto.form.FormField$TextField$TextType#ADAPTER"
    )
    public final TextType type;

    /**
     * Original: string defaultValue = 4;
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String defaultValue;

    public TextField(String value, List<Validation> validations, TextType type,
        String defaultValue) {
      this(value, validations, type, defaultValue, ByteString.EMPTY);
    }

    public TextField(String value, List<Validation> validations, TextType type,
        String defaultValue, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.value = value;
      this.validations = Internal.immutableCopyOf("validations", validations);
      this.type = type;
      this.defaultValue = defaultValue;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.value = value;
      builder.validations = Internal.copyOf("validations", validations);
      builder.type = type;
      builder.defaultValue = defaultValue;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof TextField)) return false;
      TextField o = (TextField) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(value, o.value)
          && validations.equals(o.validations)
          && Internal.equals(type, o.type)
          && Internal.equals(defaultValue, o.defaultValue);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (value != null ? value.hashCode() : 0);
        result = result * 37 + validations.hashCode();
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + (defaultValue != null ? defaultValue.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (value != null) builder.append(", value=").append(value);
      if (!validations.isEmpty()) builder.append(", validations=").append(validations);
      if (type != null) builder.append(", type=").append(type);
      if (defaultValue != null) builder.append(", defaultValue=").append(defaultValue);
      return StringUtils3.replaceAndWrap(builder, 0, 2, "TextField{", '}');
    }

    /**
     * Original: enum TextType {
     *     TEXT = 1;
     *     EMAIL = 2;
     *     URL = 3;
     *     TEL = 4;
     *   }
     */
    public enum TextType implements WireEnum {
      /**
       * Original: TEXT = 1;
       */
      TEXT(1),

      /**
       * Original: EMAIL = 2;
       */
      EMAIL(2),

      /**
       * Original: URL = 3;
       */
      URL(3),

      /**
       * Original: TEL = 4;
       */
      TEL(4);

      /**
       * On the wire the enum is the number from getValue, not the constant's name or position.
       * Changing a number changes how stored data is read.
       */
      public static final ProtoAdapter<TextType> ADAPTER = ProtoAdapter.newEnumAdapter(TextType.class);

      private final int value;

      TextType(int value) {
        this.value = value;
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Returns null for any number outside 1 to 4. The adapter relies on this to spot unknown
       * values.
       */
      public static TextType fromValue(int value) {
        switch (value) {
          case 1: return TEXT;
          case 2: return EMAIL;
          case 3: return URL;
          case 4: return TEL;
          default: return null;
        }
      }
    }

    public static final class ProtoAdapter_TextField extends ProtoAdapter<TextField> {
      public ProtoAdapter_TextField() {
        super(FieldEncoding.LENGTH_DELIMITED, TextField.class);
      }

      @Override
      public int encodedSize(TextField value) {
        int size = 0;
        size += value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.value) : 0;
        size += Validation.ADAPTER.asRepeated().encodedSizeWithTag(2, value.validations);
        // TEL is written as key byte 0x18 followed by value 4, which is 2 bytes.
        size += value.type != null ? TextType.ADAPTER.encodedSizeWithTag(3, value.type) : 0;
        size += value.defaultValue != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.defaultValue) : 0;
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, TextField value) throws IOException {
        if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
        Validation.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.validations);
        // A null type writes nothing. Such a field reads back as null, not as DEFAULT_TYPE.
        if (value.type != null) TextType.ADAPTER.encodeWithTag(writer, 3, value.type);
        if (value.defaultValue != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.defaultValue);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public TextField decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.value(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.validations.add(Validation.ADAPTER.decode(reader)); break;
            // A number with no matching TextType makes the enum adapter throw. It is kept as an
            // unknown varint under tag 3, so encoding this message again writes it back unchanged,
            // while type stays null.
            case 3: {
              try {
                builder.type(TextType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // The cast widens the int to long because varint unknown fields are stored as long
                // values.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 4: builder.defaultValue(ProtoAdapter.STRING.decode(reader)); break;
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
      public TextField redact(TextField value) {
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.validations, Validation.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<TextField, Builder> {
      public String value;

      public List<Validation> validations = Internal.newMutableList();

      public TextType type;

      public String defaultValue;

      /**
       * Original: string value = 1;
       */
      public Builder value(String value) {
        this.value = value;
        return this;
      }

      /**
       * Original: repeated Validation validations = 2;
       */
      public Builder validations(List<Validation> validations) {
        Internal.checkElementsNotNull(validations);
        this.validations = validations;
        return this;
      }

      /**
       * Original: TextType type = 3;
       */
      public Builder type(TextType type) {
        this.type = type;
        return this;
      }

      /**
       * Original: string defaultValue = 4;
       */
      public Builder defaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
        return this;
      }

      @Override
      public TextField build() {
        return new TextField(value, validations, type, defaultValue, buildUnknownFields());
      }
    }
  }

  /**
   * Rating message whose tags 1 to 7 must stay fixed for stored data to keep decoding. Every field
   * may be null.
   */
  public static final class RatingField extends Message<RatingField, RatingField.Builder> {
    public static final ProtoAdapter<RatingField> ADAPTER = new ProtoAdapter_RatingField();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RATING = 0;

    public static final Boolean DEFAULT_MANDATORY = false;

    /**
     * With these defaults, a rating with no bounds set is meant to run from 1 to 5. Nothing here
     * checks that rating lies in that range.
     */
    public static final Integer DEFAULT_MAXRATING = 5;

    public static final Integer DEFAULT_MINRATING = 1;

    /**
     * Original: int32 rating = 1;
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer rating;

    /**
     * Original: bool mandatory = 2;
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean mandatory;

    /**
     * Original: int32 maxRating = 3;
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer maxRating;

    /**
     * Original: int32 minRating = 4;
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer minRating;

    /**
     * Original: IconRating iconRating = 5;
     */
    @WireField(
        tag = 5,
        adapter = "com.zoho.eventz.proto.form.FormField$RatingField$IconRating#ADAPTER"
    )
    public final IconRating iconRating;

    /**
     * Original: NumberRating numberRating = 6;
     */
    @WireField(
        tag = 6,
        adapter = "com.zoho.eventz.proto.form.FormField$RatingField$NumberRating#ADAPTER"
    )
    public final NumberRating numberRating;

    /**
     * Original: SliderRating sliderRating = 7;
     */
    @WireField(
        tag = 7,
        adapter = "com.zoho.eventz.proto.form.FormField$RatingField$SliderRating#ADAPTER"
    )
    public final SliderRating sliderRating;

    /**
     * Builds a message with no unknown fields. Null arguments mean the field is absent.
     */
    public RatingField(Integer rating, Boolean mandatory, Integer maxRating, Integer minRating,
        IconRating iconRating, NumberRating numberRating, SliderRating sliderRating) {
      this(rating, mandatory, maxRating, minRating, iconRating, numberRating, sliderRating, ByteString.EMPTY);
    }
  }
}
