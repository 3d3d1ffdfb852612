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

import unnamed.Pr;
import unnamed.StringUtils3;

/**
 * a single form field
 */
public final class FormField extends Message<FormField, FormField.Builder> {
    public static final ProtoAdapter<FormField> ADAPTER = new ProtoAdapter_FormField();

    /**
     * Time picker field.
     */
    public static final class TimeField extends Message<TimeField, TimeField.Builder> {
        /**
         * Fields are written in tag order 1 to 6, followed by the unknown fields.
         */
        public static final ProtoAdapter<TimeField> ADAPTER = new ProtoAdapter_TimeField();

        private static final long serialVersionUID = 0L;

        /**
         * None of these DEFAULT_ constants is applied by the constructor, the Builder or decode.
         * An absent field stays null and is skipped on encode, so a reader must fall back to the
         * default itself; for example, a null is12HrFormat stands for the default true.
         */
        public static final Boolean DEFAULT_IS12HRFORMAT = true;

        public static final Boolean DEFAULT_MANDATORY = false;

        public static final DefaultTimeType DEFAULT_TYPE = DefaultTimeType.NONE;

        public static final String DEFAULT_DEFAULTTIME = "";

        public static final String DEFAULT_VALUE = "";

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

        @WireField(
                tag = 5,
                adapter = "com.zoho.eventz.proto.form.FormField$TimeField$DefaultTimeType#ADAPTER"
        )
        public final DefaultTimeType type;

        @WireField(
                tag = 6,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String defaultTime;

        public TimeField(String value, Boolean is12HrFormat, TimeRange allowedTimeRange, Boolean mandatory, DefaultTimeType type, String defaultTime) {
            this(value, is12HrFormat, allowedTimeRange, mandatory, type, defaultTime, Pr.Q);
        }

        public TimeField(String value, Boolean is12HrFormat, TimeRange allowedTimeRange, Boolean mandatory, DefaultTimeType type, String defaultTime, Pr unknownFields) {
            super(ADAPTER, unknownFields);
            this.value = value;
            this.is12HrFormat = is12HrFormat;
            this.allowedTimeRange = allowedTimeRange;
            this.mandatory = mandatory;
            this.type = type;
            this.defaultTime = defaultTime;
        }

        @Override
        public Builder newBuilder() {
            // Unknown fields are carried into the builder, so a message rebuilt from it keeps
            // them.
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

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof TimeField)) return false;
            TimeField o = (TimeField) other;
            // Unknown fields take part in equality. Two messages with identical declared fields
            // still differ if they were decoded with different unrecognized data.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(value, o.value)
                    && Internal.equals(is12HrFormat, o.is12HrFormat)
                    && Internal.equals(allowedTimeRange, o.allowedTimeRange)
                    && Internal.equals(mandatory, o.mandatory)
                    && Internal.equals(type, o.type)
                    && Internal.equals(defaultTime, o.defaultTime);
        }

        @Override
        public int hashCode() {
            // The hash is cached in hashCode, with 0 meaning "not yet computed". A message whose
            // hash really is 0 is simply recomputed on every call and gives the same result.
            // Caching holds only because every field is final.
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

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Null fields are left out entirely, so the text shows only the fields that were set.
            if (value != null) builder.append(", value=").append(value);
            if (is12HrFormat != null) builder.append(", is12HrFormat=").append(is12HrFormat);
            if (allowedTimeRange != null) builder.append(", allowedTimeRange=").append(allowedTimeRange);
            if (mandatory != null) builder.append(", mandatory=").append(mandatory);
            if (type != null) builder.append(", type=").append(type);
            if (defaultTime != null) builder.append(", defaultTime=").append(defaultTime);
            // replaces the leading ", " with the prefix and closes with the suffix
            return StringUtils3.replaceAndAppend(builder, 0, 2, "TimeField{", '}');
        }

        public static final class TimeRange extends Message<TimeRange, TimeRange.Builder> {
            public static final ProtoAdapter<TimeRange> ADAPTER = new ProtoAdapter_TimeRange();

            private static final long serialVersionUID = 0L;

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

            public TimeRange(String startTime, String endTime) {
                this(startTime, endTime, Pr.Q);
            }

            public TimeRange(String startTime, String endTime, Pr unknownFields) {
                super(ADAPTER, unknownFields);
                this.startTime = startTime;
                this.endTime = endTime;
            }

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
                return StringUtils3.replaceAndAppend(builder, 0, 2, "TimeRange{", '}');
            }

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

                @Override
                public TimeRange build() {
                    // Unknown fields gathered by decode through addUnknownField end up in the
                    // built message here.
                    return new TimeRange(startTime, endTime, super.buildUnknownFields());
                }
            }

            public static final class ProtoAdapter_TimeRange extends ProtoAdapter<TimeRange> {
                public ProtoAdapter_TimeRange() {
                    // As LENGTH_DELIMITED, the range is written as a length-prefixed block when
                    // nested under tag 3 of TimeField.
                    super(FieldEncoding.LENGTH_DELIMITED, TimeRange.class);
                }

                @Override
                public int encodedSize(TimeRange value) {
                    return (value.startTime != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.startTime) : 0)
                            + (value.endTime != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.endTime) : 0)
                            + value.unknownFields().d();
                }

                @Override
                public void encode(ProtoWriter writer, TimeRange value) throws IOException {
                    if (value.startTime != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.startTime);
                    if (value.endTime != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.endTime);
                    writer.writeBytes(value.unknownFields());
                }

                @Override
                public TimeRange decode(ProtoReader reader) throws IOException {
                    Builder builder = new Builder();
                    long token = reader.beginMessage();
                    // nextTag returns -1 once this length-delimited message is used up. The token
                    // from beginMessage must go back to endMessage, so a nested message such as
                    // allowedTimeRange stops at its own boundary.
                    for (int tag; (tag = reader.nextTag()) != -1;) {
                        switch (tag) {
                            case 1: builder.startTime(ProtoAdapter.STRING.decode(reader)); break;
                            case 2: builder.endTime(ProtoAdapter.STRING.decode(reader)); break;
                            default: {
                                // Tags not declared in this message are read with their own wire
                                // encoding and kept as unknown fields. encode writes them back
                                // after the known fields, so a decode/encode round trip does not
                                // drop them.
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
                public TimeRange redact(TimeRange value) {
                    // Redaction here only drops unknown fields. startTime and endTime are kept
                    // because neither is marked as redacted.
                    Builder builder = value.newBuilder();
                    builder.clearUnknownFields();
                    return builder.build();
                }
            }
        }

        /**
         * Wire numbers start at 1. fromValue gives null for 0 or any other number, and a number
         * that maps to no constant while decoding lands in the catch under tag 5 of
         * ProtoAdapter_TimeField.decode.
         */
        public enum DefaultTimeType implements WireEnum {
            NONE(1),

            CURRENT(2),

            CUSTOM(3);

            public static final ProtoAdapter<DefaultTimeType> ADAPTER = ProtoAdapter.newEnumAdapter(DefaultTimeType.class);

            private final int value;

            DefaultTimeType(int value) {
                this.value = value;
            }

            /**
             * Return the constant for {@code value} or null.
             */
            public static DefaultTimeType fromValue(int value) {
                switch (value) {
                    case 1: return NONE;
                    case 2: return CURRENT;
                    case 3: return CUSTOM;
                    default: return null;
                }
            }

            @Override
            public int getValue() {
                return value;
            }
        }

        public static final class ProtoAdapter_TimeField extends ProtoAdapter<TimeField> {
            public ProtoAdapter_TimeField() {
                super(FieldEncoding.LENGTH_DELIMITED, TimeField.class);
            }

            @Override
            public int encodedSize(TimeField value) {
                // This must agree term for term with encode: a null field adds nothing here and
                // writes nothing there. Adding a field means updating encodedSize, encode, decode,
                // redact, equals, hashCode, toString, newBuilder and the Builder together.
                return (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.value) : 0)
                        + (value.is12HrFormat != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is12HrFormat) : 0)
                        + (value.allowedTimeRange != null ? TimeRange.ADAPTER.encodedSizeWithTag(3, value.allowedTimeRange) : 0)
                        + (value.mandatory != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.mandatory) : 0)
                        + (value.type != null ? DefaultTimeType.ADAPTER.encodedSizeWithTag(5, value.type) : 0)
                        + (value.defaultTime != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.defaultTime) : 0)
                        + value.unknownFields().d();
            }

            @Override
            public void encode(ProtoWriter writer, TimeField value) throws IOException {
                if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
                if (value.is12HrFormat != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is12HrFormat);
                // The nested range is written through its own adapter under tag 3. Its size comes
                // from the same adapter in encodedSize, so both stay in step.
                if (value.allowedTimeRange != null) TimeRange.ADAPTER.encodeWithTag(writer, 3, value.allowedTimeRange);
                if (value.mandatory != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.mandatory);
                if (value.type != null) DefaultTimeType.ADAPTER.encodeWithTag(writer, 5, value.type);
                if (value.defaultTime != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.defaultTime);
                writer.writeBytes(value.unknownFields());
            }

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
                        case 5: {
                            try {
                                builder.type(DefaultTimeType.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // A number outside the DefaultTimeType constants leaves type null.
                                // The raw number is kept as an unknown varint under tag 5, so
                                // encoding this message again writes it back unchanged.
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

            @Override
            public TimeField redact(TimeField value) {
                Builder builder = value.newBuilder();
                // The nested range is redacted through its own adapter, so unknown fields are
                // removed at both levels, not just this one.
                if (builder.allowedTimeRange != null) builder.allowedTimeRange = TimeRange.ADAPTER.redact(builder.allowedTimeRange);
                builder.clearUnknownFields();
                return builder.build();
            }
        }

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
        public static final ProtoAdapter<SelectField> ADAPTER = new ProtoAdapter_SelectField();

        private static final long serialVersionUID = 0L;

        public static final Boolean DEFAULT_MULTIPLE = false;

        public static final SelectFieldType DEFAULT_FIELDTYPE = SelectFieldType.DROP_DOWN;

        public static final Integer DEFAULT_MINSELECTIONCOUNT = 0;

        /**
         * This is chained to DEFAULT_MULTIPLE, so DEFAULT_ALLOWADDITION and
         * DEFAULT_ISCUSTOMVALUESGROWABLE are both false. Changing DEFAULT_MULTIPLE changes all
         * three.
         */
        public static final Boolean DEFAULT_ALLOWADDITION = DEFAULT_MULTIPLE;

        public static final Boolean DEFAULT_ISCUSTOMVALUESGROWABLE = DEFAULT_ALLOWADDITION;

        /**
         * With the defaults a field allows 0 to 1 selections, which fits a single-choice drop-down
         * (DEFAULT_MULTIPLE false, DEFAULT_FIELDTYPE DROP_DOWN).
         */
        public static final Integer DEFAULT_MAXSELECTIONCOUNT = 1;

        /**
         * Tag numbers, not declaration order, fix the wire format: binding and values hold tags 1
         * and 2 even though they are declared later. Once data has been written with a tag, that
         * tag must not be renumbered or reused.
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

        @WireField(
                tag = 8,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        public final Integer maxSelectionCount;

        @WireField(
                tag = 2,
                adapter = "com.zoho.eventz.proto.form.FormField$SelectField$ValuePairs#ADAPTER"
        )
        public final ValuePairs values;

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

        /**
         * Parameter order is not tag order: binding and values come last. Callers passing
         * positional arguments must follow this order.
         */
        public SelectField(List<String> selectedValues, Boolean multiple, SelectFieldType fieldType, Integer minSelectionCount, Boolean allowAddition, Integer maxSelectionCount, List<Rule> rules, List<ValuePair> customValues, Boolean isCustomValuesGrowable, List<String> defaultValues, BoundedValues binding, ValuePairs values) {
            this(selectedValues, multiple, fieldType, minSelectionCount, allowAddition, maxSelectionCount, rules, customValues, isCustomValuesGrowable, defaultValues, binding, values, Pr.Q);
        }

        public SelectField(List<String> selectedValues, Boolean multiple, SelectFieldType fieldType, Integer minSelectionCount, Boolean allowAddition, Integer maxSelectionCount, List<Rule> rules, List<ValuePair> customValues, Boolean isCustomValuesGrowable, List<String> defaultValues, BoundedValues binding, ValuePairs values, Pr unknownFields) {
            super(ADAPTER, unknownFields);
            // binding and values form a one-of. The constructor rejects a message with both set by
            // throwing IllegalArgumentException, so a Builder holding both fails at build().
            // Leaving both unset is allowed.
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
         * Only numbers 1 to 3 map to constants; fromValue gives null for anything else, including
         * 0.
         */
        public enum SelectFieldType implements WireEnum {
            DROP_DOWN(1),

            RADIO(2),

            CHECKBOX(3);

            public static final ProtoAdapter<SelectFieldType> ADAPTER = ProtoAdapter.newEnumAdapter(SelectFieldType.class);

            private final int value;

            SelectFieldType(int value) {
                this.value = value;
            }

            /**
             * Return the constant for {@code value} or null.
             */
            public static SelectFieldType fromValue(int value) {
                switch (value) {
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
    }
}
