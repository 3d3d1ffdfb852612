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

@SuppressWarnings("all")
public final class FormField extends Message<FormField, FormField.Builder> {
    /**
     * Shared, stateless adapter for encoding, decoding and redacting FormField. The tag numbers in
     * the WireField annotations below must stay fixed, because renumbering one breaks decoding of
     * data written with the old number.
     */
    public static final ProtoAdapter<FormField> ADAPTER = new ProtoAdapter_FormField();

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
     * Decoded through FieldLayout.ADAPTER. Values outside the enum never reach this field; decode
     * stores them as unknown fields instead.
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
     * Tags 15 to 24 each carry settings for one kind of field. Nothing in this class limits how
     * many of them are set: encode writes every non-null one, and decode accepts all that appear.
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
     * The wire numbers are part of the encoded format. Changing the value of an existing constant
     * changes how stored or sent data decodes.
     */
    public enum FieldLayout implements WireEnum {
        ONE_COLUMN(1),
        TWO_COLUMN(2);

        public static final ProtoAdapter<FieldLayout> ADAPTER = ProtoAdapter.newEnumAdapter(FieldLayout.class);

        private final int value;

        FieldLayout(int value) {
            this.value = value;
        }

        /**
         * Returns null for any number other than 1 or 2, including 0. The enum adapter relies on
         * that null to signal an unknown constant, which decode then keeps as an unknown field.
         */
        public static FieldLayout fromValue(int value) {
            switch (value) {
                case 1: return ONE_COLUMN;
                case 2: return TWO_COLUMN;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }

    }

    /**
     * Wire adapter for FormField. Absent fields are null and are skipped by encodedSize, encode
     * and redact alike, so a message with no fields set encodes to just its retained unknown
     * fields.
     */
    public static final class ProtoAdapter_FormField extends ProtoAdapter<FormField> {
        public ProtoAdapter_FormField() {
            super(FieldEncoding.LENGTH_DELIMITED, FormField.class);
        }

        /**
         * Each term must match the branch with the same tag in encode. A field counted here but
         * skipped there, or the reverse, makes the length prefix of any enclosing message disagree
         * with the bytes actually written.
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
                    + value.unknownFields().d();
        }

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
            // Unknown fields are written after all known fields, so their position relative to
            // known tags is not preserved. Protobuf readers accept fields in any order.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FormField decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage once the loop ends, so the
            // reader can close this message's bounds. That matters when this message is nested
            // inside another.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. Each tag that appears is handled in
            // the order read, so a repeated tag calls its setter again.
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
                    // FieldLayout defines only 1 and 2. A different number, such as one added to
                    // the enum by a newer writer, makes the enum adapter throw. Catching it keeps
                    // the raw number as an unknown VARINT field under tag 12, so re-encoding this
                    // message writes it back instead of dropping it.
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
                    // Tags not listed above, for example from a newer schema, are read with the
                    // raw adapter for their wire type and kept as unknown fields. encode writes
                    // them back, so a decode and re-encode round trip does not lose them.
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
         * Returns a copy built from newBuilder, so the original message is unchanged. Only
         * message-typed fields are passed through their own adapters' redact. Strings, booleans
         * and the layout enum, including id, userDefinedFieldName and the isPii and isePHI flags,
         * are kept exactly as they are.
         */
        @Override
        public FormField redact(FormField value) {
            Builder builder = value.newBuilder();
            if (builder.title != null) builder.title = LocalizedString.ADAPTER.redact(builder.title);
            if (builder.subtitle != null) builder.subtitle = LocalizedString.ADAPTER.redact(builder.subtitle);
            if (builder.placeholder != null) builder.placeholder = LocalizedString.ADAPTER.redact(builder.placeholder);
            if (builder.helpText != null) builder.helpText = LocalizedString.ADAPTER.redact(builder.helpText);
            if (builder.fieldReference != null) builder.fieldReference = FieldReference.ADAPTER.redact(builder.fieldReference);
            if (builder.visibilityCriteria != null) builder.visibilityCriteria = Criteria.ADAPTER.redact(builder.visibilityCriteria);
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
            // Unknown fields are dropped rather than redacted because their content cannot be
            // inspected by type.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Address input settings, with one optional AddressEntry for each of the seven address parts.
     * A null part is simply absent on the wire.
     */
    @SuppressWarnings("all")
    public static final class AddressField extends Message<AddressField, AddressField.Builder> {
        private static final long serialVersionUID = 0L;

        public static final ProtoAdapter<AddressField> ADAPTER = new ProtoAdapter_AddressField();

        @WireField(
            tag = 1,
            adapter = "com.zoho.eventz.proto.form.FormField$AddressField$AddressEntry#ADAPTER"
        )
        public final AddressEntry name;

        @WireField(
            tag = 2,
            adapter = "com.zoho.eventz.proto.form.FormField$AddressField$AddressEntry#ADAPTER"
        )
        public final AddressEntry streetAddress1;

        @WireField(
            tag = 3,
            adapter = "com.zoho.eventz.proto.form.FormField$AddressField$AddressEntry#ADAPTER"
        )
        public final AddressEntry streetAddress2;

        @WireField(
            tag = 4,
            adapter = "com.zoho.eventz.proto.form.FormField$AddressField$AddressEntry#ADAPTER"
        )
        public final AddressEntry city;

        @WireField(
            tag = 5,
            adapter = "com.zoho.eventz.proto.form.FormField$AddressField$AddressEntry#ADAPTER"
        )
        public final AddressEntry state;

        @WireField(
            tag = 6,
            adapter = "com.zoho.eventz.proto.form.FormField$AddressField$AddressEntry#ADAPTER"
        )
        public final AddressEntry country;

        @WireField(
            tag = 7,
            adapter = "com.zoho.eventz.proto.form.FormField$AddressField$AddressEntry#ADAPTER"
        )
        public final AddressEntry zipCode;

        /**
         * Convenience constructor for building without unknown fields. It delegates with Pr.Q as
         * the unknown-fields value.
         */
        public AddressField(AddressEntry name, AddressEntry streetAddress1, AddressEntry streetAddress2,
                AddressEntry city, AddressEntry state, AddressEntry country, AddressEntry zipCode) {
            this(name, streetAddress1, streetAddress2, city, state, country, zipCode, Pr.Q);
        }

        public AddressField(AddressEntry name, AddressEntry streetAddress1, AddressEntry streetAddress2,
                AddressEntry city, AddressEntry state, AddressEntry country, AddressEntry zipCode,
                Pr unknownFields) {
            // The adapter and unknown fields go to Message first. The parts are stored as given,
            // and null is allowed for any of them.
            super(ADAPTER, unknownFields);
            this.name = name;
            this.streetAddress1 = streetAddress1;
            this.streetAddress2 = streetAddress2;
            this.city = city;
            this.state = state;
            this.country = country;
            this.zipCode = zipCode;
        }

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
            // Carries this message's unknown fields into the builder, so a copy made through
            // newBuilder and build re-encodes them as well.
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof AddressField)) return false;
            AddressField o = (AddressField) other;
            // Unknown fields take part in equality. Two addresses with identical parts but
            // different retained unknown data are therefore not equal. Internal.equals treats two
            // nulls as equal.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(name, o.name)
                    && Internal.equals(streetAddress1, o.streetAddress1)
                    && Internal.equals(streetAddress2, o.streetAddress2)
                    && Internal.equals(city, o.city)
                    && Internal.equals(state, o.state)
                    && Internal.equals(country, o.country)
                    && Internal.equals(zipCode, o.zipCode);
        }

    }
}
