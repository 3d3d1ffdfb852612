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

    /**
     * Settings of a choice field, covering options, selected and default values, selection limits
     * and rules. Single fields are null when absent, and repeated fields are empty lists.
     */
    public static final class SelectField extends Message<FormField.SelectField, FormField.SelectField.Builder> {
        public static final ProtoAdapter<FormField.SelectField> ADAPTER = new ProtoAdapter_SelectField();

        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 3)
        public final List<String> selectedValues;

        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
        public final Boolean multiple;

        @WireField(adapter = "com.zoho.eventz.proto.form.FormField$SelectField$SelectFieldType#ADAPTER", tag = 5)
        public final FormField.SelectField.SelectFieldType fieldType;

        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 6)
        public final Integer minSelectionCount;

        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 7)
        public final Boolean allowAddition;

        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 8)
        public final Integer maxSelectionCount;

        @WireField(adapter = "com.zoho.eventz.proto.form.FormField$Rule#ADAPTER", label = WireField.Label.REPEATED, tag = 9)
        public final List<Rule> rules;

        @WireField(adapter = "com.zoho.eventz.proto.form.FormField$SelectField$ValuePair#ADAPTER", label = WireField.Label.REPEATED, tag = 10)
        public final List<ValuePair> customValues;

        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 11)
        public final Boolean isCustomValuesGrowable;

        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 12)
        public final List<String> defaultValues;

        /**
         * Tags 1 and 2 are declared after the others, but only the tag number matters for
         * encoding.
         */
        @WireField(adapter = "com.zoho.eventz.proto.form.FormField$SelectField$BoundedValues#ADAPTER", tag = 1)
        public final BoundedValues binding;

        @WireField(adapter = "com.zoho.eventz.proto.form.FormField$SelectField$ValuePairs#ADAPTER", tag = 2)
        public final FormField.SelectField.ValuePairs values;

        /**
         * Display style of the choice field; the wire value is the constructor argument.
         */
        public enum SelectFieldType implements WireEnum {
            /**
             * These numbers are what goes on the wire. Renumbering a constant changes how
             * previously encoded data is read.
             */
            DROP_DOWN(1),
            RADIO(2),
            CHECKBOX(3);

            public static final ProtoAdapter<FormField.SelectField.SelectFieldType> ADAPTER = ProtoAdapter.newEnumAdapter(FormField.SelectField.SelectFieldType.class);

            private final int value;

            SelectFieldType(int value) {
                this.value = value;
            }

            /**
             * Any number other than 1, 2 or 3, including 0, gives null rather than an exception.
             */
            public static FormField.SelectField.SelectFieldType fromValue(int value) {
                switch(value) {
                case 1: return DROP_DOWN;
                case 2: return RADIO;
                case 3: return CHECKBOX;
                default: return null;
                }
            }

            @Override
            public int getValue() {
                return value;
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof FormField.SelectField)) {
                return false;
            }
            FormField.SelectField other = (FormField.SelectField) o;
            // Repeated fields are dereferenced directly and must never be null. Single fields may
            // be null and go through Internal.equals. Unknown fields take part, so two messages
            // differing only there are not equal.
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

        @Override
        public int hashCode() {
            // The cached value is 0 until the first call, so a message whose computed hash is 0 is
            // recomputed on every call. The result is still correct because the fields are final.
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

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Null fields and empty lists are left out. Each part starts with ", ", and the call
            // below strips the first one.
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
            return StringUtils3.replaceAndAppend(builder, 0, 2, "SelectField{", '}');
        }

        public static final class ProtoAdapter_SelectField extends ProtoAdapter<FormField.SelectField> {
            public ProtoAdapter_SelectField() {
                super(FieldEncoding.LENGTH_DELIMITED, FormField.SelectField.class);
            }

            @Override
            public FormField.SelectField decode(ProtoReader reader) throws IOException {
                FormField.SelectField.Builder builder = new FormField.SelectField.Builder();
                // Marks the end of this length-delimited message, so nested fields stop at its
                // boundary.
                long beginMessage = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    // A tag of -1 means the bytes of this message are used up. endMessage must get
                    // the same token that beginMessage returned.
                    if (tag != -1) {
                        switch(tag) {
                        case 1:
                            // A second occurrence of tag 1 replaces the earlier binding rather
                            // than combining with it.
                            builder.binding(BoundedValues.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.values(FormField.SelectField.ValuePairs.ADAPTER.decode(reader));
                            break;
                        case 3:
                            // Each occurrence of a repeated tag appends, so list order follows
                            // wire order, and duplicates are kept.
                            builder.selectedValues.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            // For single-valued tags, a later occurrence overwrites the earlier
                            // one, so the last value on the wire wins.
                            builder.multiple(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 5:
                            // A number outside 1..3 must not abort decoding of the whole message.
                            // It is kept as a varint under tag 5, so encode writes it back through
                            // unknownFields, and fieldType keeps whatever an earlier occurrence
                            // set, or null.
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
                        default:
                            // Tags this class does not know are read raw with their own wire
                            // encoding and kept. A message decoded and re-encoded here therefore
                            // does not lose newer fields.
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

            @Override
            public void encode(ProtoWriter writer, FormField.SelectField field) throws IOException {
                // Fields are written in declaration order, so tags 1 and 2 come after tag 12.
                // Readers accept any order, but moving these calls changes the exact bytes
                // produced.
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
                // Unknown fields always go after the known ones, so a round trip keeps their
                // content but not their original position.
                writer.writeBytes(field.unknownFields());
            }

            @Override
            public int encodedSize(FormField.SelectField field) {
                // Each term must match the corresponding write in encode. Null fields add 0, and
                // an empty repeated list writes nothing and adds 0.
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
         * A wrapper holding only a list of pairs. It lets the list be carried as one optional
         * field (tag 2 of SelectField), distinct from null.
         */
        public static final class ValuePairs extends Message<FormField.SelectField.ValuePairs, FormField.SelectField.ValuePairs.Builder> {
            public static final ProtoAdapter<FormField.SelectField.ValuePairs> ADAPTER = new ProtoAdapter_ValuePairs();

            private static final long serialVersionUID = 0L;

            public ValuePairs(List<ValuePair> values) {
                this(values, ByteString.EMPTY);
            }

            public ValuePairs(List<ValuePair> values, ByteString unknownFields) {
                super(FormField.SelectField.ValuePairs.ADAPTER, unknownFields);
                // The copy keeps the message unchanged when the builder's list is modified after
                // build.
                this.values = com.squareup.wire.internal.Internal.immutableCopyOf("values", values);
            }

            @WireField(adapter = "com.zoho.eventz.proto.form.FormField$SelectField$ValuePair#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
            public final List<ValuePair> values;

            @Override
            public FormField.SelectField.ValuePairs.Builder newBuilder() {
                FormField.SelectField.ValuePairs.Builder builder = new FormField.SelectField.ValuePairs.Builder();
                // A mutable copy, so edits through the builder never reach this message.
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
                return unknownFields().equals(other.unknownFields()) && values.equals(other.values);
            }

            @Override
            public int hashCode() {
                int result = hashCode;
                if (result == 0) {
                    result = unknownFields().hashCode() * 37 + values.hashCode();
                    hashCode = result;
                }
                return result;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                if (!values.isEmpty()) {
                    builder.append(", values=").append(values);
                }
                return StringUtils3.replaceAndAppend(builder, 0, 2, "ValuePairs{", '}');
            }

            public static final class Builder extends Message.Builder<FormField.SelectField.ValuePairs, FormField.SelectField.ValuePairs.Builder> {
                public List<ValuePair> values;

                public Builder() {
                    // Starts non-null so decode can append to it directly.
                    values = Internal.newMutableList();
                }

                @Override
                public FormField.SelectField.ValuePairs build() {
                    // Unknown fields gathered by decode or newBuilder are carried into the
                    // message.
                    return new FormField.SelectField.ValuePairs(values, buildUnknownFields());
                }

                public FormField.SelectField.ValuePairs.Builder values(List<ValuePair> values) {
                    // The caller's list is stored by reference, not copied. Changes to it before
                    // build show up in the built message.
                    Internal.checkElementsNotNull(values);
                    this.values = values;
                    return this;
                }
            }

            public static final class ProtoAdapter_ValuePairs extends ProtoAdapter<FormField.SelectField.ValuePairs> {
                public ProtoAdapter_ValuePairs() {
                    super(FieldEncoding.LENGTH_DELIMITED, FormField.SelectField.ValuePairs.class);
                }

                @Override
                public FormField.SelectField.ValuePairs decode(ProtoReader reader) throws IOException {
                    FormField.SelectField.ValuePairs.Builder builder = new FormField.SelectField.ValuePairs.Builder();
                    long beginMessage = reader.beginMessage();
                    while (true) {
                        int tag = reader.nextTag();
                        if (tag != -1) {
                            // Anything other than tag 1 is kept as an unknown field; each tag 1
                            // appends one pair.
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

                @Override
                public void encode(ProtoWriter writer, FormField.SelectField.ValuePairs value) throws IOException {
                    // An empty list writes nothing, so an empty ValuePairs encodes to just its
                    // unknown fields.
                    ValuePair.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.values);
                    writer.writeBytes(value.unknownFields());
                }

                @Override
                public int encodedSize(FormField.SelectField.ValuePairs value) {
                    return ValuePair.ADAPTER.asRepeated().encodedSizeWithTag(1, value.values) + value.unknownFields().size();
                }

                @Override
                public FormField.SelectField.ValuePairs redact(FormField.SelectField.ValuePairs value) {
                    FormField.SelectField.ValuePairs.Builder builder = value.newBuilder();
                    // Each pair is redacted through its own adapter, and unknown fields are
                    // dropped.
                    Internal.redactElements(builder.values, ValuePair.ADAPTER);
                    builder.clearUnknownFields();
                    return builder.build();
                }
            }
        }
    }
}
