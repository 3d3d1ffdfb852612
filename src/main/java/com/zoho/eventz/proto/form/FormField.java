package com.zoho.eventz.proto.form;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.zoho.eventz.proto.community.LocalizedString;

import unnamed.ByteString;

/**
 * Immutable message: all fields are final and may be null when unset. Changes go through
 * newBuilder, which copies every field plus the unknown fields.
 */
public final class FormField extends Message<FormField, FormField.Builder> {
  /**
   * Passed to the superclass by every instance. Being static, it is set up before any instance is
   * built.
   */
  public static final ProtoAdapter<FormField> ADAPTER = new ProtoAdapter_FormField();

  /**
   * Kept fixed at 0 so the serialized form does not depend on a computed class fingerprint.
   */
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_USERDEFINEDFIELDNAME = "";

  /**
   * The DEFAULT_ constants are never substituted by the constructor. An unset field stays null, so
   * callers wanting the effective value of enabled, locked, isPii, isBuiltIn, layout or isePHI
   * must fall back to these themselves; enabled is the only flag that defaults to true.
   */
  public static final Boolean DEFAULT_ENABLED = true;

  public static final Boolean DEFAULT_LOCKED = false;

  public static final Boolean DEFAULT_ISPII = false;

  public static final Boolean DEFAULT_ISBUILTIN = false;

  public static final FieldLayout DEFAULT_LAYOUT = FieldLayout.ONE_COLUMN;

  public static final Boolean DEFAULT_ISEPHI = false;

  /**
   * Tag numbers identify fields in the encoded bytes. Changing or reusing one makes existing
   * encoded data decode into the wrong field.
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

  /**
   * The adapter string names the nested enum by its binary name, with $ separating FormField and
   * FieldLayout, because it is resolved reflectively.
   */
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

  /**
   * Tags 15 to 24 are the field-type variants; at most one of them may be non-null, which the full
   * constructor enforces.
   */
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

  public FormField(String id, String userDefinedFieldName, LocalizedString title,
      LocalizedString subtitle, LocalizedString placeholder, LocalizedString helpText,
      Boolean enabled, Boolean locked, Boolean isPii, Boolean isBuiltIn,
      FieldReference fieldReference, FieldLayout layout, Criteria visibilityCriteria,
      Boolean isePHI, TextField text, TextAreaField textArea, NumberField number,
      CheckboxField checkbox, SelectField select, DateField date, AddressField address,
      TimeField time, RatingField rating, FilePickerField filePicker) {
    // Convenience form for building without unknown fields; it goes through the full constructor,
    // so the variant check still applies.
    this(id, userDefinedFieldName, title, subtitle, placeholder, helpText, enabled, locked, isPii, isBuiltIn, fieldReference, layout, visibilityCriteria, isePHI, text, textArea, number, checkbox, select, date, address, time, rating, filePicker, ByteString.EMPTY);
  }

  public FormField(String id, String userDefinedFieldName, LocalizedString title,
      LocalizedString subtitle, LocalizedString placeholder, LocalizedString helpText,
      Boolean enabled, Boolean locked, Boolean isPii, Boolean isBuiltIn,
      FieldReference fieldReference, FieldLayout layout, Criteria visibilityCriteria,
      Boolean isePHI, TextField text, TextAreaField textArea, NumberField number,
      CheckboxField checkbox, SelectField select, DateField date, AddressField address,
      TimeField time, RatingField rating, FilePickerField filePicker, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The field type variants are mutually exclusive.
    if (Internal.countNonNull(text, textArea, number, checkbox, select, date, address, time, rating, filePicker) > 1) {
      // Zero variants is allowed; only two or more set together is rejected. The check runs before
      // any field is assigned, so no instance with two variants can exist, and a Builder that sets
      // two variants fails here at build time.
      throw new IllegalArgumentException("at most one of text, textArea, number, checkbox, select, date, address, time, rating, filePicker may be non-null");
    }
    this.id = id;
    this.userDefinedFieldName = userDefinedFieldName;
    this.title = title;
    this.subtitle = subtitle;
    this.placeholder = placeholder;
    this.helpText = helpText;
    this.enabled = enabled;
    this.locked = locked;
    this.isPii = isPii;
    this.isBuiltIn = isBuiltIn;
    this.fieldReference = fieldReference;
    this.layout = layout;
    this.visibilityCriteria = visibilityCriteria;
    this.isePHI = isePHI;
    this.text = text;
    this.textArea = textArea;
    this.number = number;
    this.checkbox = checkbox;
    this.select = select;
    this.date = date;
    this.address = address;
    this.time = time;
    this.rating = rating;
    this.filePicker = filePicker;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.userDefinedFieldName = userDefinedFieldName;
    builder.title = title;
    builder.subtitle = subtitle;
    builder.placeholder = placeholder;
    builder.helpText = helpText;
    builder.enabled = enabled;
    builder.locked = locked;
    builder.isPii = isPii;
    builder.isBuiltIn = isBuiltIn;
    builder.fieldReference = fieldReference;
    builder.layout = layout;
    builder.visibilityCriteria = visibilityCriteria;
    builder.isePHI = isePHI;
    builder.text = text;
    builder.textArea = textArea;
    builder.number = number;
    builder.checkbox = checkbox;
    builder.select = select;
    builder.date = date;
    builder.address = address;
    builder.time = time;
    builder.rating = rating;
    builder.filePicker = filePicker;
    // Unknown fields are copied into the builder so a decode, modify and re-encode round trip
    // keeps data this class has no field for.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FormField)) return false;
    FormField o = (FormField) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognised bytes are not equal. Every other field is compared null-safely.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(userDefinedFieldName, o.userDefinedFieldName)
        && Internal.equals(title, o.title)
        && Internal.equals(subtitle, o.subtitle)
        && Internal.equals(placeholder, o.placeholder)
        && Internal.equals(helpText, o.helpText)
        && Internal.equals(enabled, o.enabled)
        && Internal.equals(locked, o.locked)
        && Internal.equals(isPii, o.isPii)
        && Internal.equals(isBuiltIn, o.isBuiltIn)
        && Internal.equals(fieldReference, o.fieldReference)
        && Internal.equals(layout, o.layout)
        && Internal.equals(visibilityCriteria, o.visibilityCriteria)
        && Internal.equals(isePHI, o.isePHI)
        && Internal.equals(text, o.text)
        && Internal.equals(textArea, o.textArea)
        && Internal.equals(number, o.number)
        && Internal.equals(checkbox, o.checkbox)
        && Internal.equals(select, o.select)
        && Internal.equals(date, o.date)
        && Internal.equals(address, o.address)
        && Internal.equals(time, o.time)
        && Internal.equals(rating, o.rating)
        && Internal.equals(filePicker, o.filePicker);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
    // message whose real hash comes out as 0 is recomputed on every call, which is slower but
    // still correct. Every field is folded in with the factor 37, unknown fields first, so
    // changing the field order changes the hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (userDefinedFieldName != null ? userDefinedFieldName.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (subtitle != null ? subtitle.hashCode() : 0);
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      result = result * 37 + (helpText != null ? helpText.hashCode() : 0);
      result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
      result = result * 37 + (locked != null ? locked.hashCode() : 0);
      result = result * 37 + (isPii != null ? isPii.hashCode() : 0);
      result = result * 37 + (isBuiltIn != null ? isBuiltIn.hashCode() : 0);
      result = result * 37 + (fieldReference != null ? fieldReference.hashCode() : 0);
      result = result * 37 + (layout != null ? layout.hashCode() : 0);
      result = result * 37 + (visibilityCriteria != null ? visibilityCriteria.hashCode() : 0);
      result = result * 37 + (isePHI != null ? isePHI.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (textArea != null ? textArea.hashCode() : 0);
      result = result * 37 + (number != null ? number.hashCode() : 0);
      result = result * 37 + (checkbox != null ? checkbox.hashCode() : 0);
      result = result * 37 + (select != null ? select.hashCode() : 0);
      result = result * 37 + (date != null ? date.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + (time != null ? time.hashCode() : 0);
      result = result * 37 + (rating != null ? rating.hashCode() : 0);
      result = result * 37 + (filePicker != null ? filePicker.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (userDefinedFieldName != null) builder.append(", userDefinedFieldName=").append(userDefinedFieldName);
    if (title != null) builder.append(", title=").append(title);
    if (subtitle != null) builder.append(", subtitle=").append(subtitle);
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    if (helpText != null) builder.append(", helpText=").append(helpText);
    if (enabled != null) builder.append(", enabled=").append(enabled);
    if (locked != null) builder.append(", locked=").append(locked);
    if (isPii != null) builder.append(", isPii=").append(isPii);
    if (isBuiltIn != null) builder.append(", isBuiltIn=").append(isBuiltIn);
    if (fieldReference != null) builder.append(", fieldReference=").append(fieldReference);
    if (layout != null) builder.append(", layout=").append(layout);
    if (visibilityCriteria != null) builder.append(", visibilityCriteria=").append(visibilityCriteria);
    if (isePHI != null) builder.append(", isePHI=").append(isePHI);
    if (text != null) builder.append(", text=").append(text);
    if (textArea != null) builder.append(", textArea=").append(textArea);
    if (number != null) builder.append(", number=").append(number);
    if (checkbox != null) builder.append(", checkbox=").append(checkbox);
    if (select != null) builder.append(", select=").append(select);
    if (date != null) builder.append(", date=").append(date);
    if (address != null) builder.append(", address=").append(address);
    if (time != null) builder.append(", time=").append(time);
    if (rating != null) builder.append(", rating=").append(rating);
    if (filePicker != null) builder.append(", filePicker=").append(filePicker);
    // Each present field is appended with a leading ", ", and this replace swaps the first two
    // characters for "FormField{". When every field is null the builder is empty, the replace end
    // is clamped to length 0, and the result is "FormField{}".
    return builder.replace(0, 2, "FormField{").append('}').toString();
  }

  /**
   * The numbers 1 and 2 are the encoded values. They must stay stable, and fromValue must list the
   * same pairs as the constants.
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
     * Returns null for any value other than 1 or 2 instead of throwing, so callers must handle
     * null for values this enum does not know.
     */
    public static FieldLayout fromValue(int value) {
      switch (value) {
        case 1: return ONE_COLUMN;
        case 2: return TWO_COLUMN;
        default: return null;
      }
    }
  }

}
