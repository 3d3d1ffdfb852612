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

/**
 * A form field message. Each nested message type carries its own ADAPTER for reading, writing,
 * sizing and redacting.
 */
public final class FormField extends Message<FormField, FormField.Builder> {
  public static final ProtoAdapter<FormField> ADAPTER = new ProtoAdapter_FormField();

  /**
   * Tag 15 identifies this field on the wire. Changing it makes data that was already encoded
   * decode into an unknown field.
   */
  @WireField(
      tag = 15,
      adapter = "com.zoho.eventz.proto.form.FormField$TextField#ADAPTER"
  )
  public final TextField text;

  /**
   * A numeric input whose value and default are held as strings, along with its repeated
   * validations.
   */
  public static final class NumberField extends Message<NumberField, NumberField.Builder> {
    /**
     * The constructor does not apply these constants. A field left null stays null and is left out
     * by encode().
     */
    public static final String DEFAULT_VALUE = "";

    public static final String DEFAULT_DEFAULTVALUE = "";

    private static final long serialVersionUID = 0L;

    /**
     * Every constructor passes this adapter to super.
     */
    public static final ProtoAdapter<NumberField> ADAPTER = new ProtoAdapter_NumberField();

    /**
     * The tag numbers 1 to 3 are the wire identity of these fields. Renaming a field is harmless,
     * but renumbering one is not.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String value;

    @WireField(
        tag = 2,
        adapter = "com.zoho.eventz.proto.form.Validation#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Validation> validations;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String defaultValue;

    public NumberField(String value, List<Validation> validations, String defaultValue) {
      this(value, validations, defaultValue, Pr.Q);
    }

    public NumberField(String value, List<Validation> validations, String defaultValue, Pr unknownFields) {
      super(ADAPTER, unknownFields);
      this.value = value;
      // The list is copied into an immutable one here, so later changes to a builder's list never
      // reach this message. A null list is rejected rather than stored.
      this.validations = Internal.immutableCopyOf("validations", validations);
      this.defaultValue = defaultValue;
    }

    @SuppressWarnings("deprecation")
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.value = value;
      // The builder gets its own mutable copy, so adding to builder.validations leaves this
      // message unchanged.
      builder.validations = Internal.copyOf("validations", validations);
      builder.defaultValue = defaultValue;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof NumberField)) return false;
      NumberField o = (NumberField) other;
      // Unknown fields take part in equality. Two messages with the same value, validations and
      // defaultValue still differ if one carries extra tags from decoding.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(value, o.value)
          && validations.equals(o.validations)
          && Internal.equals(defaultValue, o.defaultValue);
    }

    @Override
    public int hashCode() {
      // The cached hash uses 0 to mean "not computed yet". A message whose real hash is 0
      // recomputes it on every call. Caching is sound only because every field is final and the
      // validations list is an immutable copy.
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
      // Null strings and an empty list are left out of the text. Every part starts with a
      // separator.
      if (value != null) builder.append(", value=").append(value);
      if (!validations.isEmpty()) builder.append(", validations=").append(validations);
      if (defaultValue != null) builder.append(", defaultValue=").append(defaultValue);
      return StringUtils3.replaceAndAppend(builder, 0,2, "NumberField{", '}');
    }

    public static final class Builder extends Message.Builder<NumberField, Builder> {
      public String value;
      public List<Validation> validations;
      public String defaultValue;
      public Builder() {
        // The list starts out empty and mutable, so decode() can append to it directly without a
        // setter call.
        validations = Internal.newMutableList();
      }

      @Override
      public NumberField build() {
        return new NumberField(value, validations, defaultValue, buildUnknownFields());
      }

      public Builder value(String value) {
        this.value = value;
        return this;
      }

      public Builder validations(List<Validation> validations) {
        Internal.checkElementsNotNull(validations);
        // The caller's list is kept as is, not copied. Nulls are checked now, but later changes to
        // that list still show up until build() copies it.
        this.validations = validations;
        return this;
      }

      public Builder defaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
        return this;
      }
    }

    public static final class ProtoAdapter_NumberField extends ProtoAdapter<NumberField> {
      public ProtoAdapter_NumberField() {
        // Messages nest as length-delimited values, which is why encodedSize() has to be exact.
        super(FieldEncoding.LENGTH_DELIMITED, NumberField.class);
      }

      @Override
      public int encodedSize(NumberField value) {
        // This sum must match exactly what encode() writes. Any field added to encode() needs the
        // same term here, or the length prefix of an enclosing message will be wrong.
        return (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.value) : 0)
            + Validation.ADAPTER.asRepeated().encodedSizeWithTag(2, value.validations)
            + (value.defaultValue != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.defaultValue) : 0)
            + value.unknownFields().d();
      }

      @Override
      public void encode(ProtoWriter writer, NumberField value) throws IOException {
        if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
        Validation.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.validations);
        if (value.defaultValue != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.defaultValue);
        // Unknown fields are written after the known ones. Null strings and an empty validations
        // list write nothing at all.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public NumberField decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token bounds this message. nextTag() returns -1 at its end, and endMessage() must
        // receive the same token.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.value(ProtoAdapter.STRING.decode(reader)); break;
            // Each occurrence of tag 2 appends one element. Tags 1 and 3 go through setters
            // instead, so if they repeat, the last one wins.
            case 2: builder.validations.add(Validation.ADAPTER.decode(reader)); break;
            case 3: builder.defaultValue(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              // Unrecognized tags are read by their wire type and kept, so re-encoding this
              // message writes them back out unchanged.
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public NumberField redact(NumberField value) {
        Builder builder = value.newBuilder();
        // Nested Validation messages are redacted one by one. The string fields are kept, because
        // none is marked for redaction.
        Internal.redactElements(builder.validations, Validation.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }



  /**
   * A selectable field whose options come either from a binding or from a fixed set of value pairs
   * (see the Builder setters), plus selection limits, rules and custom values.
   */
  public static final class SelectField extends Message<SelectField, SelectField.Builder> {

    public static final ProtoAdapter<SelectField> ADAPTER = new ProtoAdapter_SelectField();

    @WireField(
            tag = 1,
            adapter = "com.zoho.eventz.proto.form.FormField$SelectField$BoundedValues#ADAPTER"
    )
    public final BoundedValues binding;

    @WireField(
            tag = 2,
            adapter = "com.zoho.eventz.proto.form.FormField$SelectField$ValuePairs#ADAPTER"
    )
    public final ValuePairs values;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> selectedValues;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean multiple;

    @WireField(
        tag = 5,
        adapter = "com.zoho.eventz.proto.form.FormField$SelectField$SelectFieldType#ADAPTER"
    )
    public final SelectFieldType fieldType;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer minSelectionCount;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean allowAddition;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer maxSelectionCount;

    @WireField(
            tag = 9,
            adapter = "com.zoho.eventz.proto.form.FormField$Rule#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Rule> rules;

    @WireField(
            tag = 10,
            adapter = "com.zoho.eventz.proto.form.FormField$SelectField$ValuePair#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ValuePair> customValues;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isCustomValuesGrowable;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> defaultValues;

    public static final class Builder extends Message.Builder<SelectField, Builder> {
      /**
       * These fields are public, so assigning binding or values directly skips the clearing done
       * by the setters, and build() can then receive both as non-null.
       */
      public BoundedValues binding;
      public List<String> selectedValues;
      public List<Rule> rules;
      public List<ValuePair> customValues;
      public List<String> defaultValues;
      public Boolean multiple;
      public SelectFieldType fieldType;
      public Integer minSelectionCount;
      public Boolean allowAddition;
      public Integer maxSelectionCount;
      public Boolean isCustomValuesGrowable;
      public ValuePairs values;

      public Builder() {
        selectedValues = Internal.newMutableList();
        rules = Internal.newMutableList();
        customValues = Internal.newMutableList();
        defaultValues = Internal.newMutableList();
      }

      // binding and values exclude each other: setting one clears the other
      public Builder binding(BoundedValues binding) {
        this.binding = binding;
        this.values = null;
        return this;
      }

      /**
       * The last of binding() and values() to be called wins. Calling values(null) also clears
       * binding.
       */
      public Builder values(ValuePairs values) {
        this.values = values;
        this.binding = null;
        return this;
      }
      public Builder selectedValues(List<String> selectedValues) {
        Internal.checkElementsNotNull(selectedValues);
        this.selectedValues = selectedValues;
        return this;
      }

      public Builder multiple(Boolean multiple) {
        this.multiple = multiple;
        return this;
      }

      public Builder fieldType(SelectFieldType fieldType) {
        this.fieldType = fieldType;
        return this;
      }

      public Builder minSelectionCount(Integer minSelectionCount) {
        this.minSelectionCount = minSelectionCount;
        return this;
      }

      public Builder allowAddition(Boolean allowAddition) {
        this.allowAddition = allowAddition;
        return this;
      }

      public Builder maxSelectionCount(Integer maxSelectionCount) {
        this.maxSelectionCount = maxSelectionCount;
        return this;
      }

      public Builder rules(List<Rule> rules) {
        Internal.checkElementsNotNull(rules);
        this.rules = rules;
        return this;
      }

      public Builder customValues(List<ValuePair> customValues) {
        Internal.checkElementsNotNull(customValues);
        this.customValues = customValues;
        return this;
      }

      public Builder isCustomValuesGrowable(Boolean isCustomValuesGrowable) {
        this.isCustomValuesGrowable = isCustomValuesGrowable;
        return this;
      }

      public Builder defaultValues(List<String> defaultValues) {
        Internal.checkElementsNotNull(defaultValues);
        this.defaultValues = defaultValues;
        return this;
      }

      @Override
      public SelectField build() {
        // The arguments are positional. Their order must follow the SelectField constructor
        // exactly, because several neighbouring parameters share a type (Boolean, Integer, List).
        return new SelectField(selectedValues, multiple, fieldType, minSelectionCount, allowAddition, maxSelectionCount, rules, customValues,isCustomValuesGrowable, defaultValues, binding, values, buildUnknownFields());
      }
    }

    /**
     * Three optional strings. Each is written only when it is non-null.
     */
    public static final class BoundedValues extends Message<BoundedValues, BoundedValues.Builder> {
      public static final String DEFAULT_BINDING = "";

      public static final String DEFAULT_KEY = "";

      public static final String DEFAULT_VALUE = "";

      private static final long serialVersionUID = 0L;

      public static final ProtoAdapter<BoundedValues> ADAPTER = new ProtoAdapter_BoundedValues();

      @WireField(
              tag = 1,
              adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String binding;

      @WireField(
              tag = 2,
              adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String key;

      @WireField(
              tag = 3,
              adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String value;


      public BoundedValues(String binding, String key, String value) {
        this(binding, key, value, Pr.Q);
      }

      public BoundedValues(String binding, String key, String value, Pr unknownFields) {
        super(ADAPTER, unknownFields);
        this.binding = binding;
        this.key = key;
        this.value = value;
      }

      @SuppressWarnings("deprecation")
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.binding = binding;
        builder.key = key;
        builder.value = value;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BoundedValues)) return false;
        BoundedValues o = (BoundedValues) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(binding, o.binding)
                && Internal.equals(key, o.key)
                && Internal.equals(value, o.value);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (binding != null ? binding.hashCode() : 0);
          result = result * 37 + (key != null ? key.hashCode() : 0);
          result = result * 37 + (value != null ? value.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (binding != null) builder.append(", binding=").append(binding);
        if (key != null) builder.append(", key=").append(key);
        if (value != null) builder.append(", value=").append(value);
        return StringUtils3.replaceAndAppend(builder, 0,2, "BoundedValues{", '}');
      }

      public static final class Builder extends Message.Builder<BoundedValues, Builder> {
        public String binding;
        public String key;
        public String value;

        @Override
        public BoundedValues build() {
          return new BoundedValues(binding, key, value, buildUnknownFields());
        }

        public Builder binding(String binding) {
          this.binding = binding;
          return this;
        }
        public Builder key(String key) {
          this.key = key;
          return this;
        }

        public Builder value(String value) {
          this.value = value;
          return this;
        }
      }

      public static final class ProtoAdapter_BoundedValues extends ProtoAdapter<BoundedValues> {
        public ProtoAdapter_BoundedValues() {
          super(FieldEncoding.LENGTH_DELIMITED, BoundedValues.class);
        }

        @Override
        public int encodedSize(BoundedValues value) {
          return (value.binding != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.binding) : 0)
                  + (value.key != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.key) : 0)
                  + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.value) : 0)
                  + value.unknownFields().d();
        }

        @Override
        public void encode(ProtoWriter writer, BoundedValues value) throws IOException {
          if (value.binding != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.binding);
          if (value.key != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.key);
          if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.value);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public BoundedValues decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.binding(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.key(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.value(ProtoAdapter.STRING.decode(reader)); break;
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
        public BoundedValues redact(BoundedValues value) {
          Builder builder = value.newBuilder();
          // There are no nested messages here, so redacting only drops the unknown fields.
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * One option, made of display text and its value.
     */
    public static final class ValuePair extends Message<ValuePair, ValuePair.Builder> {
      public static final String DEFAULT_VALUE = "";

      private static final long serialVersionUID = 0L;

      public static final ProtoAdapter<ValuePair> ADAPTER = new ProtoAdapter_ValuePair();

      @WireField(
              tag = 1,
              adapter = "com.zoho.eventz.proto.community.LocalizedString#ADAPTER"
      )
      public final LocalizedString text;

      @WireField(
              tag = 2,
              adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String value;

      public ValuePair(LocalizedString text, String value) {
        this(text, value, Pr.Q);
      }

      public ValuePair(LocalizedString text, String value, Pr unknownFields) {
        super(ADAPTER, unknownFields);
        this.text = text;
        this.value = value;
      }

      @SuppressWarnings("deprecation")
      @Override
      public Builder newBuilder() {
        Builder builder =  new Builder();
        builder.text = text;
        builder.value = value;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ValuePair)) return false;
        ValuePair o = (ValuePair) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(text, o.text)
                && Internal.equals(value, o.value);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (text != null ? text.hashCode() : 0);
          result = result * 37 + (value != null ? value.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (text != null) builder.append(", text=").append(text);
        if (value != null) builder.append(", value=").append(value);
        return StringUtils3.replaceAndAppend(builder, 0,2, "ValuePair{", '}');
      }

      public static final class Builder extends Message.Builder<ValuePair, Builder> {
        public LocalizedString text;
        public String value;

        @Override
        public ValuePair build() {
          return new ValuePair(text, value, buildUnknownFields());
        }

        public Builder text(LocalizedString text) {
          this.text = text;
          return this;
        }
        public Builder value(String value) {
          this.value = value;
          return this;
        }
      }

      public static final class ProtoAdapter_ValuePair extends ProtoAdapter<ValuePair> {
        public ProtoAdapter_ValuePair() {
          super(FieldEncoding.LENGTH_DELIMITED, ValuePair.class);
        }

        @Override
        public int encodedSize(ValuePair value) {
          return (value.text != null ? LocalizedString.ADAPTER.encodedSizeWithTag(1, value.text) : 0)
                  + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.value) : 0)
                  + value.unknownFields().d();
        }

        @Override
        public void encode(ProtoWriter writer, ValuePair value) throws IOException {
          if (value.text != null) LocalizedString.ADAPTER.encodeWithTag(writer, 1, value.text);
          if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public ValuePair decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.text(LocalizedString.ADAPTER.decode(reader)); break;
              case 2: builder.value(ProtoAdapter.STRING.decode(reader)); break;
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
        public ValuePair redact(ValuePair value) {
          Builder builder = value.newBuilder();
          // The nested text is redacted through its own adapter. A null text stays null.
          if (builder.text != null) builder.text = LocalizedString.ADAPTER.redact(builder.text);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    public enum SelectFieldType implements WireEnum {
      DROP_DOWN(1),
      RADIO(2),

      CHECKBOX(3);

      /**
       * The adapter maps each constant to the number returned by getValue(), not to its ordinal.
       * Reordering the constants leaves the encoding unchanged, but changing the numbers in
       * parentheses does not.
       */
      public static final ProtoAdapter<SelectFieldType> ADAPTER = ProtoAdapter.newEnumAdapter(SelectFieldType.class);
      private final int value;

      SelectFieldType(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static SelectFieldType fromValue(int value) {
        // Numbers with no constant, such as 0 or 4, return null instead of throwing. Callers must
        // handle null, because no constant uses 0.
        switch (value) {
          case 1: return DROP_DOWN;
          case 2: return RADIO;
          case 3: return CHECKBOX;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return this.value;
      }
    }
  }
}
