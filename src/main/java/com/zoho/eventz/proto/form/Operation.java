package com.zoho.eventz.proto.form;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * How a criterion or rule compares a value with its operation values.
 */
public enum Operation implements WireEnum {
  EQUALS(1),

  CONTAINS(2);

  public static final ProtoAdapter<Operation> ADAPTER = new ProtoAdapter_Operation();

  private final int value;

  Operation(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Operation fromValue(int value) {
    switch (value) {
      case 1: return EQUALS;
      case 2: return CONTAINS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Operation extends EnumAdapter<Operation> {
    ProtoAdapter_Operation() {
      super(Operation.class);
    }

    @Override
    protected Operation fromValue(int value) {
      return Operation.fromValue(value);
    }
  }
}
