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

import unnamed.Pr;
import unnamed.StringUtils3;

public final class FormField extends Message<FormField, FormField.Builder> {
  public static final ProtoAdapter<FormField> ADAPTER = new ProtoAdapter_FormField();

  /**
   * The FormField tags skip 4, 9 and 10. Reusing those numbers would change how bytes already
   * written with them are read.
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
      tag = 5
  )
  public final LocalizedString placeholder;

  @WireField(
      adapter = "com.zoho.eventz.proto.community.LocalizedString#ADAPTER",
      tag = 6
  )
  public final LocalizedString helpText;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 7
  )
  public final Boolean enabled;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 8
  )
  public final Boolean locked;

  @WireField(
      adapter = "com.zoho.eventz.proto.form.FieldReference#ADAPTER",
      tag = 11
  )
  public final FieldReference fieldReference;

  @WireField(
      adapter = "com.zoho.eventz.proto.form.FormField$FieldLayout#ADAPTER",
      tag = 12
  )
  public final FieldLayout layout;

  /**
   * Wire numbers start at 1. The enum adapter maps through getValue, so changing these numbers
   * changes what is read from and written to the wire.
   */
  public enum FieldLayout implements WireEnum {
    ONE_COLUMN(1),

    TWO_COLUMN(2);

    /**
     * This adapter throws EnumConstantNotFoundException for numbers with no constant, which is why
     * the decoder catches it for the layout tag.
     */
    public static final ProtoAdapter<FieldLayout> ADAPTER = ProtoAdapter.newEnumAdapter(FieldLayout.class);

    private final int value;

    FieldLayout(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    public static FieldLayout fromValue(int value) {
      switch (value) {
        case 1: return ONE_COLUMN;
        case 2: return TWO_COLUMN;
        // Any number other than 1 or 2 gives null, including 0, because no constant maps to zero.
        // Callers must handle null.
        default: return null;
      }
    }
  }

  public static final class AddressField extends Message<AddressField, AddressField.Builder> {
    public static final ProtoAdapter<AddressField> ADAPTER = new ProtoAdapter_AddressField();

    /**
     * Tag numbers here differ from the enclosing FormField. For example, placeholder is tag 4 here
     * but 5 in FormField, and enabled is 10 here but 7 there, so the two messages cannot share
     * bytes.
     */
    public static final class AddressEntry extends Message<AddressEntry, AddressEntry.Builder> {
      public static final ProtoAdapter<AddressEntry> ADAPTER = new ProtoAdapter_AddressEntry();

      /**
       * Changing this value breaks Java deserialization of instances serialized with the old one.
       */
      private static final long serialVersionUID = 0L;

      public static final Boolean DEFAULT_MANDATORY = false;

      public static final FieldLayout DEFAULT_LAYOUT = FieldLayout.ONE_COLUMN;

      public static final Integer DEFAULT_INDEX = 0;

      public static final Boolean DEFAULT_ENABLED = true;

      public static final String DEFAULT_VALUE = "";

      /**
       * This aliases DEFAULT_MANDATORY, so it is false, and it changes whenever that constant
       * changes.
       */
      public static final Boolean DEFAULT_LOCKED = AddressEntry.DEFAULT_MANDATORY;

      public static final String DEFAULT_DEFAULTVALUE = "";

      public static final String DEFAULT_ID = "";

      public static final String DEFAULT_USERDEFINEDFIELDNAME = "";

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

      @WireField(
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          tag = 13
      )
      public final String defaultValue;

      public AddressEntry(String id, String userDefinedFieldName, LocalizedString title,
          LocalizedString placeholder, LocalizedString helpText, Boolean mandatory,
          FieldReference fieldReference, FieldLayout layout, Integer index, Boolean enabled,
          String value, Boolean locked, String defaultValue) {
        // Delegates with Pr.Q as the unknown-fields argument, so entries built this way carry no
        // extra tags from this constructor.
        this(id, userDefinedFieldName, title, placeholder, helpText, mandatory, fieldReference, layout, index, enabled, value, locked, defaultValue, Pr.Q);
      }

      /**
       * Values are stored exactly as given. A null field stays null here and is never replaced by
       * its DEFAULT_ constant, and null fields are left out of the encoding.
       */
      public AddressEntry(String id, String userDefinedFieldName, LocalizedString title,
          LocalizedString placeholder, LocalizedString helpText, Boolean mandatory,
          FieldReference fieldReference, FieldLayout layout, Integer index, Boolean enabled,
          String value, Boolean locked, String defaultValue, Pr unknownFields) {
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

      @Override
      public Builder newBuilder() {
        // Field references are copied as they are, not deep-copied, so the builder starts from the
        // same nested objects as this entry.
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
        // Carries the unknown fields over so that a rebuilt entry still re-encodes tags this class
        // does not model.
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AddressEntry)) return false;
        AddressEntry o = (AddressEntry) other;
        // Unknown fields take part in equality, so two entries with the same known fields but
        // different unknown tags are unequal.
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

      @Override
      public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed.
        // This is valid only because every field is final. A true hash of 0 is simply recomputed
        // on each call.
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
        // Every appended part starts with ", ", which is two characters. The range 0..2 passed
        // here matches that width, so a new field must use the same separator.
        return StringUtils3.replaceRangeAndAppend(builder, 0, 2, "AddressEntry{", '}');
      }

      /**
       * Adding a field means updating encodedSize, encode, decode, redact, equals, hashCode,
       * toString, newBuilder and the Builder together. Any one left out silently drops or
       * miscounts that field.
       */
      public static final class ProtoAdapter_AddressEntry extends ProtoAdapter<FormField.AddressField.AddressEntry> {
        public ProtoAdapter_AddressEntry() {
          super(FieldEncoding.LENGTH_DELIMITED, AddressEntry.class);
        }

        @Override
        public int encodedSize(FormField.AddressField.AddressEntry value) {
          // This must count exactly the fields encode() writes, with the same null checks and
          // tags. Any drift gives a length prefix that does not match the bytes written.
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
              + value.unknownFields().d();
        }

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
          // Negative values are sign-extended by INT32 and take a ten-byte varint after the tag.
          // For example, -1 costs 11 bytes in total, while 5 costs 2.
          if (value.index != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.index);
          if (value.enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.enabled);
          if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.value);
          if (value.locked != null) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.locked);
          if (value.defaultValue != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.defaultValue);
          // Unknown fields always follow the known tags in the output, whatever order they had
          // when read.
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public FormField.AddressField.AddressEntry decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          // The token from beginMessage must be handed back to endMessage. Returning early from
          // the loop would leave the reader inside this message.
          long token = reader.beginMessage();
          // A repeated tag overwrites the earlier value through the setter, so the last occurrence
          // wins, message-typed fields included.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.userDefinedFieldName(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.title(LocalizedString.ADAPTER.decode(reader)); break;
              case 4: builder.placeholder(LocalizedString.ADAPTER.decode(reader)); break;
              case 5: builder.helpText(LocalizedString.ADAPTER.decode(reader)); break;
              case 6: builder.mandatory(ProtoAdapter.BOOL.decode(reader)); break;
              case 7: builder.fieldReference(FieldReference.ADAPTER.decode(reader)); break;
              // An unrecognised layout number throws here and is kept as an unknown varint field
              // under tag 8, so re-encoding does not lose it. For example, wire value 3 leaves
              // layout null and stores unknown field (8, VARINT, 3).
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
              // Tags outside 1..13 are read with their own wire encoding and kept as unknown
              // fields. They are written back after the known fields on encode.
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

        @Override
        public AddressEntry build() {
          // Unknown fields collected while decoding or set through addUnknownField are attached
          // here, so build() preserves them.
          return new AddressEntry(id, userDefinedFieldName, title, placeholder, helpText, mandatory, fieldReference, layout, index, enabled, value, locked, defaultValue, buildUnknownFields());
        }
      }
    }
  }
}
