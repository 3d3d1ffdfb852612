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

import unnamed.HashCombiner;
import unnamed.Pr;

/**
 * Wire message for one form field. Tags 15 to 24 act as a one-of group: each builder setter for
 * them clears the other nine, so a builder holds at most one field kind.
 */
public final class FormField extends Message<FormField, FormField.Builder> {
  public static final ProtoAdapter<FormField> ADAPTER = new ProtoAdapter_FormField();

  /**
   * Tag numbers, not names, identify fields on the wire. Renaming is harmless, but renumbering
   * breaks data already encoded.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userDefinedFieldName;

  @WireField(
      tag = 3,
      adapter = "com.zoho.eventz.proto.community.LocalizedString#ADAPTER"
  )
  public final LocalizedString title;

  @WireField(
      tag = 4,
      adapter = "com.zoho.eventz.proto.community.LocalizedString#ADAPTER"
  )
  public final LocalizedString subtitle;

  @WireField(
      tag = 5,
      adapter = "com.zoho.eventz.proto.community.LocalizedString#ADAPTER"
  )
  public final LocalizedString placeholder;

  @WireField(
      tag = 6,
      adapter = "com.zoho.eventz.proto.community.LocalizedString#ADAPTER"
  )
  public final LocalizedString helpText;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enabled;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean locked;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isPii;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isBuiltIn;

  @WireField(
      tag = 11,
      adapter = "com.zoho.eventz.proto.form.FieldReference#ADAPTER"
  )
  public final FieldReference fieldReference;

  @WireField(
      tag = 12,
      adapter = "com.zoho.eventz.proto.form.FormField$FieldLayout#ADAPTER"
  )
  public final FieldLayout layout;

  @WireField(
      tag = 13,
      adapter = "com.zoho.eventz.proto.form.Criteria#ADAPTER"
  )
  public final Criteria visibilityCriteria;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isePHI;

  @WireField(
      tag = 15,
      adapter = "com.zoho.eventz.proto.form.FormField$TextField#ADAPTER"
  )
  public final TextField text;

  @WireField(
      tag = 16,
      adapter = "com.zoho.eventz.proto.form.FormField$TextAreaField#ADAPTER"
  )
  public final TextAreaField textArea;

  @WireField(
      tag = 17,
      adapter = "com.zoho.eventz.proto.form.FormField$NumberField#ADAPTER"
  )
  public final NumberField number;

  @WireField(
      tag = 18,
      adapter = "com.zoho.eventz.proto.form.FormField$CheckboxField#ADAPTER"
  )
  public final CheckboxField checkbox;

  @WireField(
      tag = 19,
      adapter = "com.zoho.eventz.proto.form.FormField$SelectField#ADAPTER"
  )
  public final SelectField select;

  @WireField(
      tag = 20,
      adapter = "com.zoho.eventz.proto.form.FormField$DateField#ADAPTER"
  )
  public final DateField date;

  @WireField(
      tag = 21,
      adapter = "com.zoho.eventz.proto.form.FormField$AddressField#ADAPTER"
  )
  public final AddressField address;

  @WireField(
      tag = 22,
      adapter = "com.zoho.eventz.proto.form.FormField$TimeField#ADAPTER"
  )
  public final TimeField time;

  @WireField(
      tag = 23,
      adapter = "com.zoho.eventz.proto.form.FormField$RatingField#ADAPTER"
  )
  public final RatingField rating;

  @WireField(
      tag = 24,
      adapter = "com.zoho.eventz.proto.form.FormField$FilePickerField#ADAPTER"
  )
  public final FilePickerField filePicker;

  public static final class Rule extends Message<Rule, Rule.Builder> {
    /**
     * Neither build nor decode applies these defaults; an absent id or operation stays null.
     */
    public static final String DEFAULT_ID = "";

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Rule> ADAPTER = new ProtoAdapter_Rule();

    public static final Operation DEFAULT_OPERATION = Operation.EQUALS;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    @WireField(
        tag = 2,
        adapter = "com.zoho.eventz.proto.form.Operation#ADAPTER"
    )
    public final Operation operation;

    @WireField(
        tag = 3,
        label = WireField.Label.REPEATED,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final List<String> operationValue;

    @WireField(
        tag = 4,
        adapter = "com.zoho.eventz.proto.form.FormGroup#ADAPTER"
    )
    public final FormGroup ruleSubForm;

    public Rule(String id, Operation operation, List<String> operationValue, FormGroup ruleSubForm) {
      this(id, operation, operationValue, ruleSubForm, Pr.Q);
    }

    public Rule(String id, Operation operation, List<String> operationValue, FormGroup ruleSubForm, Pr unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.operation = operation;
      // The built Rule gets its own unmodifiable list, so later edits to the builder's list do not
      // reach it.
      this.operationValue = Internal.immutableCopyOf("operationValue", operationValue);
      this.ruleSubForm = ruleSubForm;
    }

    @java.lang.Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.operation = operation;
      // The builder gets a mutable list of its own, so editing it leaves this Rule unchanged.
      builder.operationValue = Internal.copyOf("operationValue", operationValue);
      builder.ruleSubForm = ruleSubForm;
      // Unknown fields are carried over so that a rebuilt Rule still encodes them.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Rule)) return false;
      Rule o = (Rule) other;
      // Unknown fields count toward equality, so two Rules with equal known fields but different
      // unknown data are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(id, o.id)
          && Internal.equals(operation, o.operation)
          && operationValue.equals(o.operationValue)
          && Internal.equals(ruleSubForm, o.ruleSubForm);
    }

    @Override
    public int hashCode() {
      // A cached value of 0 means not yet computed. A Rule whose hash really is 0 is recomputed on
      // every call.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Each step multiplies by 37 before adding, so field order matters. Null fields add 0.
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + (operation != null ? operation.hashCode() : 0);
        result = result * 37 + operationValue.hashCode();
        result = result * 37 + (ruleSubForm != null ? ruleSubForm.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Null fields and an empty operationValue are left out of the text.
      if (id != null) builder.append(", id=").append(id);
      if (operation != null) builder.append(", operation=").append(operation);
      if (!operationValue.isEmpty()) builder.append(", operationValue=").append(operationValue);
      if (ruleSubForm != null) builder.append(", ruleSubForm=").append(ruleSubForm);
      return HashCombiner.h(builder, 0, 2, "Rule{", '}');
    }

    public static final class Builder extends Message.Builder<Rule, Builder> {
      public String id;

      public Operation operation;

      public List<String> operationValue;

      public FormGroup ruleSubForm;

      /**
       * Starts with an empty list, so decode can append to it and operationValue is never null
       * here.
       */
      public Builder() {
        operationValue = Internal.newMutableList();
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder operation(Operation operation) {
        this.operation = operation;
        return this;
      }

      public Builder operationValue(List<String> operationValue) {
        // This rejects a list with null elements. The list itself is stored as passed, so the
        // caller's later changes show up until build.
        Internal.checkElementsNotNull(operationValue);
        this.operationValue = operationValue;
        return this;
      }

      public Builder ruleSubForm(FormGroup ruleSubForm) {
        this.ruleSubForm = ruleSubForm;
        return this;
      }

      @java.lang.Override
      public Rule build() {
        return new Rule(id, operation, operationValue, ruleSubForm, buildUnknownFields());
      }
    }

    public static final class ProtoAdapter_Rule extends ProtoAdapter<Rule> {
      public ProtoAdapter_Rule() {
        // A nested message is written as a length-prefixed byte run.
        super(FieldEncoding.LENGTH_DELIMITED, Rule.class);
      }

      /**
       * This must add up exactly what encode writes, with the same null checks and tags. A
       * mismatch corrupts the length prefix when this Rule is nested.
       */
      @Override
      public int encodedSize(Rule value) {
        return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
            + (value.operation != null ? Operation.ADAPTER.encodedSizeWithTag(2, value.operation) : 0)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.operationValue)
            + (value.ruleSubForm != null ? FormGroup.ADAPTER.encodedSizeWithTag(4, value.ruleSubForm) : 0)
            + value.unknownFields().d();
      }

      @Override
      public void encode(ProtoWriter writer, Rule value) throws IOException {
        // Known fields go out in tag order 1 to 4, and the unknown field bytes always go last.
        if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        if (value.operation != null) Operation.ADAPTER.encodeWithTag(writer, 2, value.operation);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.operationValue);
        if (value.ruleSubForm != null) FormGroup.ADAPTER.encodeWithTag(writer, 4, value.ruleSubForm);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Rule decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message. Every tag not handled below is kept as an
        // unknown field, so decoding and then re-encoding keeps it.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: {
              // An operation number that Operation does not know is kept as an unknown varint
              // under tag 2 instead of failing the decode. In that case operation stays null.
              try {
                builder.operation(Operation.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Each occurrence of tag 3 appends, so values keep their wire order and duplicates are
            // kept.
            case 3: builder.operationValue.add(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.ruleSubForm(FormGroup.ADAPTER.decode(reader)); break;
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
      public Rule redact(Rule value) {
        // Redaction keeps id, operation and operationValue, and redacts ruleSubForm recursively.
        // Unknown fields are dropped because their content cannot be inspected.
        Builder builder = value.newBuilder();
        if (builder.ruleSubForm != null) builder.ruleSubForm = FormGroup.ADAPTER.redact(builder.ruleSubForm);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The numbers are the wire values, so they must not change. An unknown number is never mapped to
   * a constant.
   */
  public enum FieldLayout implements WireEnum {
    ONE_COLUMN(1),

    TWO_COLUMN(2);

    public static final ProtoAdapter<FieldLayout> ADAPTER = ProtoAdapter.newEnumAdapter(FieldLayout.class);

    private final int value;

    FieldLayout(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number other than 1 or 2.
     */
    public static FieldLayout fromValue(int value) {
      switch (value) {
        case 1: return ONE_COLUMN;
        case 2: return TWO_COLUMN;
        default: return null;
      }
    }
  }


  public static final class Builder extends Message.Builder<FormField, Builder> {
    public String id;

    public String userDefinedFieldName;

    public LocalizedString title;

    public LocalizedString subtitle;

    public LocalizedString placeholder;

    public LocalizedString helpText;

    public Boolean enabled;

    public Boolean locked;

    public Boolean isPii;

    public Boolean isBuiltIn;

    public FieldReference fieldReference;

    public FieldLayout layout;

    public Criteria visibilityCriteria;

    public Boolean isePHI;

    public TextField text;

    public TextAreaField textArea;

    public NumberField number;

    public CheckboxField checkbox;

    public SelectField select;

    public DateField date;

    public AddressField address;

    public TimeField time;

    public RatingField rating;

    public FilePickerField filePicker;

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder userDefinedFieldName(String userDefinedFieldName) {
      this.userDefinedFieldName = userDefinedFieldName;
      return this;
    }

    public Builder title(LocalizedString title) {
      this.title = title;
      return this;
    }

    public Builder subtitle(LocalizedString subtitle) {
      this.subtitle = subtitle;
      return this;
    }

    public Builder placeholder(LocalizedString placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    public Builder helpText(LocalizedString helpText) {
      this.helpText = helpText;
      return this;
    }

    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public Builder locked(Boolean locked) {
      this.locked = locked;
      return this;
    }

    public Builder isPii(Boolean isPii) {
      this.isPii = isPii;
      return this;
    }

    public Builder isBuiltIn(Boolean isBuiltIn) {
      this.isBuiltIn = isBuiltIn;
      return this;
    }

    public Builder fieldReference(FieldReference fieldReference) {
      this.fieldReference = fieldReference;
      return this;
    }

    public Builder layout(FieldLayout layout) {
      this.layout = layout;
      return this;
    }

    public Builder visibilityCriteria(Criteria visibilityCriteria) {
      this.visibilityCriteria = visibilityCriteria;
      return this;
    }

    public Builder isePHI(Boolean isePHI) {
      this.isePHI = isePHI;
      return this;
    }

    /**
     * Setting one kind nulls every other kind. A new kind must be cleared here and in each sibling
     * setter, or two kinds could be set at once.
     */
    public Builder text(TextField text) {
      this.text = text;
      this.textArea = null;
      this.number = null;
      this.checkbox = null;
      this.select = null;
      this.date = null;
      this.address = null;
      this.time = null;
      this.rating = null;
      this.filePicker = null;
      return this;
    }

    public Builder textArea(TextAreaField textArea) {
      this.textArea = textArea;
      this.text = null;
      this.number = null;
      this.checkbox = null;
      this.select = null;
      this.date = null;
      this.address = null;
      this.time = null;
      this.rating = null;
      this.filePicker = null;
      return this;
    }

    public Builder number(NumberField number) {
      this.number = number;
      this.text = null;
      this.textArea = null;
      this.checkbox = null;
      this.select = null;
      this.date = null;
      this.address = null;
      this.time = null;
      this.rating = null;
      this.filePicker = null;
      return this;
    }

    public Builder checkbox(CheckboxField checkbox) {
      this.checkbox = checkbox;
      this.text = null;
      this.textArea = null;
      this.number = null;
      this.select = null;
      this.date = null;
      this.address = null;
      this.time = null;
      this.rating = null;
      this.filePicker = null;
      return this;
    }

    public Builder select(SelectField select) {
      this.select = select;
      this.text = null;
      this.textArea = null;
      this.number = null;
      this.checkbox = null;
      this.date = null;
      this.address = null;
      this.time = null;
      this.rating = null;
      this.filePicker = null;
      return this;
    }

    public Builder date(DateField date) {
      this.date = date;
      this.text = null;
      this.textArea = null;
      this.number = null;
      this.checkbox = null;
      this.select = null;
      this.address = null;
      this.time = null;
      this.rating = null;
      this.filePicker = null;
      return this;
    }

    public Builder address(AddressField address) {
      this.address = address;
      this.text = null;
      this.textArea = null;
      this.number = null;
      this.checkbox = null;
      this.select = null;
      this.date = null;
      this.time = null;
      this.rating = null;
      this.filePicker = null;
      return this;
    }

    public Builder time(TimeField time) {
      this.time = time;
      this.text = null;
      this.textArea = null;
      this.number = null;
      this.checkbox = null;
      this.select = null;
      this.date = null;
      this.address = null;
      this.rating = null;
      this.filePicker = null;
      return this;
    }

    public Builder rating(RatingField rating) {
      this.rating = rating;
      this.text = null;
      this.textArea = null;
      this.number = null;
      this.checkbox = null;
      this.select = null;
      this.date = null;
      this.address = null;
      this.time = null;
      this.filePicker = null;
      return this;
    }

    public Builder filePicker(FilePickerField filePicker) {
      this.filePicker = filePicker;
      this.text = null;
      this.textArea = null;
      this.number = null;
      this.checkbox = null;
      this.select = null;
      this.date = null;
      this.address = null;
      this.time = null;
      this.rating = null;
      return this;
    }

    @java.lang.Override
    public FormField build() {
      // Arguments are positional and must follow the FormField constructor's parameter order.
      // Swapping two fields of the same type would compile without error.
      return new FormField(id, userDefinedFieldName, title, subtitle, placeholder, helpText, enabled, locked, isPii, isBuiltIn, fieldReference, layout, visibilityCriteria, isePHI, text, textArea, number, checkbox, select, date, address, time, rating, filePicker, buildUnknownFields());
    }
  }
}
