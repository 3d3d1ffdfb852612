/*
 * Defines immutable messages that describe one form field, with a binary codec and a mutable
 * builder for each. FormField holds the attributes every field shares and at most one of ten
 * variant sub-messages (text, text area, number, checkbox, select, date, address, time, rating,
 * file picker); several variants nest further messages and enums of their own. Each adapter's
 * decode reads tags into a Builder and calls build, and the constructors reject a message that
 * sets more than one member of an exclusive group. Unknown tags and unrecognized enum numbers are
 * kept as unknown fields and written back after the known fields. redact copies a message into a
 * Builder with newBuilder, swaps nested messages for their redacted forms and drops unknown
 * fields.
 */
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

import okio.ByteString;
import unnamed.MessageStrings;

/**
 * Field values are final and are set only through the constructors. The ten variant fields, tags
 * 15 to 24, form a choice group: the constructor throws if more than one is non-null. Each Builder
 * variant setter clears the other nine, so a message built through the setters or decoded by
 * ProtoAdapter_FormField holds zero or one variant.
 */
public final class FormField extends Message<FormField, FormField.Builder> {
  /**
   * This one adapter instance is passed to super in both constructors and does all sizing,
   * encoding, decoding and redaction of FormField. Enclosing messages reach it through the
   * "#ADAPTER" strings in their WireField annotations, so the field name must stay ADAPTER.
   */
  public static final ProtoAdapter<FormField> ADAPTER = new ProtoAdapter_FormField();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are only published values. No constructor, setter or decode step in
   * this class puts them in place of null, so an unset field stays null and encode leaves it out.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_USERDEFINEDFIELDNAME = "";

  /**
   * DEFAULT_ENABLED is the only true default among FormField's flags; locked, isPii, isBuiltIn and
   * isePHI all default to false.
   */
  public static final Boolean DEFAULT_ENABLED = true;

  public static final Boolean DEFAULT_LOCKED = false;

  public static final Boolean DEFAULT_ISPII = false;

  public static final Boolean DEFAULT_ISBUILTIN = false;

  /**
   * The published layout default is ONE_COLUMN, the constant with wire number 1. As with the other
   * defaults, a FormField whose layout was never set still holds null.
   */
  public static final FieldLayout DEFAULT_LAYOUT = FieldLayout.ONE_COLUMN;

  public static final Boolean DEFAULT_ISEPHI = false;

  /**
   * The tag number in each annotation must match the number that encodedSize, encode and decode
   * use for the same field. Changing it in one place only makes encoded data unreadable by the
   * other places and by other readers of the same format. The adapter string names the codec by
   * class and static field name.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * Like every other singular field here, a second occurrence of tag 2 during decode replaces the
   * first value; nothing is concatenated or merged.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userDefinedFieldName;

  /**
   * The four LocalizedString fields, tags 3 to 6, are nested length-delimited messages. redact
   * passes each non-null one through LocalizedString.ADAPTER.redact.
   */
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

  /**
   * The flags are Boolean rather than boolean, so null (absent) differs from false. A non-null
   * false is still written: for tag 7 that costs two bytes, one key byte (7 << 3 = 56) and one
   * value byte.
   */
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

  /**
   * A nested message encoded under tag 11. redact replaces it with FieldReference.ADAPTER's
   * redacted form.
   */
  @WireField(
      tag = 11,
      adapter = "com.zoho.eventz.proto.form.FieldReference#ADAPTER"
  )
  public final FieldReference fieldReference;

  /**
   * Decoding tag 12 with a number that FieldLayout does not define leaves layout null and keeps
   * the raw number as an unknown field, so encoding the message again writes that number back.
   */
  @WireField(
      tag = 12,
      adapter = "com.zoho.eventz.proto.form.FormField$FieldLayout#ADAPTER"
  )
  public final FieldLayout layout;

  /**
   * A nested message under tag 13. Its decode, encode and redaction all go through
   * Criteria.ADAPTER.
   */
  @WireField(
      tag = 13,
      adapter = "com.zoho.eventz.proto.form.Criteria#ADAPTER"
  )
  public final Criteria visibilityCriteria;

  /**
   * A nullable flag under tag 14 whose published default is false; redact keeps it as it is.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isePHI;

  /**
   * First member of the variant group. Tag 15 takes a one-byte key ((15 << 3) | 2 = 122), while
   * tags 16 to 24 need two-byte keys because 16 << 3 = 128 is past the one-byte varint limit;
   * encodedSize includes that extra byte.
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

  /**
   * Convenience constructor for messages with no unknown fields: it passes ByteString.EMPTY and
   * applies the same variant check as the full constructor.
   */
  public FormField(String id, String userDefinedFieldName, LocalizedString title,
      LocalizedString subtitle, LocalizedString placeholder, LocalizedString helpText,
      Boolean enabled, Boolean locked, Boolean isPii, Boolean isBuiltIn,
      FieldReference fieldReference, FieldLayout layout, Criteria visibilityCriteria,
      Boolean isePHI, TextField text, TextAreaField textArea, NumberField number,
      CheckboxField checkbox, SelectField select, DateField date, AddressField address,
      TimeField time, RatingField rating, FilePickerField filePicker) {
    this(id, userDefinedFieldName, title, subtitle, placeholder, helpText, enabled, locked, isPii, isBuiltIn, fieldReference, layout, visibilityCriteria, isePHI, text, textArea, number, checkbox, select, date, address, time, rating, filePicker, ByteString.EMPTY);
  }

  /**
   * Builder.build and decode, through build, both end here. super(ADAPTER, unknownFields) must
   * come first, as Java requires, and stores the unknown bytes that equals, hashCode and encode
   * read later.
   */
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
      // Going through the Builder setters cannot get here, since each setter clears the other nine
      // variants. Direct assignments can: builder.text = t; builder.date = d; build() counts 2 and
      // throws.
      throw new IllegalArgumentException("at most one of text, textArea, number, checkbox, select, date, address, time, rating, filePicker may be non-null");
    }
    // Arguments are stored as given; a null argument stays null and marks the field as absent.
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

  /**
   * Copies each field straight into the Builder's public fields, bypassing the variant setters.
   * Their clearing is not needed, because this message already holds at most one variant. Edits to
   * the returned builder never change this message.
   */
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
    // Without this line, a message taken through newBuilder and build would lose the unknown tags
    // it was decoded with, and redact's clearUnknownFields would have nothing to clear.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first and must match byte for byte, so two fields that agree on
   * every known value but were decoded from payloads with different extra tags are unequal.
   * Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FormField)) return false;
    FormField o = (FormField) other;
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

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed. A message
   * whose hash really is 0 is recomputed on every call, with the same result. The fields are
   * folded in the same order as equals checks them, and the unknown fields are included, so equal
   * messages get equal hashes.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the total so far by 37 and adds the field's hash, or 0 for null.
      // Field order affects the result: with id hash 5 and every later field null, the total is
      // (u*37 + 5) times 37 once for each of the 23 remaining fields, where u is the
      // unknown-fields hash.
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

  /**
   * Each set field is added as ", name=value"; replace(0, 2, ...) then turns the first ", " into
   * "FormField{". With only id = "a" the text ", id=a" becomes "FormField{id=a}". With nothing
   * set, replace on the empty builder just inserts the prefix, giving "FormField{}". The string
   * shows every set value, redacted or not.
   */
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
    return builder.replace(0, 2, "FormField{").append('}').toString();
  }

  /**
   * The two layout choices with their wire numbers. No constant has the number 0, so a 0 on the
   * wire decodes as an unknown enum value.
   */
  public enum FieldLayout implements WireEnum {
    ONE_COLUMN(1),

    TWO_COLUMN(2);

    /**
     * Must follow the constants, as Java requires of enums. ProtoAdapter.newEnumAdapter gives the
     * codec that FormField and AddressEntry use for their layout fields.
     */
    public static final ProtoAdapter<FieldLayout> ADAPTER = ProtoAdapter.newEnumAdapter(FieldLayout.class);

    private final int value;

    FieldLayout(int value) {
      this.value = value;
    }

    /**
     * The number returned here is what goes on the wire, so renumbering a constant changes how
     * existing encoded data is read.
     */
    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number without a constant, for example fromValue(3). The decoders in
     * this file handle such a number by catching EnumConstantNotFoundException and keeping the
     * number as an unknown field.
     */
    public static FieldLayout fromValue(int value) {
      switch (value) {
        case 1: return ONE_COLUMN;
        case 2: return TWO_COLUMN;
        default: return null;
      }
    }
  }

  /**
   * Mutable collector for FormField values; every field starts null. The fields are public and can
   * be assigned directly, which bypasses the variant clearing done by the setters below and lets
   * build throw if two variants end up set.
   */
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

    /**
     * Each common-attribute setter just stores its argument and returns this for chaining. Passing
     * null unsets the field.
     */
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
     * Sets text and nulls the other nine variants, keeping the choice-group rule true for build.
     * Calling text(null) leaves no variant set at all.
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

    /**
     * Same pattern for textArea (tag 16): after this call only textArea can be non-null among the
     * ten variants.
     */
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

    /**
     * Decoding tag 17 calls this setter, so if a payload holds tag 17 followed by tag 15, the
     * later text(...) call clears this number and the last variant seen wins.
     */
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

    /**
     * Sets the checkbox variant (tag 18) and clears the rest, including any select variant stored
     * earlier.
     */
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

    /**
     * Sets the select variant (tag 19). The SelectField passed in has its own binding/values
     * choice, enforced by SelectField itself.
     */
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

    /**
     * Decoding tag 20 comes through here. A later tag 15 in the same payload would clear this date
     * in turn when text(...) runs.
     */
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

    /**
     * Sets the address variant (tag 21). The AddressField passed in may have any mix of its seven
     * entries set; only the variant choice is checked here.
     */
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

    /**
     * Sets the time variant (tag 22) and clears the nine others.
     */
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

    /**
     * Sets the rating variant (tag 23). RatingField separately enforces its own choice among
     * iconRating, numberRating and sliderRating.
     */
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

    /**
     * Sets the last variant, filePicker (tag 24), and clears text through rating.
     */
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

    /**
     * Passes the collected values and buildUnknownFields() to the full constructor, which throws
     * IllegalArgumentException if direct field assignment left more than one variant set.
     */
    @java.lang.Override
    public FormField build() {
      return new FormField(id, userDefinedFieldName, title, subtitle, placeholder, helpText, enabled, locked, isPii, isBuiltIn, fieldReference, layout, visibilityCriteria, isePHI, text, textArea, number, checkbox, select, date, address, time, rating, filePicker, buildUnknownFields());
    }
  }

    /**
     * LENGTH_DELIMITED marks FormField as a nested message: when it is embedded, its bytes are
     * preceded by a varint length that the outer encodedSizeWithTag computes from encodedSize.
     */
    public static final class ProtoAdapter_FormField extends ProtoAdapter<FormField> {
        public ProtoAdapter_FormField() {
            super(FieldEncoding.LENGTH_DELIMITED, FormField.class);
        }

        /**
         * Adds up the bytes encode will write: key, any length prefix, and value for each non-null
         * field, plus the raw unknown bytes. Each term must match a write in encode, or the length
         * prefix written by an enclosing message will not fit the content. Example: id = "ab"
         * alone gives 1 key + 1 length + 2 = 4 bytes.
         */
        @Override
        public int encodedSize(FormField value) {
            return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
                    + (value.userDefinedFieldName != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userDefinedFieldName) : 0)
                    + (value.title != null ? LocalizedString.ADAPTER.encodedSizeWithTag(3, value.title) : 0)
                    + (value.subtitle != null ? LocalizedString.ADAPTER.encodedSizeWithTag(4, value.subtitle) : 0)
                    + (value.placeholder != null ? LocalizedString.ADAPTER.encodedSizeWithTag(5, value.placeholder) : 0)
                    + (value.helpText != null ? LocalizedString.ADAPTER.encodedSizeWithTag(6, value.helpText) : 0)
                    + (value.enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.enabled) : 0)
                    + (value.locked != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.locked) : 0)
                    + (value.isPii != null ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.isPii) : 0)
                    + (value.isBuiltIn != null ? ProtoAdapter.BOOL.encodedSizeWithTag(10, value.isBuiltIn) : 0)
                    + (value.fieldReference != null ? FieldReference.ADAPTER.encodedSizeWithTag(11, value.fieldReference) : 0)
                    + (value.layout != null ? FieldLayout.ADAPTER.encodedSizeWithTag(12, value.layout) : 0)
                    + (value.visibilityCriteria != null ? Criteria.ADAPTER.encodedSizeWithTag(13, value.visibilityCriteria) : 0)
                    + (value.isePHI != null ? ProtoAdapter.BOOL.encodedSizeWithTag(14, value.isePHI) : 0)
                    + (value.text != null ? TextField.ADAPTER.encodedSizeWithTag(15, value.text) : 0)
                    + (value.textArea != null ? TextAreaField.ADAPTER.encodedSizeWithTag(16, value.textArea) : 0)
                    + (value.number != null ? NumberField.ADAPTER.encodedSizeWithTag(17, value.number) : 0)
                    + (value.checkbox != null ? CheckboxField.ADAPTER.encodedSizeWithTag(18, value.checkbox) : 0)
                    + (value.select != null ? SelectField.ADAPTER.encodedSizeWithTag(19, value.select) : 0)
                    + (value.date != null ? DateField.ADAPTER.encodedSizeWithTag(20, value.date) : 0)
                    + (value.address != null ? AddressField.ADAPTER.encodedSizeWithTag(21, value.address) : 0)
                    + (value.time != null ? TimeField.ADAPTER.encodedSizeWithTag(22, value.time) : 0)
                    + (value.rating != null ? RatingField.ADAPTER.encodedSizeWithTag(23, value.rating) : 0)
                    + (value.filePicker != null ? FilePickerField.ADAPTER.encodedSizeWithTag(24, value.filePicker) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes the known fields in ascending tag order, skipping nulls, then the unknown bytes.
         * Every condition here must agree with the matching term in encodedSize.
         */
        @Override
        public void encode(ProtoWriter writer, FormField value) throws IOException {
            if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            if (value.userDefinedFieldName != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userDefinedFieldName);
            if (value.title != null) LocalizedString.ADAPTER.encodeWithTag(writer, 3, value.title);
            if (value.subtitle != null) LocalizedString.ADAPTER.encodeWithTag(writer, 4, value.subtitle);
            if (value.placeholder != null) LocalizedString.ADAPTER.encodeWithTag(writer, 5, value.placeholder);
            if (value.helpText != null) LocalizedString.ADAPTER.encodeWithTag(writer, 6, value.helpText);
            if (value.enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.enabled);
            if (value.locked != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.locked);
            if (value.isPii != null) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.isPii);
            if (value.isBuiltIn != null) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.isBuiltIn);
            if (value.fieldReference != null) FieldReference.ADAPTER.encodeWithTag(writer, 11, value.fieldReference);
            if (value.layout != null) FieldLayout.ADAPTER.encodeWithTag(writer, 12, value.layout);
            if (value.visibilityCriteria != null) Criteria.ADAPTER.encodeWithTag(writer, 13, value.visibilityCriteria);
            if (value.isePHI != null) ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.isePHI);
            if (value.text != null) TextField.ADAPTER.encodeWithTag(writer, 15, value.text);
            if (value.textArea != null) TextAreaField.ADAPTER.encodeWithTag(writer, 16, value.textArea);
            if (value.number != null) NumberField.ADAPTER.encodeWithTag(writer, 17, value.number);
            if (value.checkbox != null) CheckboxField.ADAPTER.encodeWithTag(writer, 18, value.checkbox);
            if (value.select != null) SelectField.ADAPTER.encodeWithTag(writer, 19, value.select);
            if (value.date != null) DateField.ADAPTER.encodeWithTag(writer, 20, value.date);
            if (value.address != null) AddressField.ADAPTER.encodeWithTag(writer, 21, value.address);
            if (value.time != null) TimeField.ADAPTER.encodeWithTag(writer, 22, value.time);
            if (value.rating != null) RatingField.ADAPTER.encodeWithTag(writer, 23, value.rating);
            if (value.filePicker != null) FilePickerField.ADAPTER.encodeWithTag(writer, 24, value.filePicker);
            // Unknown fields are kept already encoded with their own tags, so they are copied out
            // as raw bytes. They always land after the known fields, wherever they sat in the
            // payload that was decoded.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads one FormField from the reader's current message. Each tag is routed to a Builder
         * setter; a repeated singular tag overwrites the earlier value, and variant setters make
         * the last variant seen win. build then runs the constructor check, which always passes on
         * this path.
         */
        @Override
        public FormField decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned by beginMessage marks this message's scope; endMessage must get
            // the same token after the loop.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, not at the end of the whole
            // input, so nested decoders stop at their own boundary.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.userDefinedFieldName(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.title(LocalizedString.ADAPTER.decode(reader)); break;
                    case 4: builder.subtitle(LocalizedString.ADAPTER.decode(reader)); break;
                    case 5: builder.placeholder(LocalizedString.ADAPTER.decode(reader)); break;
                    case 6: builder.helpText(LocalizedString.ADAPTER.decode(reader)); break;
                    case 7: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
                    case 8: builder.locked(ProtoAdapter.BOOL.decode(reader)); break;
                    case 9: builder.isPii(ProtoAdapter.BOOL.decode(reader)); break;
                    case 10: builder.isBuiltIn(ProtoAdapter.BOOL.decode(reader)); break;
                    case 11: builder.fieldReference(FieldReference.ADAPTER.decode(reader)); break;
                    // layout is the only enum field in FormField. An undefined number leaves
                    // layout as it was and is stored under tag 12 as a VARINT unknown field, so it
                    // survives re-encoding.
                    case 12: {
                        try {
                            builder.layout(FieldLayout.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 13: builder.visibilityCriteria(Criteria.ADAPTER.decode(reader)); break;
                    case 14: builder.isePHI(ProtoAdapter.BOOL.decode(reader)); break;
                    case 15: builder.text(TextField.ADAPTER.decode(reader)); break;
                    case 16: builder.textArea(TextAreaField.ADAPTER.decode(reader)); break;
                    case 17: builder.number(NumberField.ADAPTER.decode(reader)); break;
                    case 18: builder.checkbox(CheckboxField.ADAPTER.decode(reader)); break;
                    case 19: builder.select(SelectField.ADAPTER.decode(reader)); break;
                    case 20: builder.date(DateField.ADAPTER.decode(reader)); break;
                    case 21: builder.address(AddressField.ADAPTER.decode(reader)); break;
                    case 22: builder.time(TimeField.ADAPTER.decode(reader)); break;
                    case 23: builder.rating(RatingField.ADAPTER.decode(reader)); break;
                    case 24: builder.filePicker(FilePickerField.ADAPTER.decode(reader)); break;
                    // Any tag outside 1 to 24 is read raw according to its wire type and kept, so
                    // payloads carrying fields this class does not know keep them when written out
                    // again.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage; skipping it would leave the reader in the
            // wrong position for the enclosing message.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Starts from newBuilder so the original stays untouched. The strings, flags and layout
         * are copied unchanged; only nested messages go through their own adapters' redact, and
         * unknown fields are dropped.
         */
        @Override
        public FormField redact(FormField value) {
            Builder builder = value.newBuilder();
            // Each nested message is redacted only when present, because redact is called on an
            // instance and null means absent. This applies to every non-null check below.
            if (builder.title != null) builder.title = LocalizedString.ADAPTER.redact(builder.title);
            if (builder.subtitle != null) builder.subtitle = LocalizedString.ADAPTER.redact(builder.subtitle);
            if (builder.placeholder != null) builder.placeholder = LocalizedString.ADAPTER.redact(builder.placeholder);
            if (builder.helpText != null) builder.helpText = LocalizedString.ADAPTER.redact(builder.helpText);
            if (builder.fieldReference != null) builder.fieldReference = FieldReference.ADAPTER.redact(builder.fieldReference);
            if (builder.visibilityCriteria != null) builder.visibilityCriteria = Criteria.ADAPTER.redact(builder.visibilityCriteria);
            // At most one of the ten variant lines below finds a non-null value, since the builder
            // came from a message that satisfies the choice rule.
            if (builder.text != null) builder.text = TextField.ADAPTER.redact(builder.text);
            if (builder.textArea != null) builder.textArea = TextAreaField.ADAPTER.redact(builder.textArea);
            if (builder.number != null) builder.number = NumberField.ADAPTER.redact(builder.number);
            if (builder.checkbox != null) builder.checkbox = CheckboxField.ADAPTER.redact(builder.checkbox);
            if (builder.select != null) builder.select = SelectField.ADAPTER.redact(builder.select);
            if (builder.date != null) builder.date = DateField.ADAPTER.redact(builder.date);
            if (builder.address != null) builder.address = AddressField.ADAPTER.redact(builder.address);
            if (builder.time != null) builder.time = TimeField.ADAPTER.redact(builder.time);
            if (builder.rating != null) builder.rating = RatingField.ADAPTER.redact(builder.rating);
            if (builder.filePicker != null) builder.filePicker = FilePickerField.ADAPTER.redact(builder.filePicker);
            // Unknown fields are removed because their content cannot be inspected; the redacted
            // copy holds only fields this class knows.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

  /**
   * Message used in SelectField's rules list: a string id, an Operation value, a list of strings
   * and a nested FormGroup. The FormGroup field makes decoding recursive, since a rule can carry a
   * whole nested group.
   */
  public static final class Rule extends Message<Rule, Rule.Builder> {
    public static final String DEFAULT_ID = "";

    private static final long serialVersionUID = 0L;

    /**
     * The codec passed to super by both constructors and named by SelectField's rules annotation.
     */
    public static final ProtoAdapter<Rule> ADAPTER = new ProtoAdapter_Rule();

    /**
     * Published default only; a Rule with no operation set holds null, and encode leaves tag 2
     * out.
     */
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

    /**
     * Repeated strings under tag 3. The built message never holds null here, because the builder
     * starts with an empty list and the constructor always copies, so equals and hashCode use the
     * list without null checks.
     */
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

    /**
     * Convenience constructor that passes empty unknown fields.
     */
    public Rule(String id, Operation operation, List<String> operationValue, FormGroup ruleSubForm) {
      this(id, operation, operationValue, ruleSubForm, ByteString.EMPTY);
    }

    /**
     * Internal.immutableCopyOf copies the list into an unmodifiable one, so changes to the
     * builder's list after build do not reach this message.
     */
    public Rule(String id, Operation operation, List<String> operationValue, FormGroup ruleSubForm, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.operation = operation;
      this.operationValue = Internal.immutableCopyOf("operationValue", operationValue);
      this.ruleSubForm = ruleSubForm;
    }

    /**
     * Internal.copyOf gives the builder its own mutable list, so builder.operationValue.add(...)
     * works and leaves this message's list unchanged.
     */
    @java.lang.Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.operation = operation;
      builder.operationValue = Internal.copyOf("operationValue", operationValue);
      builder.ruleSubForm = ruleSubForm;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Rule)) return false;
      Rule o = (Rule) other;
      // List equality is ordered and counts duplicates: ["a","b"] differs from ["b","a"] and from
      // ["a","b","b"].
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(id, o.id)
          && Internal.equals(operation, o.operation)
          && operationValue.equals(o.operationValue)
          && Internal.equals(ruleSubForm, o.ruleSubForm);
    }

    @Override
    public int hashCode() {
      // Cached like FormField.hashCode, with 0 as the not-computed value; the list adds its own
      // element-wise hash.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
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
      if (id != null) builder.append(", id=").append(id);
      if (operation != null) builder.append(", operation=").append(operation);
      // An empty list is left out of the text, the same way null singular fields are.
      if (!operationValue.isEmpty()) builder.append(", operationValue=").append(operationValue);
      if (ruleSubForm != null) builder.append(", ruleSubForm=").append(ruleSubForm);
      // Offsets 0 to 2 cover the ", " that starts the first entry added above, and "Rule{" and '}'
      // are the prefix and closing character.
      return MessageStrings.replaceAndAppend(builder, 0, 2, "Rule{", '}');
    }

    public static final class Builder extends Message.Builder<Rule, Builder> {
      public String id;

      public Operation operation;

      public List<String> operationValue;

      public FormGroup ruleSubForm;

      /**
       * The list is created up front so decode can call builder.operationValue.add for each tag 3
       * without a null check.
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

      /**
       * Checks that no element is null, then keeps the caller's list itself, not a copy; the
       * caller's later changes to that list show up in the builder until build copies it.
       */
      public Builder operationValue(List<String> operationValue) {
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

    /**
     * LENGTH_DELIMITED codec for Rule, used through Rule.ADAPTER wherever a SelectField encodes or
     * decodes its rules.
     */
    public static final class ProtoAdapter_Rule extends ProtoAdapter<Rule> {
      public ProtoAdapter_Rule() {
        super(FieldEncoding.LENGTH_DELIMITED, Rule.class);
      }

      @Override
      public int encodedSize(Rule value) {
        // asRepeated sizes every element with its own key; strings are never packed. Example:
        // ["x", "yz"] costs (1 key + 1 length + 1) + (1 + 1 + 2) = 7 bytes; an empty list costs 0.
        return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
            + (value.operation != null ? Operation.ADAPTER.encodedSizeWithTag(2, value.operation) : 0)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.operationValue)
            + (value.ruleSubForm != null ? FormGroup.ADAPTER.encodedSizeWithTag(4, value.ruleSubForm) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Rule value) throws IOException {
        if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        if (value.operation != null) Operation.ADAPTER.encodeWithTag(writer, 2, value.operation);
        // Writes one tag-3 entry per element in list order; an empty list writes nothing.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.operationValue);
        if (value.ruleSubForm != null) FormGroup.ADAPTER.encodeWithTag(writer, 4, value.ruleSubForm);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Rule decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            // An Operation number this build does not define leaves operation unset and is kept as
            // a tag-2 VARINT unknown field.
            case 2: {
              try {
                builder.operation(Operation.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Each tag-3 occurrence is appended, so order and duplicates are kept exactly.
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

      /**
       * Only ruleSubForm is redacted; id, operation and the string values are copied as they are.
       */
      @Override
      public Rule redact(Rule value) {
        Builder builder = value.newBuilder();
        if (builder.ruleSubForm != null) builder.ruleSubForm = FormGroup.ADAPTER.redact(builder.ruleSubForm);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

    @SuppressWarnings("all")
    public static final class AddressField extends Message<AddressField, AddressField.Builder> {
        private static final long serialVersionUID = 0L;

        /**
         * Codec for AddressField, named in FormField's tag-21 annotation.
         */
        public static final ProtoAdapter<AddressField> ADAPTER = new ProtoAdapter_AddressField();

    /**
     * Name details
     */
    @WireField(
        tag = 1,
        adapter = "com.zoho.eventz.proto.form.FormField$AddressField$AddressEntry#ADAPTER"
    )
    public final AddressEntry name;

    /**
     * Street Address line 1
     */
    @WireField(
        tag = 2,
        adapter = "com.zoho.eventz.proto.form.FormField$AddressField$AddressEntry#ADAPTER"
    )
    public final AddressEntry streetAddress1;

    /**
     * Street Address line 2
     */
    @WireField(
        tag = 3,
        adapter = "com.zoho.eventz.proto.form.FormField$AddressField$AddressEntry#ADAPTER"
    )
    public final AddressEntry streetAddress2;

    /**
     * City name
     */
    @WireField(
        tag = 4,
        adapter = "com.zoho.eventz.proto.form.FormField$AddressField$AddressEntry#ADAPTER"
    )
    public final AddressEntry city;

    /**
     * State name
     */
    @WireField(
        tag = 5,
        adapter = "com.zoho.eventz.proto.form.FormField$AddressField$AddressEntry#ADAPTER"
    )
    public final AddressEntry state;

    /**
     * Country name
     */
    @WireField(
        tag = 6,
        adapter = "com.zoho.eventz.proto.form.FormField$AddressField$AddressEntry#ADAPTER"
    )
    public final AddressEntry country;

    /**
     * Zip code details | Postal code
     */
    @WireField(
        tag = 7,
        adapter = "com.zoho.eventz.proto.form.FormField$AddressField$AddressEntry#ADAPTER"
    )
    public final AddressEntry zipCode;

        /**
         * Convenience constructor for building without unknown fields. It delegates with ByteString.EMPTY as
         * the unknown-fields value.
         */
        public AddressField(AddressEntry name, AddressEntry streetAddress1, AddressEntry streetAddress2,
                AddressEntry city, AddressEntry state, AddressEntry country, AddressEntry zipCode) {
            this(name, streetAddress1, streetAddress2, city, state, country, zipCode, ByteString.EMPTY);
        }

        /**
         * No validation is done: any of the seven entries may be null, and all may be.
         */
        public AddressField(AddressEntry name, AddressEntry streetAddress1, AddressEntry streetAddress2,
                AddressEntry city, AddressEntry state, AddressEntry country, AddressEntry zipCode,
                ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.name = name;
            this.streetAddress1 = streetAddress1;
            this.streetAddress2 = streetAddress2;
            this.city = city;
            this.state = state;
            this.country = country;
            this.zipCode = zipCode;
        }

        /**
         * Entries are shared, not rebuilt, between this message and the new builder; the unknown
         * bytes are carried over.
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.name = name;
            builder.streetAddress1 = streetAddress1;
            builder.streetAddress2 = streetAddress2;
            builder.city = city;
            builder.state = state;
            builder.country = country;
            builder.zipCode = zipCode;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Two address fields are equal only when their unknown bytes and all seven entries match,
         * with missing entries matching only missing ones.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof AddressField)) return false;
            AddressField o = (AddressField) other;
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(name, o.name)
                    && Internal.equals(streetAddress1, o.streetAddress1)
                    && Internal.equals(streetAddress2, o.streetAddress2)
                    && Internal.equals(city, o.city)
                    && Internal.equals(state, o.state)
                    && Internal.equals(country, o.country)
                    && Internal.equals(zipCode, o.zipCode);
        }

    /**
     * Cached in the inherited hashCode field; entries are folded in tag order, 1 through 7, each
     * multiplied by 37.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (streetAddress1 != null ? streetAddress1.hashCode() : 0);
        result = result * 37 + (streetAddress2 != null ? streetAddress2.hashCode() : 0);
        result = result * 37 + (city != null ? city.hashCode() : 0);
        result = result * 37 + (state != null ? state.hashCode() : 0);
        result = result * 37 + (country != null ? country.hashCode() : 0);
        result = result * 37 + (zipCode != null ? zipCode.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Entries are printed through AddressEntry.toString; unset entries are omitted.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (name != null) builder.append(", name=").append(name);
      if (streetAddress1 != null) builder.append(", streetAddress1=").append(streetAddress1);
      if (streetAddress2 != null) builder.append(", streetAddress2=").append(streetAddress2);
      if (city != null) builder.append(", city=").append(city);
      if (state != null) builder.append(", state=").append(state);
      if (country != null) builder.append(", country=").append(country);
      if (zipCode != null) builder.append(", zipCode=").append(zipCode);
      // Replaces the leading ", " with the type prefix and closes the brace
      return MessageStrings.replaceAndAppend(builder, 0, 2, "AddressField{", '}');
    }

    /**
     * Plain setters with no clearing between entries; build performs no checks of its own.
     */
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
        return new AddressField(name, streetAddress1, streetAddress2, city, state, country, zipCode, buildUnknownFields());
      }
    }

    /**
     * Settings for one address part: identifiers, localized labels, flags, a layout, an index, a
     * current value and a default value. The DEFAULT_ constants are published only; unset fields
     * stay null.
     */
    public static final class AddressEntry extends Message<AddressEntry, AddressEntry.Builder> {
      public static final ProtoAdapter<AddressEntry> ADAPTER = new ProtoAdapter_AddressEntry();

      private static final long serialVersionUID = 0L;

      /**
       * The published default for mandatory is false; the builder and constructors leave an unset
       * mandatory null.
       */
      public static final Boolean DEFAULT_MANDATORY = false;

      public static final FieldLayout DEFAULT_LAYOUT = FieldLayout.ONE_COLUMN;

      /**
       * Published default index is 0; nothing here checks that indexes across the seven entries
       * are distinct or in range.
       */
      public static final Integer DEFAULT_INDEX = 0;

      public static final Boolean DEFAULT_ENABLED = true;

      public static final String DEFAULT_VALUE = "";

      /**
       * DEFAULT_LOCKED is defined as DEFAULT_MANDATORY, so both are false and changing the
       * mandatory default also changes the locked default.
       */
      public static final Boolean DEFAULT_LOCKED = AddressEntry.DEFAULT_MANDATORY;

      public static final String DEFAULT_DEFAULTVALUE = "";

      public static final String DEFAULT_ID = "";

      public static final String DEFAULT_USERDEFINEDFIELDNAME = "";

      /**
       * The id and name strings at tags 1 and 2 use the same numbers as FormField's id and
       * userDefinedFieldName, but the numbering belongs to AddressEntry alone.
       */
      @WireField(
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          tag = 1
      )
      public final String id;

      @WireField(
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          tag = 2
      )
      public final String userDefinedFieldName;

      @WireField(
          adapter = "com.zoho.eventz.proto.community.LocalizedString#ADAPTER",
          tag = 3
      )
      public final LocalizedString title;

      @WireField(
          adapter = "com.zoho.eventz.proto.community.LocalizedString#ADAPTER",
          tag = 4
      )
      public final LocalizedString placeholder;

      @WireField(
          adapter = "com.zoho.eventz.proto.community.LocalizedString#ADAPTER",
          tag = 5
      )
      public final LocalizedString helpText;

      @WireField(
          adapter = "com.squareup.wire.ProtoAdapter#BOOL",
          tag = 6
      )
      public final Boolean mandatory;

      @WireField(
          adapter = "com.zoho.eventz.proto.form.FieldReference#ADAPTER",
          tag = 7
      )
      public final FieldReference fieldReference;

      @WireField(
          adapter = "com.zoho.eventz.proto.form.FormField$FieldLayout#ADAPTER",
          tag = 8
      )
      public final FieldLayout layout;

      /**
       * INT32 on the wire: 0 to 127 take one byte after the key, and any negative value takes ten,
       * so index = -1 costs 11 bytes in encodedSize.
       */
      @WireField(
          adapter = "com.squareup.wire.ProtoAdapter#INT32",
          tag = 9
      )
      public final Integer index;

      @WireField(
          adapter = "com.squareup.wire.ProtoAdapter#BOOL",
          tag = 10
      )
      public final Boolean enabled;

      /**
       * The entry's current text value, stored as a plain string; redact keeps it.
       */
      @WireField(
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          tag = 11
      )
      public final String value;

      @WireField(
          adapter = "com.squareup.wire.ProtoAdapter#BOOL",
          tag = 12
      )
      public final Boolean locked;

      /**
       * The default value string, tag 13; like value, it is not passed through any redaction.
       */
      @WireField(
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          tag = 13
      )
      public final String defaultValue;

      public AddressEntry(String id, String userDefinedFieldName, LocalizedString title,
          LocalizedString placeholder, LocalizedString helpText, Boolean mandatory,
          FieldReference fieldReference, FieldLayout layout, Integer index, Boolean enabled,
          String value, Boolean locked, String defaultValue) {
        // Delegates with ByteString.EMPTY as the unknown-fields argument, so entries built this way carry no
        // extra tags from this constructor.
        this(id, userDefinedFieldName, title, placeholder, helpText, mandatory, fieldReference, layout, index, enabled, value, locked, defaultValue, ByteString.EMPTY);
      }

      /**
       * Stores all thirteen values with no checks; mandatory and locked may both be true, and
       * layout may be null.
       */
      public AddressEntry(String id, String userDefinedFieldName, LocalizedString title,
          LocalizedString placeholder, LocalizedString helpText, Boolean mandatory,
          FieldReference fieldReference, FieldLayout layout, Integer index, Boolean enabled,
          String value, Boolean locked, String defaultValue, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.userDefinedFieldName = userDefinedFieldName;
        this.title = title;
        this.placeholder = placeholder;
        this.helpText = helpText;
        this.mandatory = mandatory;
        this.fieldReference = fieldReference;
        this.layout = layout;
        this.index = index;
        this.enabled = enabled;
        this.value = value;
        this.locked = locked;
        this.defaultValue = defaultValue;
      }

      /**
       * Copies each field and the unknown bytes into a new builder, which redact then edits.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.userDefinedFieldName = userDefinedFieldName;
        builder.title = title;
        builder.placeholder = placeholder;
        builder.helpText = helpText;
        builder.mandatory = mandatory;
        builder.fieldReference = fieldReference;
        builder.layout = layout;
        builder.index = index;
        builder.enabled = enabled;
        builder.value = value;
        builder.locked = locked;
        builder.defaultValue = defaultValue;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Compares unknown fields first, then all thirteen fields in tag order.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AddressEntry)) return false;
        AddressEntry o = (AddressEntry) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(id, o.id)
            && Internal.equals(userDefinedFieldName, o.userDefinedFieldName)
            && Internal.equals(title, o.title)
            && Internal.equals(placeholder, o.placeholder)
            && Internal.equals(helpText, o.helpText)
            && Internal.equals(mandatory, o.mandatory)
            && Internal.equals(fieldReference, o.fieldReference)
            && Internal.equals(layout, o.layout)
            && Internal.equals(index, o.index)
            && Internal.equals(enabled, o.enabled)
            && Internal.equals(value, o.value)
            && Internal.equals(locked, o.locked)
            && Internal.equals(defaultValue, o.defaultValue)
            ;
      }

      /**
       * Cached hash over the unknown bytes and all thirteen fields; an entry differing only in
       * index hashes differently in almost all cases.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (id != null ? id.hashCode() : 0);
          result = result * 37 + (userDefinedFieldName != null ? userDefinedFieldName.hashCode() : 0);
          result = result * 37 + (title != null ? title.hashCode() : 0);
          result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
          result = result * 37 + (helpText != null ? helpText.hashCode() : 0);
          result = result * 37 + (mandatory != null ? mandatory.hashCode() : 0);
          result = result * 37 + (fieldReference != null ? fieldReference.hashCode() : 0);
          result = result * 37 + (layout != null ? layout.hashCode() : 0);
          result = result * 37 + (index != null ? index.hashCode() : 0);
          result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
          result = result * 37 + (value != null ? value.hashCode() : 0);
          result = result * 37 + (locked != null ? locked.hashCode() : 0);
          result = result * 37 + (defaultValue != null ? defaultValue.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Every non-null field is printed, including value and defaultValue.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (userDefinedFieldName != null) builder.append(", userDefinedFieldName=").append(userDefinedFieldName);
        if (title != null) builder.append(", title=").append(title);
        if (placeholder != null) builder.append(", placeholder=").append(placeholder);
        if (helpText != null) builder.append(", helpText=").append(helpText);
        if (mandatory != null) builder.append(", mandatory=").append(mandatory);
        if (fieldReference != null) builder.append(", fieldReference=").append(fieldReference);
        if (layout != null) builder.append(", layout=").append(layout);
        if (index != null) builder.append(", index=").append(index);
        if (enabled != null) builder.append(", enabled=").append(enabled);
        if (value != null) builder.append(", value=").append(value);
        if (locked != null) builder.append(", locked=").append(locked);
        if (defaultValue != null) builder.append(", defaultValue=").append(defaultValue);
        return MessageStrings.replaceAndAppend(builder, 0, 2, "AddressEntry{", '}');
      }

      /**
       * LENGTH_DELIMITED codec for one AddressEntry; AddressField's adapter calls it for each of
       * its seven slots.
       */
      public static final class ProtoAdapter_AddressEntry extends ProtoAdapter<FormField.AddressField.AddressEntry> {
        public ProtoAdapter_AddressEntry() {
          super(FieldEncoding.LENGTH_DELIMITED, AddressEntry.class);
        }

        /**
         * Example: mandatory = true and index = 2 alone cost (1 + 1) + (1 + 1) = 4 bytes; each
         * term must match a write in encode.
         */
        @Override
        public int encodedSize(FormField.AddressField.AddressEntry value) {
          return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
              + (value.userDefinedFieldName != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userDefinedFieldName) : 0)
              + (value.title != null ? LocalizedString.ADAPTER.encodedSizeWithTag(3, value.title) : 0)
              + (value.placeholder != null ? LocalizedString.ADAPTER.encodedSizeWithTag(4, value.placeholder) : 0)
              + (value.helpText != null ? LocalizedString.ADAPTER.encodedSizeWithTag(5, value.helpText) : 0)
              + (value.mandatory != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.mandatory) : 0)
              + (value.fieldReference != null ? FieldReference.ADAPTER.encodedSizeWithTag(7, value.fieldReference) : 0)
              + (value.layout != null ? FieldLayout.ADAPTER.encodedSizeWithTag(8, value.layout) : 0)
              + (value.index != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.index) : 0)
              + (value.enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(10, value.enabled) : 0)
              + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.value) : 0)
              + (value.locked != null ? ProtoAdapter.BOOL.encodedSizeWithTag(12, value.locked) : 0)
              + (value.defaultValue != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.defaultValue) : 0)
              + value.unknownFields().size();
        }

        /**
         * Writes the thirteen fields in tag order, skipping nulls, then the unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, FormField.AddressField.AddressEntry value) throws IOException {
          if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
          if (value.userDefinedFieldName != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userDefinedFieldName);
          if (value.title != null) LocalizedString.ADAPTER.encodeWithTag(writer, 3, value.title);
          if (value.placeholder != null) LocalizedString.ADAPTER.encodeWithTag(writer, 4, value.placeholder);
          if (value.helpText != null) LocalizedString.ADAPTER.encodeWithTag(writer, 5, value.helpText);
          if (value.mandatory != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.mandatory);
          if (value.fieldReference != null) FieldReference.ADAPTER.encodeWithTag(writer, 7, value.fieldReference);
          if (value.layout != null) FieldLayout.ADAPTER.encodeWithTag(writer, 8, value.layout);
          if (value.index != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.index);
          if (value.enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.enabled);
          if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.value);
          if (value.locked != null) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.locked);
          if (value.defaultValue != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.defaultValue);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * A repeated tag overwrites the earlier value; nested messages are replaced, not merged.
         */
        @Override
        public FormField.AddressField.AddressEntry decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.userDefinedFieldName(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.title(LocalizedString.ADAPTER.decode(reader)); break;
              case 4: builder.placeholder(LocalizedString.ADAPTER.decode(reader)); break;
              case 5: builder.helpText(LocalizedString.ADAPTER.decode(reader)); break;
              case 6: builder.mandatory(ProtoAdapter.BOOL.decode(reader)); break;
              case 7: builder.fieldReference(FieldReference.ADAPTER.decode(reader)); break;
              // An undefined layout number is kept as a tag-8 VARINT unknown field, and layout
              // keeps whatever it held before.
              case 8: {
                try {
                  builder.layout(FieldLayout.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              case 9: builder.index(ProtoAdapter.INT32.decode(reader)); break;
              case 10: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
              case 11: builder.value(ProtoAdapter.STRING.decode(reader)); break;
              case 12: builder.locked(ProtoAdapter.BOOL.decode(reader)); break;
              case 13: builder.defaultValue(ProtoAdapter.STRING.decode(reader)); break;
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
         * Redacts the three localized labels and fieldReference; id, names, flags, index, value
         * and defaultValue are kept. Unknown fields are dropped.
         */
        @Override
        public FormField.AddressField.AddressEntry redact(FormField.AddressField.AddressEntry value) {
          Builder builder = value.newBuilder();
          if (builder.title != null) builder.title = LocalizedString.ADAPTER.redact(builder.title);
          if (builder.placeholder != null) builder.placeholder = LocalizedString.ADAPTER.redact(builder.placeholder);
          if (builder.helpText != null) builder.helpText = LocalizedString.ADAPTER.redact(builder.helpText);
          if (builder.fieldReference != null) builder.fieldReference = FieldReference.ADAPTER.redact(builder.fieldReference);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * Mutable collector for AddressEntry; all fields start null.
       */
      public static final class Builder extends Message.Builder<FormField.AddressField.AddressEntry, Builder> {
        public String id;

        public String userDefinedFieldName;

        public LocalizedString title;

        public LocalizedString placeholder;

        public LocalizedString helpText;

        public Boolean mandatory;

        public FieldReference fieldReference;

        public FieldLayout layout;

        public Integer index;

        public Boolean enabled;

        public String value;

        public Boolean locked;

        public String defaultValue;

        /**
         * Empty constructor: AddressEntry has no repeated fields, so nothing needs setting up
         * before decode.
         */
        public Builder() {
        }

        public AddressEntry.Builder id(String id) {
          this.id = id;
          return this;
        }

        public AddressEntry.Builder userDefinedFieldName(String userDefinedFieldName) {
          this.userDefinedFieldName = userDefinedFieldName;
          return this;
        }

        public AddressEntry.Builder title(LocalizedString title) {
          this.title = title;
          return this;
        }

        public AddressEntry.Builder placeholder(LocalizedString placeholder) {
          this.placeholder = placeholder;
          return this;
        }

        public AddressEntry.Builder helpText(LocalizedString helpText) {
          this.helpText = helpText;
          return this;
        }

        public AddressEntry.Builder mandatory(Boolean mandatory) {
          this.mandatory = mandatory;
          return this;
        }

        public AddressEntry.Builder fieldReference(FieldReference fieldReference) {
          this.fieldReference = fieldReference;
          return this;
        }

        public AddressEntry.Builder layout(FieldLayout layout) {
          this.layout = layout;
          return this;
        }

        public AddressEntry.Builder index(Integer index) {
          this.index = index;
          return this;
        }

        public AddressEntry.Builder enabled(Boolean enabled) {
          this.enabled = enabled;
          return this;
        }

        public AddressEntry.Builder value(String value) {
          this.value = value;
          return this;
        }

        public AddressEntry.Builder locked(Boolean locked) {
          this.locked = locked;
          return this;
        }

        public AddressEntry.Builder defaultValue(String defaultValue) {
          this.defaultValue = defaultValue;
          return this;
        }

        /**
         * Hands every field and the buffered unknown bytes to the full constructor, which does no
         * validation.
         */
        @Override
        public AddressEntry build() {
          return new AddressEntry(id, userDefinedFieldName, title, placeholder, helpText, mandatory, fieldReference, layout, index, enabled, value, locked, defaultValue, buildUnknownFields());
        }
      }
    }

    /**
     * Codec for AddressField; each slot is one length-delimited AddressEntry.
     */
    public static final class ProtoAdapter_AddressField extends ProtoAdapter<AddressField> {
      public ProtoAdapter_AddressField() {
        super(FieldEncoding.LENGTH_DELIMITED, AddressField.class);
      }

      /**
       * Each present entry adds its key, its length prefix and AddressEntry's encodedSize.
       * Example: a name entry whose own size is 4 costs 1 + 1 + 4 = 6 bytes.
       */
      @Override
      public int encodedSize(AddressField value) {
        return (value.name != null ? AddressEntry.ADAPTER.encodedSizeWithTag(1, value.name) : 0)
            + (value.streetAddress1 != null ? AddressEntry.ADAPTER.encodedSizeWithTag(2, value.streetAddress1) : 0)
            + (value.streetAddress2 != null ? AddressEntry.ADAPTER.encodedSizeWithTag(3, value.streetAddress2) : 0)
            + (value.city != null ? AddressEntry.ADAPTER.encodedSizeWithTag(4, value.city) : 0)
            + (value.state != null ? AddressEntry.ADAPTER.encodedSizeWithTag(5, value.state) : 0)
            + (value.country != null ? AddressEntry.ADAPTER.encodedSizeWithTag(6, value.country) : 0)
            + (value.zipCode != null ? AddressEntry.ADAPTER.encodedSizeWithTag(7, value.zipCode) : 0)
            + value.unknownFields().size();
      }

      /**
       * Writes the entries in tag order, 1 to 7, then the unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, AddressField value) throws IOException {
        if (value.name != null) AddressEntry.ADAPTER.encodeWithTag(writer, 1, value.name);
        if (value.streetAddress1 != null) AddressEntry.ADAPTER.encodeWithTag(writer, 2, value.streetAddress1);
        if (value.streetAddress2 != null) AddressEntry.ADAPTER.encodeWithTag(writer, 3, value.streetAddress2);
        if (value.city != null) AddressEntry.ADAPTER.encodeWithTag(writer, 4, value.city);
        if (value.state != null) AddressEntry.ADAPTER.encodeWithTag(writer, 5, value.state);
        if (value.country != null) AddressEntry.ADAPTER.encodeWithTag(writer, 6, value.country);
        if (value.zipCode != null) AddressEntry.ADAPTER.encodeWithTag(writer, 7, value.zipCode);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * A repeated tag, for example a second city entry, replaces the earlier one whole; the two
       * are not merged.
       */
      @Override
      public AddressField decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.name(AddressEntry.ADAPTER.decode(reader)); break;
            case 2: builder.streetAddress1(AddressEntry.ADAPTER.decode(reader)); break;
            case 3: builder.streetAddress2(AddressEntry.ADAPTER.decode(reader)); break;
            case 4: builder.city(AddressEntry.ADAPTER.decode(reader)); break;
            case 5: builder.state(AddressEntry.ADAPTER.decode(reader)); break;
            case 6: builder.country(AddressEntry.ADAPTER.decode(reader)); break;
            case 7: builder.zipCode(AddressEntry.ADAPTER.decode(reader)); break;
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
       * Every present entry is passed through AddressEntry's redact, which keeps each entry's
       * value and defaultValue.
       */
      @Override
      public AddressField redact(AddressField value) {
        Builder builder = value.newBuilder();
        if (builder.name != null) builder.name = AddressEntry.ADAPTER.redact(builder.name);
        if (builder.streetAddress1 != null) builder.streetAddress1 = AddressEntry.ADAPTER.redact(builder.streetAddress1);
        if (builder.streetAddress2 != null) builder.streetAddress2 = AddressEntry.ADAPTER.redact(builder.streetAddress2);
        if (builder.city != null) builder.city = AddressEntry.ADAPTER.redact(builder.city);
        if (builder.state != null) builder.state = AddressEntry.ADAPTER.redact(builder.state);
        if (builder.country != null) builder.country = AddressEntry.ADAPTER.redact(builder.country);
        if (builder.zipCode != null) builder.zipCode = AddressEntry.ADAPTER.redact(builder.zipCode);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
    }

  /**
   * Date variant: a 64-bit value, a format string, an optional allowed range, a mandatory flag and
   * a 64-bit default date. No code here parses format or checks that value or defaultDate falls
   * inside allowedDateRange.
   */
  public static final class DateField extends Message<DateField, DateField.Builder> {
    /**
     * Published constant only; nothing in this class applies or parses it.
     */
    public static final String DEFAULT_FORMAT = "MMM DD, YYYY";

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<DateField> ADAPTER = new ProtoAdapter_DateField();

    /**
     * Published default for value is 0L; an unset value stays null.
     */
    public static final Long DEFAULT_VALUE = 0L;

    public static final Boolean DEFAULT_MANDATORY = false;

    /**
     * DEFAULT_DEFAULTDATE is defined as DEFAULT_VALUE, so both are 0L and move together if that
     * default changes.
     */
    public static final Long DEFAULT_DEFAULTDATE = DEFAULT_VALUE;

    /**
     * INT64 on the wire: 0 costs one value byte, and any negative value costs ten.
     */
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

    /**
     * Nested DateRange under tag 3; redact passes it through DateRange's adapter.
     */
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

    /**
     * Convenience constructor with empty unknown fields.
     */
    public DateField(Long value, String format, DateField.DateRange allowedDateRange, Boolean mandatory, Long defaultDate) {
      this(value, format, allowedDateRange, mandatory, defaultDate, ByteString.EMPTY);
    }

    /**
     * Stores the five values with no checks; defaultDate may lie outside allowedDateRange.
     */
    public DateField(Long value, String format, DateField.DateRange allowedDateRange, Boolean mandatory, Long defaultDate, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.value = value;
      this.format = format;
      this.allowedDateRange = allowedDateRange;
      this.mandatory = mandatory;
      this.defaultDate = defaultDate;
    }

    /**
     * The builder receives the same range instance and a copy of the unknown bytes.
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

    /**
     * Null-safe comparison of each field after the unknown bytes.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof DateField)) return false;
      DateField o = (DateField) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(value, o.value)
          && Internal.equals(format, o.format)
          && Internal.equals(allowedDateRange, o.allowedDateRange)
          && Internal.equals(mandatory, o.mandatory)
          && Internal.equals(defaultDate, o.defaultDate);
    }

    /**
     * Cached hash over the unknown bytes, then value, format, allowedDateRange, mandatory and
     * defaultDate, each step multiplied by 37.
     */
    @Override
    public int hashCode() {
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

    /**
     * Example: value = 5 and mandatory = false append ", value=5, mandatory=false" before the
     * prefix swap.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (value != null) builder.append(", value=").append(value);
      if (format != null) builder.append(", format=").append(format);
      if (allowedDateRange != null) builder.append(", allowedDateRange=").append(allowedDateRange);
      if (mandatory != null) builder.append(", mandatory=").append(mandatory);
      if (defaultDate != null) builder.append(", defaultDate=").append(defaultDate);
      // Swaps the leading ", " for the type prefix and closes with '}'
      return MessageStrings.replaceAndAppend(builder, 0, 2, "DateField{", '}');
    }

    /**
     * Plain setters; the builder adds nothing on top of what build passes to the constructor.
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

    /**
     * Codec for DateField, named in FormField's tag-20 annotation.
     */
    public static final class ProtoAdapter_DateField extends ProtoAdapter<DateField> {
      public ProtoAdapter_DateField() {
        super(FieldEncoding.LENGTH_DELIMITED, DateField.class);
      }

      /**
       * Example: value = 0 alone costs 1 key + 1 value byte = 2 bytes; an unset value costs
       * nothing.
       */
      @Override
      public int encodedSize(DateField value) {
        return (value.value != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.value) : 0)
            + (value.format != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.format) : 0)
            + (value.allowedDateRange != null ? DateField.DateRange.ADAPTER.encodedSizeWithTag(3, value.allowedDateRange) : 0)
            + (value.mandatory != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.mandatory) : 0)
            + (value.defaultDate != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.defaultDate) : 0)
            + value.unknownFields().size();
      }

      /**
       * Writes tags 1 to 5 in order, skipping nulls, then the unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, DateField value) throws IOException {
        if (value.value != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.value);
        if (value.format != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.format);
        if (value.allowedDateRange != null) DateField.DateRange.ADAPTER.encodeWithTag(writer, 3, value.allowedDateRange);
        if (value.mandatory != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.mandatory);
        if (value.defaultDate != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.defaultDate);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * No enum fields here, so every known tag goes straight to its setter and anything else
       * becomes an unknown field.
       */
      @Override
      public DateField decode(ProtoReader reader) throws IOException {
        DateField.Builder builder = new DateField.Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.value(ProtoAdapter.INT64.decode(reader)); break;
            case 2: builder.format(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.allowedDateRange(DateField.DateRange.ADAPTER.decode(reader)); break;
            case 4: builder.mandatory(ProtoAdapter.BOOL.decode(reader)); break;
            case 5: builder.defaultDate(ProtoAdapter.INT64.decode(reader)); break;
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
       * Only allowedDateRange goes through a nested redact; the dates, format and flag are kept.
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
     * Pair of 64-bit bounds. No check here requires startDate to be at most endDate, or either to
     * be set.
     */
    public static final class DateRange extends Message<DateField.DateRange, DateField.DateRange.Builder> {
      private static final long serialVersionUID = 0L;

      public static final ProtoAdapter<DateField.DateRange> ADAPTER = new ProtoAdapter_DateRange();

      public static final Long DEFAULT_STARTDATE = 0L;

      /**
       * DEFAULT_ENDDATE is defined as DEFAULT_STARTDATE, so both are 0L.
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

      /**
       * Convenience constructor with empty unknown fields.
       */
      public DateRange(Long startDate, Long endDate) {
        this(startDate, endDate, ByteString.EMPTY);
      }

      /**
       * Stores the bounds as given; either may be null.
       */
      public DateRange(Long startDate, Long endDate, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.startDate = startDate;
        this.endDate = endDate;
      }

      /**
       * Copies both bounds and the unknown bytes into a fresh builder.
       */
      @Override
      public DateField.DateRange.Builder newBuilder() {
        DateField.DateRange.Builder builder = new DateField.DateRange.Builder();
        builder.startDate = startDate;
        builder.endDate = endDate;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Equal only when the unknown bytes and both bounds match.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DateField.DateRange)) return false;
        DateField.DateRange o = (DateField.DateRange) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(startDate, o.startDate)
            && Internal.equals(endDate, o.endDate);
      }

      /**
       * Example: startDate = 1L and endDate = null give (u*37 + 1) * 37, since Long.hashCode(1) is
       * 1, where u is the unknown-fields hash.
       */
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

      /**
       * Bounds that are null are left out of the text.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (startDate != null) builder.append(", startDate=").append(startDate);
        if (endDate != null) builder.append(", endDate=").append(endDate);
        return MessageStrings.replaceAndAppend(builder, 0, 2, "DateRange{", '}');
      }

      /**
       * Two plain setters; build adds the buffered unknown bytes.
       */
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

      /**
       * Codec for DateRange used by DateField's adapter for tag 3.
       */
      public static final class ProtoAdapter_DateRange extends ProtoAdapter<DateField.DateRange> {
        public ProtoAdapter_DateRange() {
          super(FieldEncoding.LENGTH_DELIMITED, DateField.DateRange.class);
        }

        /**
         * Example: startDate = 0 and endDate = 300 cost 2 + (1 + 2) = 5 bytes, since 300 needs a
         * two-byte varint.
         */
        @Override
        public int encodedSize(DateField.DateRange value) {
          return (value.startDate != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.startDate) : 0)
              + (value.endDate != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.endDate) : 0)
              + value.unknownFields().size();
        }

        /**
         * Writes startDate then endDate, skipping nulls, then the unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, DateField.DateRange value) throws IOException {
          if (value.startDate != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.startDate);
          if (value.endDate != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.endDate);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Known tags 1 and 2 overwrite on repeat; other tags are kept as unknown fields.
         */
        @Override
        public DateField.DateRange decode(ProtoReader reader) throws IOException {
          DateField.DateRange.Builder builder = new DateField.DateRange.Builder();
          long token = reader.beginMessage();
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
         * With no nested messages, redaction only drops unknown fields; a range decoded without
         * extra tags comes back equal to the original.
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

    /**
     * Time picker field.
     */
    public static final class TimeField extends Message<TimeField, TimeField.Builder> {
        /**
         * Codec for the time variant, named in FormField's tag-22 annotation. TimeField keeps
         * times as strings and never parses them here.
         */
        public static final ProtoAdapter<TimeField> ADAPTER = new ProtoAdapter_TimeField();

        private static final long serialVersionUID = 0L;

        /**
         * The 12-hour flag defaults to true, mandatory to false and the default-time type to NONE;
         * like the other defaults, none of them is filled in for null.
         */
        public static final Boolean DEFAULT_IS12HRFORMAT = true;

        public static final Boolean DEFAULT_MANDATORY = false;

        public static final DefaultTimeType DEFAULT_TYPE = DefaultTimeType.NONE;

        public static final String DEFAULT_DEFAULTTIME = "";

        public static final String DEFAULT_VALUE = "";

        /**
         * Current time value as text; nothing here checks it against allowedTimeRange or
         * is12HrFormat.
         */
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String value;

        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean is12HrFormat;

        @WireField(
                tag = 3,
                adapter = "com.zoho.eventz.proto.form.FormField$TimeField$TimeRange#ADAPTER"
        )
        public final TimeRange allowedTimeRange;

        @WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean mandatory;

        /**
         * Chooses among the DefaultTimeType constants; an undefined number on the wire is kept as
         * a tag-5 unknown field.
         */
        @WireField(
                tag = 5,
                adapter = "com.zoho.eventz.proto.form.FormField$TimeField$DefaultTimeType#ADAPTER"
        )
        public final DefaultTimeType type;

        /**
         * Default time as text under tag 6; no code here checks it against type.
         */
        @WireField(
                tag = 6,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String defaultTime;

        /**
         * Convenience constructor with empty unknown fields.
         */
        public TimeField(String value, Boolean is12HrFormat, TimeRange allowedTimeRange, Boolean mandatory, DefaultTimeType type, String defaultTime) {
            this(value, is12HrFormat, allowedTimeRange, mandatory, type, defaultTime, ByteString.EMPTY);
        }

        /**
         * Stores the six values with no cross-field checks.
         */
        public TimeField(String value, Boolean is12HrFormat, TimeRange allowedTimeRange, Boolean mandatory, DefaultTimeType type, String defaultTime, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.value = value;
            this.is12HrFormat = is12HrFormat;
            this.allowedTimeRange = allowedTimeRange;
            this.mandatory = mandatory;
            this.type = type;
            this.defaultTime = defaultTime;
        }

        /**
         * Copies all six fields and the unknown bytes into a fresh builder.
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.value = value;
            builder.is12HrFormat = is12HrFormat;
            builder.allowedTimeRange = allowedTimeRange;
            builder.mandatory = mandatory;
            builder.type = type;
            builder.defaultTime = defaultTime;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Field-by-field null-safe comparison after the unknown bytes.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof TimeField)) return false;
            TimeField o = (TimeField) other;
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(value, o.value)
                    && Internal.equals(is12HrFormat, o.is12HrFormat)
                    && Internal.equals(allowedTimeRange, o.allowedTimeRange)
                    && Internal.equals(mandatory, o.mandatory)
                    && Internal.equals(type, o.type)
                    && Internal.equals(defaultTime, o.defaultTime);
        }

        /**
         * Cached hash over the unknown bytes and six fields in tag order.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (value != null ? value.hashCode() : 0);
                result = result * 37 + (is12HrFormat != null ? is12HrFormat.hashCode() : 0);
                result = result * 37 + (allowedTimeRange != null ? allowedTimeRange.hashCode() : 0);
                result = result * 37 + (mandatory != null ? mandatory.hashCode() : 0);
                result = result * 37 + (type != null ? type.hashCode() : 0);
                result = result * 37 + (defaultTime != null ? defaultTime.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        /**
         * Enum values are printed by constant name, for example type=CURRENT.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (value != null) builder.append(", value=").append(value);
            if (is12HrFormat != null) builder.append(", is12HrFormat=").append(is12HrFormat);
            if (allowedTimeRange != null) builder.append(", allowedTimeRange=").append(allowedTimeRange);
            if (mandatory != null) builder.append(", mandatory=").append(mandatory);
            if (type != null) builder.append(", type=").append(type);
            if (defaultTime != null) builder.append(", defaultTime=").append(defaultTime);
            // replaces the leading ", " with the prefix and closes with the suffix
            return MessageStrings.replaceAndAppend(builder, 0, 2, "TimeField{", '}');
        }

        /**
         * Start and end time strings; this class compares them only for equality, never by order.
         */
        public static final class TimeRange extends Message<TimeRange, TimeRange.Builder> {
            public static final ProtoAdapter<TimeRange> ADAPTER = new ProtoAdapter_TimeRange();

            private static final long serialVersionUID = 0L;

            /**
             * Both bounds have an empty-string default, yet unset bounds stay null and are left
             * out by encode.
             */
            public static final String DEFAULT_STARTTIME = "";

            public static final String DEFAULT_ENDTIME = "";

            @WireField(
                    tag = 1,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            public final String startTime;

            @WireField(
                    tag = 2,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            public final String endTime;

            /**
             * Convenience constructor with empty unknown fields.
             */
            public TimeRange(String startTime, String endTime) {
                this(startTime, endTime, ByteString.EMPTY);
            }

            /**
             * Stores the two strings without checking them.
             */
            public TimeRange(String startTime, String endTime, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.startTime = startTime;
                this.endTime = endTime;
            }

            /**
             * Copies both strings and the unknown bytes into a fresh builder.
             */
            @Override
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.startTime = startTime;
                builder.endTime = endTime;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            @Override
            public boolean equals(Object other) {
                if (other == this) return true;
                if (!(other instanceof TimeRange)) return false;
                TimeRange o = (TimeRange) other;
                return unknownFields().equals(o.unknownFields())
                        && Internal.equals(startTime, o.startTime)
                        && Internal.equals(endTime, o.endTime);
            }

            /**
             * Cached hash; startTime is folded in before endTime, so swapping the two strings
             * usually changes the result.
             */
            @Override
            public int hashCode() {
                int result = hashCode;
                if (result == 0) {
                    result = unknownFields().hashCode();
                    result = result * 37 + (startTime != null ? startTime.hashCode() : 0);
                    result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
                    hashCode = result;
                }
                return result;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                if (startTime != null) builder.append(", startTime=").append(startTime);
                if (endTime != null) builder.append(", endTime=").append(endTime);
                return MessageStrings.replaceAndAppend(builder, 0, 2, "TimeRange{", '}');
            }

            /**
             * Two plain setters collecting the range bounds.
             */
            public static final class Builder extends Message.Builder<TimeRange, Builder> {
                public String startTime;

                public String endTime;

                public Builder startTime(String startTime) {
                    this.startTime = startTime;
                    return this;
                }

                public Builder endTime(String endTime) {
                    this.endTime = endTime;
                    return this;
                }

                /**
                 * super.buildUnknownFields() is the same inherited call the other builders make
                 * without the super prefix.
                 */
                @Override
                public TimeRange build() {
                    return new TimeRange(startTime, endTime, super.buildUnknownFields());
                }
            }

            /**
             * Codec for TimeRange, used by TimeField's adapter for tag 3.
             */
            public static final class ProtoAdapter_TimeRange extends ProtoAdapter<TimeRange> {
                public ProtoAdapter_TimeRange() {
                    super(FieldEncoding.LENGTH_DELIMITED, TimeRange.class);
                }

                /**
                 * Example: startTime = "9:00" alone costs 1 key + 1 length + 4 = 6 bytes.
                 */
                @Override
                public int encodedSize(TimeRange value) {
                    return (value.startTime != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.startTime) : 0)
                            + (value.endTime != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.endTime) : 0)
                            + value.unknownFields().size();
                }

                @Override
                public void encode(ProtoWriter writer, TimeRange value) throws IOException {
                    if (value.startTime != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.startTime);
                    if (value.endTime != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.endTime);
                    writer.writeBytes(value.unknownFields());
                }

                /**
                 * Tags 1 and 2 overwrite on repeat; other tags are kept.
                 */
                @Override
                public TimeRange decode(ProtoReader reader) throws IOException {
                    Builder builder = new Builder();
                    long token = reader.beginMessage();
                    for (int tag; (tag = reader.nextTag()) != -1;) {
                        switch (tag) {
                            case 1: builder.startTime(ProtoAdapter.STRING.decode(reader)); break;
                            case 2: builder.endTime(ProtoAdapter.STRING.decode(reader)); break;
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
                 * Only unknown fields are dropped; the two strings are kept.
                 */
                @Override
                public TimeRange redact(TimeRange value) {
                    Builder builder = value.newBuilder();
                    builder.clearUnknownFields();
                    return builder.build();
                }
            }
        }

        /**
         * Default-time choices with wire numbers 1 to 3; none uses 0.
         */
        public enum DefaultTimeType implements WireEnum {
            NONE(1),

            CURRENT(2),

            CUSTOM(3);

            /**
             * Enum codec used for TimeField's tag 5.
             */
            public static final ProtoAdapter<DefaultTimeType> ADAPTER = ProtoAdapter.newEnumAdapter(DefaultTimeType.class);

            private final int value;

            DefaultTimeType(int value) {
                this.value = value;
            }

            /**
             * Return the constant for {@code value} or null.
             */
            public static DefaultTimeType fromValue(int value) {
                // Any number other than 1, 2 or 3 gives null, which the decoders treat as an
                // unknown enum value.
                switch (value) {
                    case 1: return NONE;
                    case 2: return CURRENT;
                    case 3: return CUSTOM;
                    default: return null;
                }
            }

            /**
             * The number written on the wire for this constant.
             */
            @Override
            public int getValue() {
                return value;
            }
        }

        /**
         * Codec for TimeField.
         */
        public static final class ProtoAdapter_TimeField extends ProtoAdapter<TimeField> {
            public ProtoAdapter_TimeField() {
                super(FieldEncoding.LENGTH_DELIMITED, TimeField.class);
            }

            /**
             * Each term must match a write in encode; the nested range adds its key, its length
             * prefix and its own encodedSize.
             */
            @Override
            public int encodedSize(TimeField value) {
                return (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.value) : 0)
                        + (value.is12HrFormat != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is12HrFormat) : 0)
                        + (value.allowedTimeRange != null ? TimeRange.ADAPTER.encodedSizeWithTag(3, value.allowedTimeRange) : 0)
                        + (value.mandatory != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.mandatory) : 0)
                        + (value.type != null ? DefaultTimeType.ADAPTER.encodedSizeWithTag(5, value.type) : 0)
                        + (value.defaultTime != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.defaultTime) : 0)
                        + value.unknownFields().size();
            }

            /**
             * Writes tags 1 to 6 in order, skipping nulls, then the unknown bytes.
             */
            @Override
            public void encode(ProtoWriter writer, TimeField value) throws IOException {
                if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
                if (value.is12HrFormat != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is12HrFormat);
                if (value.allowedTimeRange != null) TimeRange.ADAPTER.encodeWithTag(writer, 3, value.allowedTimeRange);
                if (value.mandatory != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.mandatory);
                if (value.type != null) DefaultTimeType.ADAPTER.encodeWithTag(writer, 5, value.type);
                if (value.defaultTime != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.defaultTime);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Reads TimeField tags; a repeated tag overwrites, and the enum tag is handled below.
             */
            @Override
            public TimeField decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: builder.value(ProtoAdapter.STRING.decode(reader)); break;
                        case 2: builder.is12HrFormat(ProtoAdapter.BOOL.decode(reader)); break;
                        case 3: builder.allowedTimeRange(TimeRange.ADAPTER.decode(reader)); break;
                        case 4: builder.mandatory(ProtoAdapter.BOOL.decode(reader)); break;
                        // An undefined DefaultTimeType number is kept as a tag-5 VARINT unknown
                        // field, and type keeps whatever it held before.
                        case 5: {
                            try {
                                builder.type(DefaultTimeType.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
                        case 6: builder.defaultTime(ProtoAdapter.STRING.decode(reader)); break;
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
             * Redacts the nested range and drops unknown fields; the time strings and flags are
             * kept.
             */
            @Override
            public TimeField redact(TimeField value) {
                Builder builder = value.newBuilder();
                if (builder.allowedTimeRange != null) builder.allowedTimeRange = TimeRange.ADAPTER.redact(builder.allowedTimeRange);
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Mutable collector for TimeField; no choice group here, so the setters never clear other
         * fields.
         */
        public static final class Builder extends Message.Builder<TimeField, Builder> {
            public String value;

            public Boolean is12HrFormat;

            public TimeRange allowedTimeRange;

            public Boolean mandatory;

            public DefaultTimeType type;

            public String defaultTime;

            public Builder value(String value) {
                this.value = value;
                return this;
            }

            public Builder is12HrFormat(Boolean is12HrFormat) {
                this.is12HrFormat = is12HrFormat;
                return this;
            }

            public Builder allowedTimeRange(TimeRange allowedTimeRange) {
                this.allowedTimeRange = allowedTimeRange;
                return this;
            }

            public Builder mandatory(Boolean mandatory) {
                this.mandatory = mandatory;
                return this;
            }

            public Builder type(DefaultTimeType type) {
                this.type = type;
                return this;
            }

            public Builder defaultTime(String defaultTime) {
                this.defaultTime = defaultTime;
                return this;
            }

            /**
             * Same buildUnknownFields call as elsewhere, written with the super prefix.
             */
            @Override
            public TimeField build() {
                return new TimeField(value, is12HrFormat, allowedTimeRange, mandatory, type, defaultTime, super.buildUnknownFields());
            }
        }
    }

    /**
     * Select field.
     */
    public static final class SelectField extends Message<SelectField, SelectField.Builder> {
        /**
         * Codec for the select variant. A SelectField holds its option source, binding or values
         * (at most one), plus selections, limits, rules, custom values and defaults.
         */
        public static final ProtoAdapter<SelectField> ADAPTER = new ProtoAdapter_SelectField();

        private static final long serialVersionUID = 0L;

        /**
         * DEFAULT_MULTIPLE is false; DEFAULT_ALLOWADDITION and DEFAULT_ISCUSTOMVALUESGROWABLE are
         * defined from it in a chain, so changing this one changes all three.
         */
        public static final Boolean DEFAULT_MULTIPLE = false;

        /**
         * Published default control type; an unset fieldType stays null.
         */
        public static final SelectFieldType DEFAULT_FIELDTYPE = SelectFieldType.DROP_DOWN;

        public static final Integer DEFAULT_MINSELECTIONCOUNT = 0;

        public static final Boolean DEFAULT_ALLOWADDITION = DEFAULT_MULTIPLE;

        public static final Boolean DEFAULT_ISCUSTOMVALUESGROWABLE = DEFAULT_ALLOWADDITION;

        /**
         * Published limits are 0 minimum and 1 maximum selections; nothing in this class checks
         * selectedValues against them or that the minimum is at most the maximum.
         */
        public static final Integer DEFAULT_MAXSELECTIONCOUNT = 1;

        /**
         * Fields are declared in a different order from their tags; the tag numbers, not
         * declaration order, decide the wire format.
         */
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

        /**
         * a field has either `binding` or `values`, not both
         */
        @WireField(
                tag = 1,
                adapter = "com.zoho.eventz.proto.form.FormField$SelectField$BoundedValues#ADAPTER"
        )
        public final BoundedValues binding;

        /**
         * INT32 under tag 8; a negative count would take ten value bytes.
         */
        @WireField(
                tag = 8,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        public final Integer maxSelectionCount;

        /**
         * The other side of the option-source choice; a SelectField holds binding or values, never
         * both.
         */
        @WireField(
                tag = 2,
                adapter = "com.zoho.eventz.proto.form.FormField$SelectField$ValuePairs#ADAPTER"
        )
        public final ValuePairs values;

        /**
         * Rules are full Rule messages, each of which may hold a nested FormGroup.
         */
        @WireField(
                tag = 9,
                adapter = "com.zoho.eventz.proto.form.FormField$Rule#ADAPTER",
                label = WireField.Label.REPEATED
        )
        public final List<Rule> rules;

        /**
         * Custom option pairs under tag 10, separate from the values choice at tag 2.
         */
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

        /**
         * Default selections as strings, tag 12; an empty list means none.
         */
        @WireField(
                tag = 12,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.REPEATED
        )
        public final List<String> defaultValues;

        /**
         * The constructor parameter order differs from both declaration order and tag order, with
         * binding and values last; positional callers must follow this signature.
         */
        public SelectField(List<String> selectedValues, Boolean multiple, SelectFieldType fieldType, Integer minSelectionCount, Boolean allowAddition, Integer maxSelectionCount, List<Rule> rules, List<ValuePair> customValues, Boolean isCustomValuesGrowable, List<String> defaultValues, BoundedValues binding, ValuePairs values) {
            this(selectedValues, multiple, fieldType, minSelectionCount, allowAddition, maxSelectionCount, rules, customValues, isCustomValuesGrowable, defaultValues, binding, values, ByteString.EMPTY);
        }

        /**
         * Checks the option-source choice first, then copies all four lists into unmodifiable
         * lists, so later changes to the builder's lists never reach the message.
         */
        public SelectField(List<String> selectedValues, Boolean multiple, SelectFieldType fieldType, Integer minSelectionCount, Boolean allowAddition, Integer maxSelectionCount, List<Rule> rules, List<ValuePair> customValues, Boolean isCustomValuesGrowable, List<String> defaultValues, BoundedValues binding, ValuePairs values, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            // Example: a builder with binding set and then values assigned directly counts 2 and
            // throws; the setters binding(...) and values(...) avoid this by clearing each other.
            if (Internal.countNonNull(binding, values) > 1) {
                throw new IllegalArgumentException("at most one of binding, values may be non-null");
            }
            this.selectedValues = Internal.immutableCopyOf("selectedValues", selectedValues);
            this.multiple = multiple;
            this.fieldType = fieldType;
            this.minSelectionCount = minSelectionCount;
            this.allowAddition = allowAddition;
            this.maxSelectionCount = maxSelectionCount;
            this.rules = Internal.immutableCopyOf("rules", rules);
            this.customValues = Internal.immutableCopyOf("customValues", customValues);
            this.isCustomValuesGrowable = isCustomValuesGrowable;
            this.defaultValues = Internal.immutableCopyOf("defaultValues", defaultValues);
            this.binding = binding;
            this.values = values;
        }

        /**
         * The four lists are copied into mutable lists for the builder; the other fields are
         * shared.
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.selectedValues = Internal.copyOf("selectedValues", selectedValues);
            builder.multiple = multiple;
            builder.fieldType = fieldType;
            builder.minSelectionCount = minSelectionCount;
            builder.allowAddition = allowAddition;
            builder.maxSelectionCount = maxSelectionCount;
            builder.rules = Internal.copyOf("rules", rules);
            builder.customValues = Internal.copyOf("customValues", customValues);
            builder.isCustomValuesGrowable = isCustomValuesGrowable;
            builder.defaultValues = Internal.copyOf("defaultValues", defaultValues);
            builder.binding = binding;
            builder.values = values;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Control types with wire numbers 1 to 3; none uses 0.
         */
        public enum SelectFieldType implements WireEnum {
            DROP_DOWN(1),

            RADIO(2),

            CHECKBOX(3);

            /**
             * Enum codec used for SelectField's tag 5.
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
                // Returns null for other numbers, which decode keeps as an unknown tag-5 value.
                switch (value) {
                    case 1: return DROP_DOWN;
                    case 2: return RADIO;
                    case 3: return CHECKBOX;
                    default: return null;
                }
            }

            /**
             * The number written on the wire for this constant.
             */
            @Override
            public int getValue() {
                return value;
            }
        }

        /**
         * Lists are compared in order without null checks, since the constructor never leaves a
         * list null.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof FormField.SelectField)) {
                return false;
            }
            FormField.SelectField other = (FormField.SelectField) o;
            return unknownFields().equals(other.unknownFields())
                    && selectedValues.equals(other.selectedValues)
                    && Internal.equals(multiple, other.multiple)
                    && Internal.equals(fieldType, other.fieldType)
                    && Internal.equals(minSelectionCount, other.minSelectionCount)
                    && Internal.equals(allowAddition, other.allowAddition)
                    && Internal.equals(maxSelectionCount, other.maxSelectionCount)
                    && rules.equals(other.rules)
                    && customValues.equals(other.customValues)
                    && Internal.equals(isCustomValuesGrowable, other.isCustomValuesGrowable)
                    && defaultValues.equals(other.defaultValues)
                    && Internal.equals(binding, other.binding)
                    && Internal.equals(values, other.values);
        }

        /**
         * Cached hash; the lists add their element-wise hashes in the same positions equals checks
         * them.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + selectedValues.hashCode();
                result = result * 37 + (multiple != null ? multiple.hashCode() : 0);
                result = result * 37 + (fieldType != null ? fieldType.hashCode() : 0);
                result = result * 37 + (minSelectionCount != null ? minSelectionCount.hashCode() : 0);
                result = result * 37 + (allowAddition != null ? allowAddition.hashCode() : 0);
                result = result * 37 + (maxSelectionCount != null ? maxSelectionCount.hashCode() : 0);
                result = result * 37 + rules.hashCode();
                result = result * 37 + customValues.hashCode();
                result = result * 37 + (isCustomValuesGrowable != null ? isCustomValuesGrowable.hashCode() : 0);
                result = result * 37 + defaultValues.hashCode();
                result = result * 37 + (binding != null ? binding.hashCode() : 0);
                result = result * 37 + (values != null ? values.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        /**
         * Empty lists and null fields are left out; the two option-source fields come last.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (!selectedValues.isEmpty()) {
                builder.append(", selectedValues=").append(selectedValues);
            }
            if (multiple != null) {
                builder.append(", multiple=").append(multiple);
            }
            if (fieldType != null) {
                builder.append(", fieldType=").append(fieldType);
            }
            if (minSelectionCount != null) {
                builder.append(", minSelectionCount=").append(minSelectionCount);
            }
            if (allowAddition != null) {
                builder.append(", allowAddition=").append(allowAddition);
            }
            if (maxSelectionCount != null) {
                builder.append(", maxSelectionCount=").append(maxSelectionCount);
            }
            if (!rules.isEmpty()) {
                builder.append(", rules=").append(rules);
            }
            if (!customValues.isEmpty()) {
                builder.append(", customValues=").append(customValues);
            }
            if (isCustomValuesGrowable != null) {
                builder.append(", isCustomValuesGrowable=").append(isCustomValuesGrowable);
            }
            if (!defaultValues.isEmpty()) {
                builder.append(", defaultValues=").append(defaultValues);
            }
            if (binding != null) {
                builder.append(", binding=").append(binding);
            }
            if (values != null) {
                builder.append(", values=").append(values);
            }
            // Replaces the leading ", " with the type prefix and closes the brace.
            return MessageStrings.replaceAndAppend(builder, 0, 2, "SelectField{", '}');
        }

        /**
         * Codec for SelectField, named in FormField's tag-19 annotation.
         */
        public static final class ProtoAdapter_SelectField extends ProtoAdapter<FormField.SelectField> {
            public ProtoAdapter_SelectField() {
                super(FieldEncoding.LENGTH_DELIMITED, FormField.SelectField.class);
            }

            /**
             * Loops until nextTag returns -1 and then closes the scope and builds. binding and
             * values go through setters that clear each other, so the last one seen wins and
             * build's check passes.
             */
            @Override
            public FormField.SelectField decode(ProtoReader reader) throws IOException {
                FormField.SelectField.Builder builder = new FormField.SelectField.Builder();
                long beginMessage = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    if (tag != -1) {
                        switch(tag) {
                        case 1:
                            builder.binding(BoundedValues.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.values(FormField.SelectField.ValuePairs.ADAPTER.decode(reader));
                            break;
                        case 3:
                            // Each tag-3 occurrence adds one selected value, keeping order and
                            // duplicates.
                            builder.selectedValues.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.multiple(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 5:
                            try {
                                builder.fieldType(FormField.SelectField.SelectFieldType.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // Unrecognized enum values are kept as unknown fields.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 6:
                            builder.minSelectionCount(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 7:
                            builder.allowAddition(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 8:
                            builder.maxSelectionCount(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 9:
                            // Each rule is decoded by Rule's adapter, which may descend into a
                            // nested FormGroup before returning here.
                            builder.rules.add(Rule.ADAPTER.decode(reader));
                            break;
                        case 10:
                            builder.customValues.add(ValuePair.ADAPTER.decode(reader));
                            break;
                        case 11:
                            builder.isCustomValuesGrowable(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 12:
                            builder.defaultValues.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        // Tags outside 1 to 12 are read raw by wire type and kept for re-encoding.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                        }
                    } else {
                        reader.endMessage(beginMessage);
                        return builder.build();
                    }
                }
            }

            /**
             * Writes tags 3 to 12 first and binding (1) and values (2) last, then unknown bytes.
             * Readers here accept any tag order, so this order is only a matter of layout, but
             * encodedSize must cover the same set of fields.
             */
            @Override
            public void encode(ProtoWriter writer, FormField.SelectField field) throws IOException {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, field.selectedValues);
                if (field.multiple != null) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 4, field.multiple);
                }
                if (field.fieldType != null) {
                    FormField.SelectField.SelectFieldType.ADAPTER.encodeWithTag(writer, 5, field.fieldType);
                }
                if (field.minSelectionCount != null) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 6, field.minSelectionCount);
                }
                if (field.allowAddition != null) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 7, field.allowAddition);
                }
                if (field.maxSelectionCount != null) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 8, field.maxSelectionCount);
                }
                Rule.ADAPTER.asRepeated().encodeWithTag(writer, 9, field.rules);
                ValuePair.ADAPTER.asRepeated().encodeWithTag(writer, 10, field.customValues);
                if (field.isCustomValuesGrowable != null) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 11, field.isCustomValuesGrowable);
                }
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, field.defaultValues);
                if (field.binding != null) {
                    BoundedValues.ADAPTER.encodeWithTag(writer, 1, field.binding);
                }
                if (field.values != null) {
                    FormField.SelectField.ValuePairs.ADAPTER.encodeWithTag(writer, 2, field.values);
                }
                writer.writeBytes(field.unknownFields());
            }

            /**
             * Same fields as encode, summed; empty lists add 0. Example: multiple = true and
             * selectedValues = ["a"] cost 2 + 3 = 5 bytes.
             */
            @Override
            public int encodedSize(FormField.SelectField field) {
                return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, field.selectedValues)
                        + (field.multiple != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, field.multiple) : 0)
                        + (field.fieldType != null ? FormField.SelectField.SelectFieldType.ADAPTER.encodedSizeWithTag(5, field.fieldType) : 0)
                        + (field.minSelectionCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, field.minSelectionCount) : 0)
                        + (field.allowAddition != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, field.allowAddition) : 0)
                        + (field.maxSelectionCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, field.maxSelectionCount) : 0)
                        + Rule.ADAPTER.asRepeated().encodedSizeWithTag(9, field.rules)
                        + ValuePair.ADAPTER.asRepeated().encodedSizeWithTag(10, field.customValues)
                        + (field.isCustomValuesGrowable != null ? ProtoAdapter.BOOL.encodedSizeWithTag(11, field.isCustomValuesGrowable) : 0)
                        + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(12, field.defaultValues)
                        + (field.binding != null ? BoundedValues.ADAPTER.encodedSizeWithTag(1, field.binding) : 0)
                        + (field.values != null ? FormField.SelectField.ValuePairs.ADAPTER.encodedSizeWithTag(2, field.values) : 0)
                        + field.unknownFields().size();
            }

            /**
             * Redacts each rule and custom value in the builder's copied lists, plus whichever
             * option source is set; selectedValues and defaultValues are kept as they are.
             */
            @Override
            public FormField.SelectField redact(FormField.SelectField field) {
                FormField.SelectField.Builder builder = field.newBuilder();
                Internal.redactElements(builder.rules, Rule.ADAPTER);
                Internal.redactElements(builder.customValues, ValuePair.ADAPTER);
                if (builder.binding != null) {
                    builder.binding = BoundedValues.ADAPTER.redact(builder.binding);
                }
                if (builder.values != null) {
                    builder.values = FormField.SelectField.ValuePairs.ADAPTER.redact(builder.values);
                }
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Wraps a list of ValuePair under tag 1. A list field in this file is never null, so it
         * could not take part in SelectField's null-based choice check; wrapping it in a message
         * makes it one side of the binding/values choice.
         */
        public static final class ValuePairs extends Message<FormField.SelectField.ValuePairs, FormField.SelectField.ValuePairs.Builder> {
            public static final ProtoAdapter<FormField.SelectField.ValuePairs> ADAPTER = new ProtoAdapter_ValuePairs();

            private static final long serialVersionUID = 0L;

            public ValuePairs(List<ValuePair> values) {
                this(values, ByteString.EMPTY);
            }

            /**
             * Copies the list into an unmodifiable one. The values field is declared below the
             * constructors, which changes nothing in Java.
             */
            public ValuePairs(List<ValuePair> values, ByteString unknownFields) {
                super(FormField.SelectField.ValuePairs.ADAPTER, unknownFields);
                this.values = com.squareup.wire.internal.Internal.immutableCopyOf("values", values);
            }

            @WireField(adapter = "com.zoho.eventz.proto.form.FormField$SelectField$ValuePair#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
            public final List<ValuePair> values;

            /**
             * Gives the builder a mutable copy of the pairs.
             */
            @Override
            public FormField.SelectField.ValuePairs.Builder newBuilder() {
                FormField.SelectField.ValuePairs.Builder builder = new FormField.SelectField.ValuePairs.Builder();
                builder.values = Internal.copyOf("values", values);
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof FormField.SelectField.ValuePairs)) {
                    return false;
                }
                FormField.SelectField.ValuePairs other = (FormField.SelectField.ValuePairs) o;
                // Equal when the unknown bytes and the ordered pair lists match.
                return unknownFields().equals(other.unknownFields()) && values.equals(other.values);
            }

            @Override
            public int hashCode() {
                int result = hashCode;
                if (result == 0) {
                    // One step: unknown-fields hash times 37 plus the list's hash, cached
                    // afterwards.
                    result = unknownFields().hashCode() * 37 + values.hashCode();
                    hashCode = result;
                }
                return result;
            }

            /**
             * An empty pair list prints as "ValuePairs{}".
             */
            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                if (!values.isEmpty()) {
                    builder.append(", values=").append(values);
                }
                return MessageStrings.replaceAndAppend(builder, 0, 2, "ValuePairs{", '}');
            }

            public static final class Builder extends Message.Builder<FormField.SelectField.ValuePairs, FormField.SelectField.ValuePairs.Builder> {
                public List<ValuePair> values;

                /**
                 * Starts with an empty mutable list so decode can add pairs directly.
                 */
                public Builder() {
                    values = Internal.newMutableList();
                }

                @Override
                public FormField.SelectField.ValuePairs build() {
                    return new FormField.SelectField.ValuePairs(values, buildUnknownFields());
                }

                /**
                 * Checks for null elements, then keeps the caller's list itself, not a copy.
                 */
                public FormField.SelectField.ValuePairs.Builder values(List<ValuePair> values) {
                    Internal.checkElementsNotNull(values);
                    this.values = values;
                    return this;
                }
            }

            public static final class ProtoAdapter_ValuePairs extends ProtoAdapter<FormField.SelectField.ValuePairs> {
                public ProtoAdapter_ValuePairs() {
                    super(FieldEncoding.LENGTH_DELIMITED, FormField.SelectField.ValuePairs.class);
                }

                /**
                 * Tag 1 appends a decoded pair; every other tag is kept as an unknown field. Ends
                 * when nextTag returns -1.
                 */
                @Override
                public FormField.SelectField.ValuePairs decode(ProtoReader reader) throws IOException {
                    FormField.SelectField.ValuePairs.Builder builder = new FormField.SelectField.ValuePairs.Builder();
                    long beginMessage = reader.beginMessage();
                    while (true) {
                        int tag = reader.nextTag();
                        if (tag != -1) {
                            if (tag != 1) {
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            } else {
                                builder.values.add(ValuePair.ADAPTER.decode(reader));
                            }
                        } else {
                            reader.endMessage(beginMessage);
                            return builder.build();
                        }
                    }
                }

                /**
                 * One tag-1 entry per pair in list order, then unknown bytes.
                 */
                @Override
                public void encode(ProtoWriter writer, FormField.SelectField.ValuePairs value) throws IOException {
                    ValuePair.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.values);
                    writer.writeBytes(value.unknownFields());
                }

                /**
                 * Each pair costs its key, its length prefix and its own size; an empty list costs
                 * only the unknown bytes.
                 */
                @Override
                public int encodedSize(FormField.SelectField.ValuePairs value) {
                    return ValuePair.ADAPTER.asRepeated().encodedSizeWithTag(1, value.values) + value.unknownFields().size();
                }

                /**
                 * Each pair is redacted in place in the builder's copy.
                 */
                @Override
                public FormField.SelectField.ValuePairs redact(FormField.SelectField.ValuePairs value) {
                    FormField.SelectField.ValuePairs.Builder builder = value.newBuilder();
                    Internal.redactElements(builder.values, ValuePair.ADAPTER);
                    builder.clearUnknownFields();
                    return builder.build();
                }
            }
        }

    /**
     * Mutable collector for SelectField. The four lists start empty so decode can append to them.
     */
    public static final class Builder extends Message.Builder<SelectField, Builder> {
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

      public Builder values(ValuePairs values) {
        this.values = values;
        this.binding = null;
        return this;
      }
      /**
       * Checks elements for null, then keeps the caller's list itself.
       */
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

      /**
       * Stores the limit as given; no comparison with maxSelectionCount happens here or in build.
       */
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

      /**
       * Checks elements for null and keeps the caller's list.
       */
      public Builder rules(List<Rule> rules) {
        Internal.checkElementsNotNull(rules);
        this.rules = rules;
        return this;
      }

      /**
       * Checks elements for null and keeps the caller's list of custom pairs.
       */
      public Builder customValues(List<ValuePair> customValues) {
        Internal.checkElementsNotNull(customValues);
        this.customValues = customValues;
        return this;
      }

      public Builder isCustomValuesGrowable(Boolean isCustomValuesGrowable) {
        this.isCustomValuesGrowable = isCustomValuesGrowable;
        return this;
      }

      /**
       * Checks elements for null and keeps the caller's list of default selections.
       */
      public Builder defaultValues(List<String> defaultValues) {
        Internal.checkElementsNotNull(defaultValues);
        this.defaultValues = defaultValues;
        return this;
      }

      /**
       * Throws IllegalArgumentException only if direct assignment left both binding and values
       * set.
       */
      @Override
      public SelectField build() {
        return new SelectField(selectedValues, multiple, fieldType, minSelectionCount, allowAddition, maxSelectionCount, rules, customValues,isCustomValuesGrowable, defaultValues, binding, values, buildUnknownFields());
      }
    }

    /**
     * Three strings, binding, key and value, that form one side of SelectField's option-source
     * choice. This class gives them no further meaning.
     */
    public static final class BoundedValues extends Message<BoundedValues, BoundedValues.Builder> {
      public static final String DEFAULT_BINDING = "";

      public static final String DEFAULT_KEY = "";

      public static final String DEFAULT_VALUE = "";

      private static final long serialVersionUID = 0L;

      /**
       * Codec named in SelectField's tag-1 annotation.
       */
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
        this(binding, key, value, ByteString.EMPTY);
      }

      /**
       * Stores the three strings without checks.
       */
      public BoundedValues(String binding, String key, String value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.binding = binding;
        this.key = key;
        this.value = value;
      }

      @SuppressWarnings("deprecation")
      @Override
      public Builder newBuilder() {
        // Copies the strings and unknown bytes into a fresh builder.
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

      /**
       * Cached hash over the unknown bytes, then binding, key and value.
       */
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
        return MessageStrings.replaceAndAppend(builder, 0,2, "BoundedValues{", '}');
      }

      /**
       * Three plain setters; build passes them along with the buffered unknown bytes.
       */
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

      /**
       * Codec for BoundedValues.
       */
      public static final class ProtoAdapter_BoundedValues extends ProtoAdapter<BoundedValues> {
        public ProtoAdapter_BoundedValues() {
          super(FieldEncoding.LENGTH_DELIMITED, BoundedValues.class);
        }

        /**
         * Example: binding = "ab" alone costs 1 key + 1 length + 2 = 4 bytes.
         */
        @Override
        public int encodedSize(BoundedValues value) {
          return (value.binding != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.binding) : 0)
                  + (value.key != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.key) : 0)
                  + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.value) : 0)
                  + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BoundedValues value) throws IOException {
          if (value.binding != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.binding);
          if (value.key != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.key);
          if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.value);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Tags 1 to 3 overwrite on repeat; others are kept raw.
         */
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

        /**
         * Only unknown fields are dropped; all three strings are kept.
         */
        @Override
        public BoundedValues redact(BoundedValues value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * One option: a localized display text and a string value. Used both inside ValuePairs and in
     * SelectField's customValues.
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

      /**
       * Convenience constructor with empty unknown fields.
       */
      public ValuePair(LocalizedString text, String value) {
        this(text, value, ByteString.EMPTY);
      }

      /**
       * Stores both parts as given; either may be null.
       */
      public ValuePair(LocalizedString text, String value, ByteString unknownFields) {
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

      /**
       * Equal when the unknown bytes, text and value all match.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ValuePair)) return false;
        ValuePair o = (ValuePair) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(text, o.text)
                && Internal.equals(value, o.value);
      }

      /**
       * Cached hash over the unknown bytes, text and value.
       */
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
        return MessageStrings.replaceAndAppend(builder, 0,2, "ValuePair{", '}');
      }

      /**
       * Two plain setters for text and value.
       */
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

      /**
       * Codec for ValuePair.
       */
      public static final class ProtoAdapter_ValuePair extends ProtoAdapter<ValuePair> {
        public ProtoAdapter_ValuePair() {
          super(FieldEncoding.LENGTH_DELIMITED, ValuePair.class);
        }

        /**
         * Text costs its key, length prefix and LocalizedString size; value costs key, length and
         * UTF-8 bytes.
         */
        @Override
        public int encodedSize(ValuePair value) {
          return (value.text != null ? LocalizedString.ADAPTER.encodedSizeWithTag(1, value.text) : 0)
                  + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.value) : 0)
                  + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ValuePair value) throws IOException {
          if (value.text != null) LocalizedString.ADAPTER.encodeWithTag(writer, 1, value.text);
          if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Tags 1 and 2 overwrite on repeat; others are kept raw.
         */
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

        /**
         * The display text is redacted; the value string is kept.
         */
        @Override
        public ValuePair redact(ValuePair value) {
          Builder builder = value.newBuilder();
          if (builder.text != null) builder.text = LocalizedString.ADAPTER.redact(builder.text);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }
    }

  /**
   * Number variant: the current value and the default are strings, with a list of Validation
   * messages. Nothing here parses the strings as numbers.
   */
  public static final class NumberField extends Message<NumberField, NumberField.Builder> {
    public static final String DEFAULT_VALUE = "";

    public static final String DEFAULT_DEFAULTVALUE = "";

    private static final long serialVersionUID = 0L;

    /**
     * Codec named in FormField's tag-17 annotation.
     */
    public static final ProtoAdapter<NumberField> ADAPTER = new ProtoAdapter_NumberField();

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String value;

    /**
     * Repeated Validation messages under tag 2; never null in a built message.
     */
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

    /**
     * Convenience constructor with empty unknown fields.
     */
    public NumberField(String value, List<Validation> validations, String defaultValue) {
      this(value, validations, defaultValue, ByteString.EMPTY);
    }

    /**
     * The validations list is copied into an unmodifiable one.
     */
    public NumberField(String value, List<Validation> validations, String defaultValue, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.value = value;
      this.validations = Internal.immutableCopyOf("validations", validations);
      this.defaultValue = defaultValue;
    }

    @SuppressWarnings("deprecation")
    @Override
    public Builder newBuilder() {
      // The builder receives a mutable copy of validations.
      Builder builder = new Builder();
      builder.value = value;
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
      // Validations are compared in order without a null check.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(value, o.value)
          && validations.equals(o.validations)
          && Internal.equals(defaultValue, o.defaultValue);
    }

    /**
     * Cached hash; validations add their element-wise hash.
     */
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

    /**
     * An empty validations list is left out of the text.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (value != null) builder.append(", value=").append(value);
      if (!validations.isEmpty()) builder.append(", validations=").append(validations);
      if (defaultValue != null) builder.append(", defaultValue=").append(defaultValue);
      return MessageStrings.replaceAndAppend(builder, 0,2, "NumberField{", '}');
    }

    public static final class Builder extends Message.Builder<NumberField, Builder> {
      public String value;
      public List<Validation> validations;
      public String defaultValue;
      /**
       * Starts with an empty mutable list so decode can append to it.
       */
      public Builder() {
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

      /**
       * Checks elements for null, then keeps the caller's list itself.
       */
      public Builder validations(List<Validation> validations) {
        Internal.checkElementsNotNull(validations);
        this.validations = validations;
        return this;
      }

      public Builder defaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
        return this;
      }
    }

    /**
     * Codec for NumberField.
     */
    public static final class ProtoAdapter_NumberField extends ProtoAdapter<NumberField> {
      public ProtoAdapter_NumberField() {
        super(FieldEncoding.LENGTH_DELIMITED, NumberField.class);
      }

      /**
       * Example: value = "12" alone costs 1 key + 1 length + 2 = 4 bytes; each validation adds its
       * key, length prefix and size.
       */
      @Override
      public int encodedSize(NumberField value) {
        return (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.value) : 0)
            + Validation.ADAPTER.asRepeated().encodedSizeWithTag(2, value.validations)
            + (value.defaultValue != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.defaultValue) : 0)
            + value.unknownFields().size();
      }

      /**
       * Writes value, then one tag-2 entry per validation, then defaultValue and the unknown
       * bytes.
       */
      @Override
      public void encode(ProtoWriter writer, NumberField value) throws IOException {
        if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
        Validation.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.validations);
        if (value.defaultValue != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.defaultValue);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Each tag 2 appends a validation; tags 1 and 3 overwrite on repeat.
       */
      @Override
      public NumberField decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.value(ProtoAdapter.STRING.decode(reader)); break;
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

      /**
       * Each validation is redacted in the builder's copied list; value and defaultValue are kept.
       */
      @Override
      public NumberField redact(NumberField value) {
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.validations, Validation.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Checkbox variant: three nullable flags, value, mandatory and defaultValue.
   */
  public static final class CheckboxField extends Message<CheckboxField, CheckboxField.Builder> {
    public static final ProtoAdapter<CheckboxField> ADAPTER = new ProtoAdapter_CheckboxField();

    private static final long serialVersionUID = 0L;

    /**
     * All three published defaults are false; unset flags stay null and are not written.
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
     * Convenience constructor with empty unknown fields.
     */
    public CheckboxField(Boolean value, Boolean mandatory, Boolean defaultValue) {
      this(value, mandatory, defaultValue, ByteString.EMPTY);
    }

    /**
     * Stores the three flags without checks.
     */
    public CheckboxField(Boolean value, Boolean mandatory, Boolean defaultValue,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.value = value;
      this.mandatory = mandatory;
      this.defaultValue = defaultValue;
    }

    /**
     * Copies the flags and unknown bytes into a fresh builder.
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

    /**
     * Null and false are different here: a checkbox with value null is not equal to one with value
     * false.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CheckboxField)) return false;
      CheckboxField o = (CheckboxField) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(value, o.value)
          && Internal.equals(mandatory, o.mandatory)
          && Internal.equals(defaultValue, o.defaultValue);
    }

    /**
     * Cached hash over the unknown bytes and the three flags.
     */
    @Override
    public int hashCode() {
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

    /**
     * Only non-null flags are printed.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (value != null) builder.append(", value=").append(value);
      if (mandatory != null) builder.append(", mandatory=").append(mandatory);
      if (defaultValue != null) builder.append(", defaultValue=").append(defaultValue);
      return MessageStrings.replaceAndAppend(builder, 0, 2, "CheckboxField{", '}');
    }

    /**
     * Codec named in FormField's tag-18 annotation.
     */
    public static final class ProtoAdapter_CheckboxField extends ProtoAdapter<CheckboxField> {
      public ProtoAdapter_CheckboxField() {
        super(FieldEncoding.LENGTH_DELIMITED, CheckboxField.class);
      }

      /**
       * Example: value = true and mandatory = false cost 2 + 2 = 4 bytes; a null defaultValue adds
       * nothing.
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

      /**
       * Writes the non-null flags in tag order, then the unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, CheckboxField value) throws IOException {
        if (value.value != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value);
        if (value.mandatory != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.mandatory);
        if (value.defaultValue != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.defaultValue);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Tags 1 to 3 overwrite on repeat; others are kept raw.
       */
      @Override
      public CheckboxField decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.value(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.mandatory(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.defaultValue(ProtoAdapter.BOOL.decode(reader)); break;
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
       * With no nested messages, only unknown fields are dropped.
       */
      @Override
      public CheckboxField redact(CheckboxField value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Mutable collector for the three flags.
     */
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

      /**
       * Passes the flags and buffered unknown bytes to the constructor, which does no validation.
       */
      @Override
      public CheckboxField build() {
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
    /**
     * Codec named in FormField's tag-16 annotation. Same layout as NumberField: string value,
     * Validation list, string default.
     */
    public static final ProtoAdapter<TextAreaField> ADAPTER = new ProtoAdapter_TextAreaField();

    private static final long serialVersionUID = 0L;

    /**
     * Both string defaults are empty strings, yet unset fields stay null and are left out by
     * encode.
     */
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

    /**
     * Convenience constructor with empty unknown fields.
     */
    public TextAreaField(String value, List<Validation> validations, String defaultValue) {
      this(value, validations, defaultValue, ByteString.EMPTY);
    }

    /**
     * Copies validations into an unmodifiable list.
     */
    public TextAreaField(String value, List<Validation> validations, String defaultValue,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.value = value;
      this.validations = Internal.immutableCopyOf("validations", validations);
      this.defaultValue = defaultValue;
    }

    /**
     * The builder receives a mutable copy of validations.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.value = value;
      builder.validations = Internal.copyOf("validations", validations);
      builder.defaultValue = defaultValue;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Field-by-field comparison after the unknown bytes; validations compared in order.
     */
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

    /**
     * Cached hash over the unknown bytes, value, validations and defaultValue.
     */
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

    /**
     * Leaves out null strings and an empty validations list.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (value != null) builder.append(", value=").append(value);
      if (!validations.isEmpty()) builder.append(", validations=").append(validations);
      if (defaultValue != null) builder.append(", defaultValue=").append(defaultValue);
      return MessageStrings.replaceAndAppend(builder, 0, 2, "TextAreaField{", '}');
    }

    /**
     * Codec for TextAreaField.
     */
    public static final class ProtoAdapter_TextAreaField extends ProtoAdapter<TextAreaField> {
      public ProtoAdapter_TextAreaField() {
        super(FieldEncoding.LENGTH_DELIMITED, TextAreaField.class);
      }

      /**
       * Adds each part into a running total; the repeated term is 0 for an empty list.
       */
      @Override
      public int encodedSize(TextAreaField value) {
        int size = 0;
        size += value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.value) : 0;
        size += Validation.ADAPTER.asRepeated().encodedSizeWithTag(2, value.validations);
        size += value.defaultValue != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.defaultValue) : 0;
        size += value.unknownFields().size();
        return size;
      }

      /**
       * Writes value, the validations, defaultValue and the unknown bytes, in that order.
       */
      @Override
      public void encode(ProtoWriter writer, TextAreaField value) throws IOException {
        if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
        Validation.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.validations);
        if (value.defaultValue != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.defaultValue);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Each tag 2 appends a validation; tags 1 and 3 overwrite.
       */
      @Override
      public TextAreaField decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.value(ProtoAdapter.STRING.decode(reader)); break;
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

      /**
       * Redacts each validation; the strings are kept.
       */
      @Override
      public TextAreaField redact(TextAreaField value) {
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.validations, Validation.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Mutable collector for TextAreaField.
     */
    public static final class Builder extends Message.Builder<TextAreaField, Builder> {
      public String value;

      /**
       * Set up by a field initializer instead of a constructor, so decode can append right away.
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
        // Checks elements for null, then keeps the caller's list itself.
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

      /**
       * Passes the values and buffered unknown bytes to the full constructor.
       */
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
    /**
     * Codec named in FormField's tag-15 annotation. TextField adds a TextType to the
     * string-and-validations layout.
     */
    public static final ProtoAdapter<TextField> ADAPTER = new ProtoAdapter_TextField();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_VALUE = "";

    /**
     * Published default type is TEXT; an unset type stays null.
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

    /**
     * Convenience constructor with empty unknown fields.
     */
    public TextField(String value, List<Validation> validations, TextType type,
        String defaultValue) {
      this(value, validations, type, defaultValue, ByteString.EMPTY);
    }

    /**
     * Copies validations into an unmodifiable list and stores the rest as given.
     */
    public TextField(String value, List<Validation> validations, TextType type,
        String defaultValue, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.value = value;
      this.validations = Internal.immutableCopyOf("validations", validations);
      this.type = type;
      this.defaultValue = defaultValue;
    }

    /**
     * The builder receives a mutable copy of validations.
     */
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

    /**
     * Equal when the unknown bytes, value, ordered validations, type and defaultValue all match.
     */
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

    /**
     * Cached hash over the unknown bytes and the four fields in tag order.
     */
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

    /**
     * The type is printed by constant name, for example type=EMAIL.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (value != null) builder.append(", value=").append(value);
      if (!validations.isEmpty()) builder.append(", validations=").append(validations);
      if (type != null) builder.append(", type=").append(type);
      if (defaultValue != null) builder.append(", defaultValue=").append(defaultValue);
      return MessageStrings.replaceAndAppend(builder, 0, 2, "TextField{", '}');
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
       * Enum codec used for TextField's tag 3.
       */
      public static final ProtoAdapter<TextType> ADAPTER = ProtoAdapter.newEnumAdapter(TextType.class);

      private final int value;

      /**
       * Stores the wire number for each constant.
       */
      TextType(int value) {
        this.value = value;
      }

      /**
       * The number written on the wire for this constant.
       */
      @Override
      public int getValue() {
        return value;
      }

      /**
       * Any number other than 1 to 4 gives null, and decode keeps such a number as an unknown
       * field.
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

    /**
     * Codec for TextField.
     */
    public static final class ProtoAdapter_TextField extends ProtoAdapter<TextField> {
      public ProtoAdapter_TextField() {
        super(FieldEncoding.LENGTH_DELIMITED, TextField.class);
      }

      /**
       * Example: type = EMAIL alone costs 1 key + 1 value byte = 2 bytes.
       */
      @Override
      public int encodedSize(TextField value) {
        int size = 0;
        size += value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.value) : 0;
        size += Validation.ADAPTER.asRepeated().encodedSizeWithTag(2, value.validations);
        size += value.type != null ? TextType.ADAPTER.encodedSizeWithTag(3, value.type) : 0;
        size += value.defaultValue != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.defaultValue) : 0;
        size += value.unknownFields().size();
        return size;
      }

      /**
       * Writes value, the validations, type, defaultValue and the unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, TextField value) throws IOException {
        if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
        Validation.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.validations);
        if (value.type != null) TextType.ADAPTER.encodeWithTag(writer, 3, value.type);
        if (value.defaultValue != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.defaultValue);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Each tag 2 appends a validation; the enum tag is handled below.
       */
      @Override
      public TextField decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.value(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.validations.add(Validation.ADAPTER.decode(reader)); break;
            // An undefined TextType number is kept as a tag-3 VARINT unknown field, and type keeps
            // whatever it held before.
            case 3: {
              try {
                builder.type(TextType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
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

      /**
       * Redacts each validation; value, type and defaultValue are kept.
       */
      @Override
      public TextField redact(TextField value) {
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.validations, Validation.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Mutable collector for TextField.
     */
    public static final class Builder extends Message.Builder<TextField, Builder> {
      public String value;

      /**
       * Created when the builder is created, so decode can append validations right away.
       */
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
        // Checks elements for null, then keeps the caller's list itself.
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

      /**
       * Passes the values and buffered unknown bytes to the full constructor.
       */
      @Override
      public TextField build() {
        return new TextField(value, validations, type, defaultValue, buildUnknownFields());
      }
    }
  }

  /**
   * Rating variant: a current rating, bounds and a mandatory flag, plus at most one presentation
   * (iconRating, numberRating or sliderRating).
   */
  public static final class RatingField extends Message<RatingField, RatingField.Builder> {
    public static final ProtoAdapter<RatingField> ADAPTER = new ProtoAdapter_RatingField();

    private static final long serialVersionUID = 0L;

    /**
     * Published defaults are rating 0, maximum 5 and minimum 1. Nothing in this class checks
     * rating against the bounds or that the minimum is at most the maximum.
     */
    public static final Integer DEFAULT_RATING = 0;

    public static final Boolean DEFAULT_MANDATORY = false;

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

    public RatingField(Integer rating, Boolean mandatory, Integer maxRating, Integer minRating,
        IconRating iconRating, NumberRating numberRating, SliderRating sliderRating) {
      this(rating, mandatory, maxRating, minRating, iconRating, numberRating, sliderRating, ByteString.EMPTY);
    }

    /**
     * super runs first, as Java requires, then the presentation check runs before any field is
     * stored.
     */
    public RatingField(Integer rating, Boolean mandatory, Integer maxRating, Integer minRating, IconRating iconRating, NumberRating numberRating, SliderRating sliderRating, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // iconRating, numberRating and sliderRating are mutually exclusive
      if (Internal.countNonNull(iconRating, numberRating, sliderRating) > 1) {
        // Example: builder.iconRating = i; builder.sliderRating = s; build() counts 2 and throws.
        // Through the setters this cannot happen, because each presentation setter clears the
        // other two.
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

    /**
     * Copies each field directly; the presentation rule already holds for this message, so the
     * builder starts in a valid state.
     */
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

    /**
     * Equal when the unknown bytes and all seven fields match.
     */
    @Override public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof RatingField)) return false;
      RatingField o = (RatingField) other;
      return unknownFields().equals(o.unknownFields())
              && Internal.equals(rating, o.rating)
              && Internal.equals(mandatory, o.mandatory)
              && Internal.equals(maxRating, o.maxRating)
              && Internal.equals(minRating, o.minRating)
              && Internal.equals(iconRating, o.iconRating)
              && Internal.equals(numberRating, o.numberRating)
              && Internal.equals(sliderRating, o.sliderRating);
    }

    /**
     * Cached hash over the unknown bytes and seven fields in tag order.
     */
    @Override
    public int hashCode() {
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

    /**
     * Null fields are left out; a nested presentation is printed through its own toString.
     */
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
      return MessageStrings.replaceAndAppend(builder, 0, 2, "RatingField{", '}');
    }

    /**
     * Icon choices with wire numbers 1 to 4; none uses 0.
     */
    public enum IconRatingType implements WireEnum {
      STAR(1),

      LIKE(2),

      IDEA(3),

      BLAST(4);

      /**
       * Enum codec used by IconRating's tag 1.
       */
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
       * Any number other than 1 to 4 gives null, which IconRating's decoder keeps as an unknown
       * field.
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
     * Wraps a list of NumValue under tag 1; NumberRating holds one of these as its value.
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

      /**
       * Convenience constructor with empty unknown fields.
       */
      public LabelValue(List<NumValue> lblValues) {
        this(lblValues, ByteString.EMPTY);
      }

      /**
       * Copies lblValues into an unmodifiable list.
       */
      public LabelValue(List<NumValue> lblValues, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.lblValues = Internal.immutableCopyOf("lblValues", lblValues);
      }

      /**
       * The builder receives a mutable copy of the list.
       */
      @Override
      public LabelValue.Builder newBuilder() {
        LabelValue.Builder builder = new LabelValue.Builder();
        builder.lblValues = Internal.copyOf("lblValues", lblValues);
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Equal when the unknown bytes and the ordered lists match.
       */
      @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LabelValue)) return false;
        LabelValue o = (LabelValue) other;
        return unknownFields().equals(o.unknownFields())
                && lblValues.equals(o.lblValues);
      }

      /**
       * Cached hash over the unknown bytes and the list.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + lblValues.hashCode();
          hashCode = result;
        }
        return result;
      }

      /**
       * An empty list prints as "LabelValue{}".
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!lblValues.isEmpty()) {
          builder.append(", lblValues=");
          builder.append(lblValues);
        }
        return MessageStrings.replaceAndAppend(builder, 0, 2, "LabelValue{", '}');
      }

      public static final class Builder extends Message.Builder<LabelValue, LabelValue.Builder> {
        public List<NumValue> lblValues;

        /**
         * Starts with an empty list so decode can append to it.
         */
        public Builder() {
          lblValues = Internal.newMutableList();
        }

        /**
         * Checks elements for null, then keeps the caller's list itself.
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

      /**
       * Codec for LabelValue.
       */
      public static final class ProtoAdapter_LabelValue extends ProtoAdapter<LabelValue> {
        public ProtoAdapter_LabelValue() {
          super(FieldEncoding.LENGTH_DELIMITED, LabelValue.class);
        }

        /**
         * Each NumValue costs its key, its length prefix and its own size.
         */
        @Override
        public int encodedSize(LabelValue value) {
          return NumValue.ADAPTER.asRepeated().encodedSizeWithTag(1, value.lblValues)
                  + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LabelValue value) throws IOException {
          NumValue.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.lblValues);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Each tag 1 appends a NumValue, keeping order and duplicates; other tags are kept raw.
         */
        @Override
        public LabelValue decode(ProtoReader reader) throws IOException {
          LabelValue.Builder builder = new LabelValue.Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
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
         * Redacts each NumValue in the builder's copied list.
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
     * One numbered choice: an int value and an optional localized label.
     */
    public static final class NumValue extends Message<NumValue, NumValue.Builder> {
      private static final long serialVersionUID = 0L;

      public static final ProtoAdapter<NumValue> ADAPTER = new ProtoAdapter_NumValue();

      /**
       * Published default value is 0; unset values stay null.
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

      /**
       * Convenience constructor with empty unknown fields.
       */
      public NumValue(Integer value, LocalizedString label) {
        this(value, label, ByteString.EMPTY);
      }

      /**
       * Stores value and label as given; nothing checks that values in a LabelValue list are
       * distinct.
       */
      public NumValue(Integer value, LocalizedString label, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.value = value;
        this.label = label;
      }

      /**
       * Copies both fields and the unknown bytes into a fresh builder.
       */
      @Override
      public NumValue.Builder newBuilder() {
        NumValue.Builder builder = new NumValue.Builder();
        builder.value = value;
        builder.label = label;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Equal when the unknown bytes, value and label match.
       */
      @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NumValue)) return false;
        NumValue o = (NumValue) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(value, o.value)
                && Internal.equals(label, o.label);
      }

      /**
       * Cached hash over the unknown bytes, value and label.
       */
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

      /**
       * Null parts are left out of the text.
       */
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
        return MessageStrings.replaceAndAppend(builder, 0, 2, "NumValue{", '}');
      }

      /**
       * Two plain setters for value and label.
       */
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

      /**
       * Codec for NumValue.
       */
      public static final class ProtoAdapter_NumValue extends ProtoAdapter<NumValue> {
        public ProtoAdapter_NumValue() {
          super(FieldEncoding.LENGTH_DELIMITED, NumValue.class);
        }

        /**
         * Example: value = 3 alone costs 2 bytes; a negative value would cost 11, since INT32
         * negatives take ten value bytes.
         */
        @Override
        public int encodedSize(NumValue value) {
          return (value.value != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.value) : 0)
                  + (value.label != null ? LocalizedString.ADAPTER.encodedSizeWithTag(2, value.label) : 0)
                  + value.unknownFields().size();
        }

        /**
         * Writes value and then label, skipping nulls, then the unknown bytes.
         */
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

        /**
         * Tags 1 and 2 overwrite on repeat; others are kept raw.
         */
        @Override
        public NumValue decode(ProtoReader reader) throws IOException {
          NumValue.Builder builder = new NumValue.Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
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

        /**
         * The label is redacted; the number is kept.
         */
        @Override
        public NumValue redact(NumValue value) {
          NumValue.Builder builder = value.newBuilder();
          if (builder.label != null) builder.label = LocalizedString.ADAPTER.redact(builder.label);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Codec named in FormField's tag-23 annotation.
     */
    public static final class ProtoAdapter_RatingField extends ProtoAdapter<RatingField> {
      public ProtoAdapter_RatingField() {
        super(FieldEncoding.LENGTH_DELIMITED, RatingField.class);
      }

      /**
       * Only one presentation term can be non-zero, because the constructor enforces the choice;
       * each must still match its write in encode.
       */
      @Override
      public int encodedSize(RatingField value) {
        return (value.rating != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.rating) : 0)
                + (value.mandatory != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.mandatory) : 0)
                + (value.maxRating != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.maxRating) : 0)
                + (value.minRating != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.minRating) : 0)
                + (value.iconRating != null ? IconRating.ADAPTER.encodedSizeWithTag(5, value.iconRating) : 0)
                + (value.numberRating != null ? NumberRating.ADAPTER.encodedSizeWithTag(6, value.numberRating) : 0)
                + (value.sliderRating != null ? SliderRating.ADAPTER.encodedSizeWithTag(7, value.sliderRating) : 0)
                + value.unknownFields().size();
      }

      /**
       * Writes the bounds and flag first, then whichever presentation is set, then the unknown
       * bytes.
       */
      @Override
      public void encode(ProtoWriter writer, RatingField value) throws IOException {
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

      /**
       * Presentation tags go through setters that clear each other, so in a payload with tag 5 and
       * then tag 7 the slider wins and build passes.
       */
      @Override
      public RatingField decode(ProtoReader reader) throws IOException {
        RatingField.Builder builder = new RatingField.Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.rating(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.mandatory(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.maxRating(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.minRating(ProtoAdapter.INT32.decode(reader)); break;
            case 5: builder.iconRating(IconRating.ADAPTER.decode(reader)); break;
            case 6: builder.numberRating(NumberRating.ADAPTER.decode(reader)); break;
            case 7: builder.sliderRating(SliderRating.ADAPTER.decode(reader)); break;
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
       * Redacts whichever presentation is set; rating, bounds and mandatory are kept.
       */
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

    /**
     * Mutable collector for RatingField; the four plain setters leave the presentation fields
     * alone.
     */
    public static final class Builder extends Message.Builder<FormField.RatingField, FormField.RatingField.Builder> {
      public Integer rating;

      public Boolean mandatory;

      public Integer maxRating;

      public Integer minRating;

      public FormField.RatingField.IconRating iconRating;

      public FormField.RatingField.NumberRating numberRating;

      public FormField.RatingField.SliderRating sliderRating;

      /**
       * Stores the rating as given; build does not compare it with the bounds.
       */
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

      /**
       * Throws only if direct field assignment left more than one presentation set.
       */
      @Override
      public FormField.RatingField build() {
        return new FormField.RatingField(rating, mandatory, maxRating, minRating, iconRating, numberRating, sliderRating, buildUnknownFields());
      }
    }

    /**
     * Icon presentation: one IconRatingType, which defaults to STAR in the published constant.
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
        this(type, ByteString.EMPTY);
      }

      /**
       * Stores the type as given; null means absent.
       */
      public IconRating(FormField.RatingField.IconRatingType type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
      }

      /**
       * Copies the type and unknown bytes into a fresh builder.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Equal when the unknown bytes and the type match.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IconRating)) return false;
        IconRating o = (IconRating) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(type, o.type);
      }

      /**
       * super.hashCode is the same inherited cache field the other classes use without the prefix.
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

      /**
       * Prints "IconRating{type=STAR}" when the type is STAR, after the prefix swap.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        return MessageStrings.replaceAndAppend(builder, 0, 2, "IconRating{", '}');
      }

      /**
       * Single-setter builder for the icon type.
       */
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

      /**
       * Codec for IconRating, used by RatingField's tag 5.
       */
      public static final class ProtoAdapter_IconRating extends ProtoAdapter<FormField.RatingField.IconRating> {
        public ProtoAdapter_IconRating() {
          super(FieldEncoding.LENGTH_DELIMITED, FormField.RatingField.IconRating.class);
        }

        /**
         * Example: type = STAR costs 2 bytes, one key byte and one value byte.
         */
        @Override
        public int encodedSize(FormField.RatingField.IconRating value) {
          return (value.type != null ? FormField.RatingField.IconRatingType.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
              + value.unknownFields().size();
        }

        /**
         * Writes the type if set, then the unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, FormField.RatingField.IconRating value) throws IOException {
          if (value.type != null) {
            FormField.RatingField.IconRatingType.ADAPTER.encodeWithTag(writer, 1, value.type);
          }
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public FormField.RatingField.IconRating decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // An undefined icon number is kept as a tag-1 VARINT unknown field, and type keeps
              // whatever it held before.
              case 1: {
                try {
                  builder.type(FormField.RatingField.IconRatingType.ADAPTER.decode(reader));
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

        /**
         * Only unknown fields are dropped.
         */
        @Override
        public FormField.RatingField.IconRating redact(FormField.RatingField.IconRating value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Number presentation: a LabelValue list of numbered choices and a FormatType.
     */
    public static final class NumberRating extends Message<FormField.RatingField.NumberRating, FormField.RatingField.NumberRating.Builder> {
      public static final ProtoAdapter<FormField.RatingField.NumberRating> ADAPTER = new ProtoAdapter_NumberRating();

      private static final long serialVersionUID = 0L;

      /**
       * Published default format is NUMBER; an unset formatType stays null.
       */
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

      /**
       * Convenience constructor with empty unknown fields.
       */
      public NumberRating(FormField.RatingField.LabelValue value,
          FormField.RatingField.NumberRating.FormatType formatType) {
        this(value, formatType, ByteString.EMPTY);
      }

      /**
       * Stores the list wrapper and format as given.
       */
      public NumberRating(FormField.RatingField.LabelValue value,
          FormField.RatingField.NumberRating.FormatType formatType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.value = value;
        this.formatType = formatType;
      }

      /**
       * Copies both fields and the unknown bytes into a fresh builder.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.value = value;
        builder.formatType = formatType;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Equal when the unknown bytes, value and formatType match.
       */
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
       * Cached through super.hashCode, the same inherited field.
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

      /**
       * The nested LabelValue is printed through its own toString.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (value != null) builder.append(", value=").append(value);
        if (formatType != null) builder.append(", formatType=").append(formatType);
        return MessageStrings.replaceAndAppend(builder, 0, 2, "NumberRating{", '}');
      }

      /**
       * Whether the values are numeric or emojis.
       */
      public static enum FormatType implements WireEnum {
        /**
         * Wire numbers 1 and 2; neither constant uses 0.
         */
        NUMBER(1),

        EMOJI(2);

        /**
         * Enum codec used by NumberRating's tag 2.
         */
        public static final ProtoAdapter<FormField.RatingField.NumberRating.FormatType> ADAPTER = ProtoAdapter.newEnumAdapter(FormField.RatingField.NumberRating.FormatType.class);

        private final int value;

        /**
         * Stores the wire number for each constant.
         */
        private FormatType(int value) {
          this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static FormField.RatingField.NumberRating.FormatType fromValue(int value) {
          // Any number other than 1 or 2 gives null, which decode keeps as an unknown field.
          switch (value) {
            case 1: return NUMBER;
            case 2: return EMOJI;
            default: return null;
          }
        }

        /**
         * The number written on the wire for this constant.
         */
        @Override
        public int getValue() {
          return value;
        }
      }

      /**
       * Mutable collector for NumberRating.
       */
      public static final class Builder extends Message.Builder<FormField.RatingField.NumberRating, FormField.RatingField.NumberRating.Builder> {
        public FormField.RatingField.LabelValue value;

        public FormField.RatingField.NumberRating.FormatType formatType;

        /**
         * Stores the LabelValue as given; the same instance is then shared with the built message.
         */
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

        /**
         * Passes both fields and the buffered unknown bytes to the constructor.
         */
        @Override
        public FormField.RatingField.NumberRating build() {
          return new FormField.RatingField.NumberRating(value, formatType, buildUnknownFields());
        }
      }

      /**
       * Codec for NumberRating, used by RatingField's tag 6.
       */
      public static final class ProtoAdapter_NumberRating extends ProtoAdapter<FormField.RatingField.NumberRating> {
        public ProtoAdapter_NumberRating() {
          super(FieldEncoding.LENGTH_DELIMITED, FormField.RatingField.NumberRating.class);
        }

        /**
         * The LabelValue term includes its key, its length prefix and LabelValue's encodedSize.
         */
        @Override
        public int encodedSize(FormField.RatingField.NumberRating value) {
          return (value.value != null ? FormField.RatingField.LabelValue.ADAPTER.encodedSizeWithTag(1, value.value) : 0)
              + (value.formatType != null ? FormField.RatingField.NumberRating.FormatType.ADAPTER.encodedSizeWithTag(2, value.formatType) : 0)
              + value.unknownFields().size();
        }

        /**
         * Writes value, then formatType, skipping nulls, then the unknown bytes.
         */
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

        /**
         * Tag 1 replaces any earlier LabelValue whole rather than merging lists.
         */
        @Override
        public FormField.RatingField.NumberRating decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.value(FormField.RatingField.LabelValue.ADAPTER.decode(reader)); break;
              // An undefined format number is kept as a tag-2 VARINT unknown field, and formatType
              // keeps whatever it held before.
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

        /**
         * Redacts the nested LabelValue; the format is kept.
         */
        @Override
        public FormField.RatingField.NumberRating redact(FormField.RatingField.NumberRating value) {
          Builder builder = value.newBuilder();
          if (builder.value != null) builder.value = FormField.RatingField.LabelValue.ADAPTER.redact(builder.value);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Slider presentation with no fields of its own; a set sliderRating marks the choice, and the
     * instance carries only unknown bytes.
     */
    public static final class SliderRating extends Message<FormField.RatingField.SliderRating, FormField.RatingField.SliderRating.Builder> {
      public static final ProtoAdapter<FormField.RatingField.SliderRating> ADAPTER = new ProtoAdapter_SliderRating();

      private static final long serialVersionUID = 0L;

      /**
       * An instance with no unknown bytes; every such instance is equal to every other.
       */
      public SliderRating() {
        this(ByteString.EMPTY);
      }

      /**
       * The unknown bytes are all the state this message has.
       */
      public SliderRating(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
      }

      /**
       * The new builder holds only the copied unknown bytes.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Any two SliderRating instances with the same unknown bytes are equal.
       */
      @Override
      public boolean equals(Object other) {
        return other instanceof SliderRating
            && unknownFields().equals(((SliderRating) other).unknownFields());
      }

      /**
       * Not cached, because the only input is the unknown-fields hash.
       */
      @Override
      public int hashCode() {
        return unknownFields().hashCode();
      }

      /**
       * The builder starts empty, so replace(0, 2, ...) just inserts the prefix and the result is
       * always "SliderRating{}".
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "SliderRating{").append('}').toString();
      }

      /**
       * Builds from the buffered unknown bytes only.
       */
      public static final class Builder extends Message.Builder<FormField.RatingField.SliderRating, FormField.RatingField.SliderRating.Builder> {
        @Override
        public FormField.RatingField.SliderRating build() {
          return new FormField.RatingField.SliderRating(buildUnknownFields());
        }
      }

      /**
       * Codec for SliderRating, used by RatingField's tag 7.
       */
      public static final class ProtoAdapter_SliderRating extends ProtoAdapter<FormField.RatingField.SliderRating> {
        public ProtoAdapter_SliderRating() {
          super(FieldEncoding.LENGTH_DELIMITED, FormField.RatingField.SliderRating.class);
        }

        /**
         * The size is just the unknown bytes; an empty slider costs 0 bytes apart from the key and
         * length the parent adds.
         */
        @Override
        public int encodedSize(FormField.RatingField.SliderRating value) {
          return value.unknownFields().size();
        }

        /**
         * Only the unknown bytes are written.
         */
        @Override
        public void encode(ProtoWriter writer, FormField.RatingField.SliderRating value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Every tag is unknown to this message, so each is read raw and kept.
         */
        @Override
        public FormField.RatingField.SliderRating decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // The switch has only a default branch, so every tag, whatever its number, takes the raw
          // path.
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

        /**
         * Drops the unknown bytes, which leaves an empty slider.
         */
        @Override
        public FormField.RatingField.SliderRating redact(FormField.RatingField.SliderRating value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }
  }

  /**
   * File picker variant: a value string, a size limit, a mandatory flag, a field type, and at most
   * one of extensions or fileKind.
   */
  public static final class FilePickerField extends Message<FilePickerField, FilePickerField.Builder> {
    public static final ProtoAdapter<FilePickerField> ADAPTER = new ProtoAdapter_FilePickerField();

    private static final long serialVersionUID = 0L;

    /**
     * Published defaults are an empty value, maxSize 0, mandatory false and fieldType FILE_UPLOAD;
     * unset fields stay null.
     */
    public static final String DEFAULT_VALUE = "";

    public static final Integer DEFAULT_MAXSIZE = 0;

    public static final Boolean DEFAULT_MANDATORY = false;

    public static final FieldType DEFAULT_FIELDTYPE = FieldType.FILE_UPLOAD;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String value;

    /**
     * An INT32 limit with no unit given here; nothing in this class compares files against it.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer maxSize;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean mandatory;

    /**
     * fieldType uses tag 8 although it is declared before tags 6 and 7; only the tag numbers
     * matter on the wire.
     */
    @WireField(
        tag = 8,
        adapter = "com.zoho.eventz.proto.form.FormField$FilePickerField$FieldType#ADAPTER"
    )
    public final FieldType fieldType;

    /**
     * One side of the extensions/fileKind choice; the constructor rejects both being set.
     */
    @WireField(
        tag = 6,
        adapter = "com.zoho.eventz.proto.form.FormField$FilePickerField$FileExtn#ADAPTER"
    )
    public final FileExtn extensions;

    /**
     * The other side of the choice; the Builder setters clear the partner.
     */
    @WireField(
        tag = 7,
        adapter = "com.zoho.eventz.proto.form.FormField$FilePickerField$FileKind#ADAPTER"
    )
    public final FileKind fileKind;

    /**
     * Convenience constructor with empty unknown fields.
     */
    public FilePickerField(String value, Integer maxSize, Boolean mandatory, FieldType fieldType,
        FileExtn extensions, FileKind fileKind) {
      this(value, maxSize, mandatory, fieldType, extensions, fileKind, ByteString.EMPTY);
    }

    /**
     * super runs first, then the choice check, then field assignment.
     */
    public FilePickerField(String value, Integer maxSize, Boolean mandatory, FieldType fieldType,
        FileExtn extensions, FileKind fileKind, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Example: builder.extensions = e; builder.fileKind = k; build() counts 2 and throws
      // IllegalArgumentException.
      if (Internal.countNonNull(extensions, fileKind) > 1) {
        throw new IllegalArgumentException("at most one of extensions, fileKind may be non-null");
      }
      this.value = value;
      this.maxSize = maxSize;
      this.mandatory = mandatory;
      this.fieldType = fieldType;
      this.extensions = extensions;
      this.fileKind = fileKind;
    }

    /**
     * Copies each field directly; the choice rule already holds.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.value = value;
      builder.maxSize = maxSize;
      builder.mandatory = mandatory;
      builder.fieldType = fieldType;
      builder.extensions = extensions;
      builder.fileKind = fileKind;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equal when the unknown bytes and all six fields match.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof FilePickerField)) return false;
      FilePickerField o = (FilePickerField) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(value, o.value)
          && Internal.equals(maxSize, o.maxSize)
          && Internal.equals(mandatory, o.mandatory)
          && Internal.equals(fieldType, o.fieldType)
          && Internal.equals(extensions, o.extensions)
          && Internal.equals(fileKind, o.fileKind);
    }

    /**
     * Cached hash over the unknown bytes and six fields, in declaration order rather than tag
     * order.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (value != null ? value.hashCode() : 0);
        result = result * 37 + (maxSize != null ? maxSize.hashCode() : 0);
        result = result * 37 + (mandatory != null ? mandatory.hashCode() : 0);
        result = result * 37 + (fieldType != null ? fieldType.hashCode() : 0);
        result = result * 37 + (extensions != null ? extensions.hashCode() : 0);
        result = result * 37 + (fileKind != null ? fileKind.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Null fields are left out; at most one of extensions and fileKind can appear.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (value != null) builder.append(", value=").append(value);
      if (maxSize != null) builder.append(", maxSize=").append(maxSize);
      if (mandatory != null) builder.append(", mandatory=").append(mandatory);
      if (fieldType != null) builder.append(", fieldType=").append(fieldType);
      if (extensions != null) builder.append(", extensions=").append(extensions);
      if (fileKind != null) builder.append(", fileKind=").append(fileKind);
      return MessageStrings.replaceAndAppend(builder, 0, 2, "FilePickerField{", '}');
    }

    /**
     * Field type choices with wire numbers 1 and 2.
     */
    public enum FieldType implements WireEnum {
      URL(1),

      FILE_UPLOAD(2);

      /**
       * Enum codec used for FilePickerField's tag 8.
       */
      public static final ProtoAdapter<FieldType> ADAPTER = ProtoAdapter.newEnumAdapter(FieldType.class);

      private final int value;

      FieldType(int value) {
        this.value = value;
      }

      /**
       * Any number other than 1 or 2 gives null, which decode keeps as an unknown field.
       */
      public static FieldType fromValue(int value) {
        switch (value) {
          case 1: return URL;
          case 2: return FILE_UPLOAD;
          default: return null;
        }
      }

      /**
       * The number written on the wire for this constant.
       */
      @Override
      public int getValue() {
        return value;
      }
    }

    /**
     * List of extension strings under tag 5, numbered within this message only.
     */
    public static final class FileExtn extends Message<FileExtn, FileExtn.Builder> {
      public static final ProtoAdapter<FileExtn> ADAPTER = new ProtoAdapter_FileExtn();

      private static final long serialVersionUID = 0L;

      @WireField(
          tag = 5,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REPEATED
      )
      public final List<String> fileExtn;

      /**
       * Convenience constructor with empty unknown fields.
       */
      public FileExtn(List<String> fileExtn) {
        this(fileExtn, ByteString.EMPTY);
      }

      /**
       * Copies the list into an unmodifiable one.
       */
      public FileExtn(List<String> fileExtn, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fileExtn = Internal.immutableCopyOf("fileExtn", fileExtn);
      }

      /**
       * The builder receives a mutable copy of the list.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.fileExtn = Internal.copyOf("fileExtn", fileExtn);
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Equal when the unknown bytes and the ordered lists match.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FileExtn)) return false;
        FileExtn o = (FileExtn) other;
        return unknownFields().equals(o.unknownFields())
            && fileExtn.equals(o.fileExtn);
      }

      /**
       * Cached hash over the unknown bytes and the list.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + fileExtn.hashCode();
          hashCode = result;
        }
        return result;
      }

      /**
       * An empty list prints as "FileExtn{}".
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!fileExtn.isEmpty()) builder.append(", fileExtn=").append(fileExtn);
        return MessageStrings.replaceAndAppend(builder, 0, 2, "FileExtn{", '}');
      }

      public static final class Builder extends Message.Builder<FileExtn, Builder> {
        public List<String> fileExtn;

        /**
         * Starts with an empty list so decode can append to it.
         */
        public Builder() {
          fileExtn = Internal.newMutableList();
        }

        /**
         * Sets fileExtn.
         */
        public Builder fileExtn(List<String> fileExtn) {
          Internal.checkElementsNotNull(fileExtn);
          this.fileExtn = fileExtn;
          return this;
        }

        /**
         * Passes the list and buffered unknown bytes to the constructor, which copies the list.
         */
        @Override
        public FileExtn build() {
          return new FileExtn(fileExtn, buildUnknownFields());
        }
      }

      /**
       * Codec for FileExtn, used by FilePickerField's tag 6.
       */
      public static final class ProtoAdapter_FileExtn extends ProtoAdapter<FileExtn> {
        public ProtoAdapter_FileExtn() {
          super(FieldEncoding.LENGTH_DELIMITED, FileExtn.class);
        }

        /**
         * Example: ["pdf"] costs 1 key ((5 << 3) | 2 = 42) + 1 length + 3 = 5 bytes.
         */
        @Override
        public int encodedSize(FileExtn value) {
          return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.fileExtn)
              + value.unknownFields().size();
        }

        /**
         * One tag-5 entry per extension in list order, then the unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, FileExtn value) throws IOException {
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.fileExtn);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public FileExtn decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // Each occurrence appends one extension, keeping order and duplicates.
              case 5: {
                builder.fileExtn.add(ProtoAdapter.STRING.decode(reader));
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

        /**
         * Only unknown fields are dropped; extensions are kept.
         */
        @Override
        public FileExtn redact(FileExtn value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * File kinds as a single FileType under tag 4 and a list of FileType under tag 9.
     */
    public static final class FileKind extends Message<FileKind, FileKind.Builder> {
      public static final ProtoAdapter<FileKind> ADAPTER = new ProtoAdapter_FileKind();

      private static final long serialVersionUID = 0L;

      /**
       * Published default for the single type is IMAGE; an unset one stays null.
       */
      public static final FileType DEFAULT_DEPRECATEDFILETYPE = FileType.IMAGE;

      @WireField(
          tag = 4,
          adapter = "com.zoho.eventz.proto.form.FormField$FilePickerField$FileType#ADAPTER"
      )
      public final FileType deprecatedFileType;

      /**
       * Repeated enum under tag 9, written one entry per value.
       */
      @WireField(
          tag = 9,
          adapter = "com.zoho.eventz.proto.form.FormField$FilePickerField$FileType#ADAPTER",
          label = WireField.Label.REPEATED
      )
      public final List<FileType> fileTypes;

      /**
       * Convenience constructor with empty unknown fields.
       */
      public FileKind(FileType deprecatedFileType, List<FileType> fileTypes) {
        this(deprecatedFileType, fileTypes, ByteString.EMPTY);
      }

      /**
       * Copies fileTypes into an unmodifiable list and stores the single type as given; both may
       * be set together.
       */
      public FileKind(FileType deprecatedFileType, List<FileType> fileTypes, ByteString unknownFields
          ) {
        super(ADAPTER, unknownFields);
        this.deprecatedFileType = deprecatedFileType;
        this.fileTypes = Internal.immutableCopyOf("fileTypes", fileTypes);
      }

      /**
       * The builder receives a mutable copy of the list.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.deprecatedFileType = deprecatedFileType;
        builder.fileTypes = Internal.copyOf("fileTypes", fileTypes);
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Equal when the unknown bytes, the single type and the ordered list match.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FileKind)) return false;
        FileKind o = (FileKind) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(deprecatedFileType, o.deprecatedFileType)
            && fileTypes.equals(o.fileTypes);
      }

      /**
       * Cached hash over the unknown bytes, the single type and the list.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (deprecatedFileType != null ? deprecatedFileType.hashCode() : 0);
          result = result * 37 + fileTypes.hashCode();
          hashCode = result;
        }
        return result;
      }

      /**
       * Left out when null or empty.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (deprecatedFileType != null) builder.append(", deprecatedFileType=").append(deprecatedFileType);
        if (!fileTypes.isEmpty()) builder.append(", fileTypes=").append(fileTypes);
        return MessageStrings.replaceAndAppend(builder, 0, 2, "FileKind{", '}');
      }

      public static final class Builder extends Message.Builder<FileKind, Builder> {
        public FileType deprecatedFileType;

        public List<FileType> fileTypes;

        /**
         * Starts with an empty list so decode can append to it.
         */
        public Builder() {
          fileTypes = Internal.newMutableList();
        }

        /**
         * Sets deprecatedFileType.
         */
        public Builder deprecatedFileType(FileType deprecatedFileType) {
          this.deprecatedFileType = deprecatedFileType;
          return this;
        }

        /**
         * Sets fileTypes.
         */
        public Builder fileTypes(List<FileType> fileTypes) {
          Internal.checkElementsNotNull(fileTypes);
          this.fileTypes = fileTypes;
          return this;
        }

        /**
         * Passes both fields and the buffered unknown bytes to the constructor.
         */
        @Override
        public FileKind build() {
          return new FileKind(deprecatedFileType, fileTypes, buildUnknownFields());
        }
      }

      /**
       * Codec for FileKind, used by FilePickerField's tag 7.
       */
      public static final class ProtoAdapter_FileKind extends ProtoAdapter<FileKind> {
        public ProtoAdapter_FileKind() {
          super(FieldEncoding.LENGTH_DELIMITED, FileKind.class);
        }

        /**
         * Example: fileTypes = [PDF, DOC] costs 2 + 2 = 4 bytes, since each entry has its own key.
         */
        @Override
        public int encodedSize(FileKind value) {
          return (value.deprecatedFileType != null ? FileType.ADAPTER.encodedSizeWithTag(4, value.deprecatedFileType) : 0)
              + FileType.ADAPTER.asRepeated().encodedSizeWithTag(9, value.fileTypes)
              + value.unknownFields().size();
        }

        /**
         * Writes the single type, then each list entry, then the unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, FileKind value) throws IOException {
          if (value.deprecatedFileType != null) FileType.ADAPTER.encodeWithTag(writer, 4, value.deprecatedFileType);
          FileType.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.fileTypes);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public FileKind decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // An undefined number for the single type is kept as a tag-4 unknown field.
              case 4: {
                try {
                  builder.deprecatedFileType(FileType.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              // An undefined number in the list is kept as a tag-9 unknown field instead of being
              // added. On re-encoding, the known values are written first and the kept numbers
              // after them, so their relative order can change.
              case 9: {
                try {
                  builder.fileTypes.add(FileType.ADAPTER.decode(reader));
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

        /**
         * Only unknown fields are dropped, which includes any undefined file type numbers kept
         * during decode.
         */
        @Override
        public FileKind redact(FileKind value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * File type choices with wire numbers 1 to 7; none uses 0.
     */
    public enum FileType implements WireEnum {
      IMAGE(1),

      PDF(2),

      IMG_AND_PDF(3),

      DOC(4),

      DOCX(5),

      TXT(6),

      RTF(7);

      /**
       * Enum codec used for both FileKind fields.
       */
      public static final ProtoAdapter<FileType> ADAPTER = ProtoAdapter.newEnumAdapter(FileType.class);

      private final int value;

      FileType(int value) {
        this.value = value;
      }

      /**
       * Any number other than 1 to 7 gives null, which decode keeps as an unknown field.
       */
      public static FileType fromValue(int value) {
        switch (value) {
          case 1: return IMAGE;
          case 2: return PDF;
          case 3: return IMG_AND_PDF;
          case 4: return DOC;
          case 5: return DOCX;
          case 6: return TXT;
          case 7: return RTF;
          default: return null;
        }
      }

      /**
       * The number written on the wire for this constant.
       */
      @Override
      public int getValue() {
        return value;
      }
    }

    /**
     * Mutable collector for FilePickerField; extensions and fileKind setters clear each other.
     */
    public static final class Builder extends Message.Builder<FilePickerField, Builder> {
      public String value;

      public Integer maxSize;

      public Boolean mandatory;

      public FieldType fieldType;

      public FileExtn extensions;

      public FileKind fileKind;

      /**
       * Empty constructor: FilePickerField itself has no repeated fields.
       */
      public Builder() {
      }

      /**
       * Sets value.
       */
      public Builder value(String value) {
        this.value = value;
        return this;
      }

      /**
       * Sets maxSize.
       */
      public Builder maxSize(Integer maxSize) {
        this.maxSize = maxSize;
        return this;
      }

      /**
       * Sets mandatory.
       */
      public Builder mandatory(Boolean mandatory) {
        this.mandatory = mandatory;
        return this;
      }

      /**
       * Sets fieldType.
       */
      public Builder fieldType(FieldType fieldType) {
        this.fieldType = fieldType;
        return this;
      }

      /**
       * Sets extensions. If set, field fileKind will be cleared.
       */
      public Builder extensions(FileExtn extensions) {
        this.extensions = extensions;
        this.fileKind = null;
        return this;
      }

      /**
       * Sets fileKind. If set, field extensions will be cleared.
       */
      public Builder fileKind(FileKind fileKind) {
        this.fileKind = fileKind;
        this.extensions = null;
        return this;
      }

      /**
       * Throws only if direct field assignment left both extensions and fileKind set.
       */
      @Override
      public FilePickerField build() {
        return new FilePickerField(value, maxSize, mandatory, fieldType, extensions, fileKind, buildUnknownFields());
      }
    }

    /**
     * Codec named in FormField's tag-24 annotation.
     */
    public static final class ProtoAdapter_FilePickerField extends ProtoAdapter<FilePickerField> {
      public ProtoAdapter_FilePickerField() {
        super(FieldEncoding.LENGTH_DELIMITED, FilePickerField.class);
      }

      /**
       * Follows the same field order as encode, with tag 8 before tags 6 and 7; at most one of the
       * last two terms is non-zero.
       */
      @Override
      public int encodedSize(FilePickerField value) {
        return (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.value) : 0)
            + (value.maxSize != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.maxSize) : 0)
            + (value.mandatory != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.mandatory) : 0)
            + (value.fieldType != null ? FieldType.ADAPTER.encodedSizeWithTag(8, value.fieldType) : 0)
            + (value.extensions != null ? FileExtn.ADAPTER.encodedSizeWithTag(6, value.extensions) : 0)
            + (value.fileKind != null ? FileKind.ADAPTER.encodedSizeWithTag(7, value.fileKind) : 0)
            + value.unknownFields().size();
      }

      /**
       * Writes tags 1, 2, 3, 8, 6, 7 in that order, then the unknown bytes; decode accepts any
       * order.
       */
      @Override
      public void encode(ProtoWriter writer, FilePickerField value) throws IOException {
        if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
        if (value.maxSize != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.maxSize);
        if (value.mandatory != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.mandatory);
        if (value.fieldType != null) FieldType.ADAPTER.encodeWithTag(writer, 8, value.fieldType);
        if (value.extensions != null) FileExtn.ADAPTER.encodeWithTag(writer, 6, value.extensions);
        if (value.fileKind != null) FileKind.ADAPTER.encodeWithTag(writer, 7, value.fileKind);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Tags 6 and 7 go through setters that clear each other, so the last one seen wins and build
       * passes.
       */
      @Override
      public FilePickerField decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.value(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.maxSize(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.mandatory(ProtoAdapter.BOOL.decode(reader)); break;
            // An undefined field type number is kept as a tag-8 VARINT unknown field, and
            // fieldType keeps whatever it held before.
            case 8: {
              try {
                builder.fieldType(FieldType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 6: builder.extensions(FileExtn.ADAPTER.decode(reader)); break;
            case 7: builder.fileKind(FileKind.ADAPTER.decode(reader)); break;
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
       * Redacts whichever of extensions or fileKind is set; value, maxSize, mandatory and
       * fieldType are kept.
       */
      @Override
      public FilePickerField redact(FilePickerField value) {
        Builder builder = value.newBuilder();
        if (builder.extensions != null) builder.extensions = FileExtn.ADAPTER.redact(builder.extensions);
        if (builder.fileKind != null) builder.fileKind = FileKind.ADAPTER.redact(builder.fileKind);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
