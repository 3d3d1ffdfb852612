/*
 * Wire protocol buffer message for one condition: an optional criteriaType enum (tag 2), an
 * optional Operation enum (tag 3) and a repeated list of string operands (tag 4), plus any
 * unrecognised fields. Criteria holds a list of these and delegates to this ADAPTER for each
 * element. The immutable message and its Builder copy state back and forth through newBuilder and
 * build. The adapter's decode keeps any enum number it cannot map as an unknown field, so those
 * values survive re-encoding.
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

import java.io.IOException;
import java.util.List;

import okio.ByteString;
import unnamed.MessageStrings;

public final class Criterion extends Message<Criterion, Criterion.Builder> {
  public static final ProtoAdapter<Criterion> ADAPTER = new ProtoAdapter_Criterion();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for the field; the constructor does not apply it, so a message without
   * criteriaType keeps null in that field.
   */
  public static final CriteriaType DEFAULT_CRITERIATYPE = CriteriaType.TICKET_CLASS;

  public static final Operation DEFAULT_OPERATION = Operation.EQUALS;

  @WireField(
      tag = 2,
      adapter = "com.zoho.eventz.proto.form.Criterion$CriteriaType#ADAPTER"
  )
  public final CriteriaType criteriaType;

  @WireField(
      tag = 3,
      adapter = "com.zoho.eventz.proto.form.Operation#ADAPTER"
  )
  public final Operation operation;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> operationValues;

  public Criterion(CriteriaType criteriaType, Operation operation, List<String> operationValues) {
    this(criteriaType, operation, operationValues, ByteString.EMPTY);
  }

  public Criterion(CriteriaType criteriaType, Operation operation, List<String> operationValues,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.criteriaType = criteriaType;
    this.operation = operation;
    // Enum fields may be null and are stored as given, while the list is held as an immutable
    // copy.
    this.operationValues = Internal.immutableCopyOf("operationValues", operationValues);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.criteriaType = criteriaType;
    builder.operation = operation;
    // A mutable copy is handed out so that builder edits never reach this message.
    builder.operationValues = Internal.copyOf("operationValues", operationValues);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Criterion)) return false;
    Criterion o = (Criterion) other;
    // Internal.equals compares the nullable enum fields, so two unset values count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(criteriaType, o.criteriaType)
        && Internal.equals(operation, o.operation)
        && operationValues.equals(o.operationValues);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field adds zero; as in Criteria, the cache recomputes each time if the final hash
      // is zero.
      result = result * 37 + (criteriaType != null ? criteriaType.hashCode() : 0);
      result = result * 37 + (operation != null ? operation.hashCode() : 0);
      result = result * 37 + operationValues.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (criteriaType != null) builder.append(", criteriaType=").append(criteriaType);
    if (operation != null) builder.append(", operation=").append(operation);
    // Only set or non-empty fields are printed, each with a leading ", " that the call below
    // handles through offsets 0 and 2.
    if (!operationValues.isEmpty()) builder.append(", operationValues=").append(operationValues);
    return MessageStrings.replaceAndAppend(builder, 0, 2, "Criterion{", '}');
  }

  /**
   * The number given to each constant is the value written on the wire, not the ordinal.
   */
  public enum CriteriaType implements WireEnum {
    TICKET_CLASS(1);

    public static final ProtoAdapter<CriteriaType> ADAPTER = ProtoAdapter.newEnumAdapter(CriteriaType.class);

    private final int value;

    CriteriaType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static CriteriaType fromValue(int value) {
      // An unknown number gives null, which the enum adapter turns into
      // EnumConstantNotFoundException during decode.
      switch (value) {
        case 1: return TICKET_CLASS;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<Criterion, Builder> {
    public CriteriaType criteriaType;

    public Operation operation;

    public List<String> operationValues;

    public Builder() {
      // Starts empty so that decode can add each tag 4 string directly.
      operationValues = Internal.newMutableList();
    }

    public Builder criteriaType(CriteriaType criteriaType) {
      this.criteriaType = criteriaType;
      return this;
    }

    public Builder operation(Operation operation) {
      this.operation = operation;
      return this;
    }

    public Builder operationValues(List<String> operationValues) {
      // Null elements are rejected, but the list is kept by reference, not copied, until build.
      Internal.checkElementsNotNull(operationValues);
      this.operationValues = operationValues;
      return this;
    }

    @Override
    public Criterion build() {
      return new Criterion(criteriaType, operation, operationValues, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Criterion extends ProtoAdapter<Criterion> {
    public ProtoAdapter_Criterion() {
      super(FieldEncoding.LENGTH_DELIMITED, Criterion.class);
    }

    @Override
    public int encodedSize(Criterion value) {
      // A null enum adds nothing because encode skips it; the repeated string size counts each
      // value with its own tag, so an empty list adds zero.
      return (value.criteriaType != null ? CriteriaType.ADAPTER.encodedSizeWithTag(2, value.criteriaType) : 0)
          + (value.operation != null ? Operation.ADAPTER.encodedSizeWithTag(3, value.operation) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.operationValues)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Criterion value) throws IOException {
      // Absent enums are not written, so a decoder sees them as missing rather than as a default.
      if (value.criteriaType != null) {
        CriteriaType.ADAPTER.encodeWithTag(writer, 2, value.criteriaType);
      }
      if (value.operation != null) {
        Operation.ADAPTER.encodeWithTag(writer, 3, value.operation);
      }
      // Each string goes out as a separate tag 4 field, in list order.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.operationValues);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Criterion decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A field can occur more than once; a later enum value overwrites an earlier one, while
      // strings accumulate.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: {
            try {
              builder.criteriaType(CriteriaType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no constant, such as 7 for criteriaType, leaves the field null
              // and is stored as unknown field 2 with varint 7, so re-encoding still writes it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.operation(Operation.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.operationValues.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded by its wire type and kept for re-encoding.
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
    public Criterion redact(Criterion value) {
      Builder builder = value.newBuilder();
      // No field of this message is marked for redaction, so the only change is clearing the
      // unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
