/*
 * Holds one validation rule for a form element as an immutable protobuf message read and written
 * through Wire. The rule is exactly one of max, min, length, mandatory, minLength, or a nested
 * RegExp, which in turn holds either a custom expression string or a Pattern constant.
 * Constructors reject more than one non-null choice, and every Builder setter clears the other
 * choices so that build() passes that check. The two ProtoAdapter classes write only the present
 * fields, then the unknown fields. They decode by sending each tag through the Builder setters, so
 * when several choices appear on the wire, the last one read is kept.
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

import okio.ByteString;
import unnamed.MessageStrings;

/**
 * Validation rule for the form element. Only one of these will be used.
 */
public final class Validation extends Message<Validation, Validation.Builder> {
  /**
   * Shared codec used by the Message superclass and by the nested adapters; the constructor hands
   * it to super so serialization of any instance goes through ProtoAdapter_Validation.
   */
  public static final ProtoAdapter<Validation> ADAPTER = new ProtoAdapter_Validation();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the decoder applies these defaults, so a rule that is not chosen
   * stays null rather than taking 0 or false.
   */
  public static final Long DEFAULT_MAX = 0L;

  public static final Long DEFAULT_MIN = 0L;

  public static final Integer DEFAULT_LENGTH = 0;

  public static final Boolean DEFAULT_MANDATORY = false;

  public static final Integer DEFAULT_MINLENGTH = 0;

  /**
   * Maximum value.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long max;

  /**
   * Minimum value.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long min;

  /**
   * Written as int32 under tag 3; like the other rule fields, null means this rule is not the one
   * in use.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer length;

  /**
   * This element is mandatory.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean mandatory;

  /**
   * Minimum length.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer minLength;

  /**
   * Nested message under tag 50, so its wire key needs two bytes; redact() also strips unknown
   * fields inside it.
   */
  @WireField(
      tag = 50,
      adapter = "com.zoho.eventz.proto.form.Validation$RegExp#ADAPTER"
  )
  public final RegExp regex;

  /**
   * Delegates with empty unknown fields, so the same one-of check applies.
   */
  public Validation(Long max, Long min, Integer length, Boolean mandatory, Integer minLength,
      RegExp regex) {
    this(max, min, length, mandatory, minLength, regex, ByteString.EMPTY);
  }

  public Validation(Long max, Long min, Integer length, Boolean mandatory, Integer minLength,
      RegExp regex, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Zero non-null values is allowed and gives an empty rule; for example max=10 with
    // mandatory=true counts 2 and throws.
    if (Internal.countNonNull(max, min, length, mandatory, minLength, regex) > 1) {
      throw new IllegalArgumentException("at most one of max, min, length, mandatory, minLength, regex may be non-null");
    }
    this.max = max;
    this.min = min;
    this.length = length;
    this.mandatory = mandatory;
    this.minLength = minLength;
    this.regex = regex;
  }

  /**
   * Copies the fields straight into the builder without the setters, so nothing is cleared; the
   * unknown fields are carried over as well.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.max = max;
    builder.min = min;
    builder.length = length;
    builder.mandatory = mandatory;
    builder.minLength = minLength;
    builder.regex = regex;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part, so two rules with equal known fields but different unrecognized tags
   * are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Validation)) return false;
    Validation o = (Validation) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(max, o.max)
        && Internal.equals(min, o.min)
        && Internal.equals(length, o.length)
        && Internal.equals(mandatory, o.mandatory)
        && Internal.equals(minLength, o.minLength)
        && Internal.equals(regex, o.regex);
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed"; a
   * combination that really hashes to 0 is recomputed on each call. Each field is folded in with a
   * multiplier of 37, and null adds 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (max != null ? max.hashCode() : 0);
      result = result * 37 + (min != null ? min.hashCode() : 0);
      result = result * 37 + (length != null ? length.hashCode() : 0);
      result = result * 37 + (mandatory != null ? mandatory.hashCode() : 0);
      result = result * 37 + (minLength != null ? minLength.hashCode() : 0);
      result = result * 37 + (regex != null ? regex.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field appends a ", name=value" piece, so the text always starts with a
   * two-character separator; the call receives offset 0, length 2, the opening text and the
   * closing brace.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (max != null) builder.append(", max=").append(max);
    if (min != null) builder.append(", min=").append(min);
    if (length != null) builder.append(", length=").append(length);
    if (mandatory != null) builder.append(", mandatory=").append(mandatory);
    if (minLength != null) builder.append(", minLength=").append(minLength);
    if (regex != null) builder.append(", regex=").append(regex);
    return MessageStrings.replaceAndAppend(builder, 0, 2, "Validation{", '}');
  }

  /**
   * The public fields can be assigned directly, which skips the clearing done by the setters;
   * setting two of them that way makes build() throw IllegalArgumentException.
   */
  public static final class Builder extends Message.Builder<Validation, Builder> {
    public Long max;

    public Long min;

    public Integer length;

    public Boolean mandatory;

    public Integer minLength;

    public RegExp regex;

    public Builder() {
    }

    /**
     * Maximum value.
     */
    public Builder max(Long max) {
      this.max = max;
      this.min = null;
      this.length = null;
      this.mandatory = null;
      this.minLength = null;
      this.regex = null;
      return this;
    }

    /**
     * Minimum value.
     */
    public Builder min(Long min) {
      this.min = min;
      this.max = null;
      this.length = null;
      this.mandatory = null;
      this.minLength = null;
      this.regex = null;
      return this;
    }

    /**
     * Same clearing pattern as the other setters; length has no counterpart doc, only its tag 3
     * encoding.
     */
    public Builder length(Integer length) {
      this.length = length;
      this.max = null;
      this.min = null;
      this.mandatory = null;
      this.minLength = null;
      this.regex = null;
      return this;
    }

    /**
     * This element is mandatory.
     */
    public Builder mandatory(Boolean mandatory) {
      this.mandatory = mandatory;
      this.max = null;
      this.min = null;
      this.length = null;
      this.minLength = null;
      this.regex = null;
      return this;
    }

    /**
     * Minimum length.
     */
    public Builder minLength(Integer minLength) {
      this.minLength = minLength;
      this.max = null;
      this.min = null;
      this.length = null;
      this.mandatory = null;
      this.regex = null;
      return this;
    }

    public Builder regex(RegExp regex) {
      this.regex = regex;
      this.max = null;
      this.min = null;
      this.length = null;
      this.mandatory = null;
      this.minLength = null;
      return this;
    }

    @Override
    public Validation build() {
      // Goes through the checking constructor, together with any unknown fields collected by
      // addUnknownField during decoding.
      return new Validation(max, min, length, mandatory, minLength, regex, super.buildUnknownFields());
    }
  }

  /**
   * Regular expression for the value of the form element.
   */
  public static final class RegExp extends Message<RegExp, RegExp.Builder> {
    /**
     * RegExp is a nested message with its own one-of of two fields, custom or pattern, enforced
     * the same way as in Validation.
     */
    public static final ProtoAdapter<RegExp> ADAPTER = new ProtoAdapter_RegExp();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CUSTOM = "";

    /**
     * Not applied anywhere here; an absent pattern stays null. WEBSITE is the constant with wire
     * value 0.
     */
    public static final Pattern DEFAULT_PATTERN = Pattern.WEBSITE;

    /**
     * Custom regular expression.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String custom;

    /**
     * Some frequently used regular expressions.
     */
    @WireField(
        tag = 2,
        adapter = "com.zoho.eventz.proto.form.Validation$RegExp$Pattern#ADAPTER"
    )
    public final Pattern pattern;

    public RegExp(String custom, Pattern pattern) {
      this(custom, pattern, ByteString.EMPTY);
    }

    public RegExp(String custom, Pattern pattern, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // For example custom set together with pattern=EMAIL throws; both null is accepted.
      if (Internal.countNonNull(custom, pattern) > 1) {
        throw new IllegalArgumentException("at most one of custom, pattern may be non-null");
      }
      this.custom = custom;
      this.pattern = pattern;
    }

    /**
     * Copies both fields and the unknown fields without clearing either one.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.custom = custom;
      builder.pattern = pattern;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof RegExp)) return false;
      RegExp o = (RegExp) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(custom, o.custom)
          && Internal.equals(pattern, o.pattern);
    }

    @Override
    public int hashCode() {
      // Same caching scheme as Validation.hashCode, using custom then pattern.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (custom != null ? custom.hashCode() : 0);
        result = result * 37 + (pattern != null ? pattern.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (custom != null) builder.append(", custom=").append(custom);
      if (pattern != null) builder.append(", pattern=").append(pattern);
      return MessageStrings.replaceAndAppend(builder, 0, 2, "RegExp{", '}');
    }

    /**
     * Each constant carries the number written to the wire as a varint under tag 2.
     */
    public enum Pattern implements WireEnum {
      WEBSITE(0),

      MOBILE(1),

      AGE(2),

      EMAIL(3),

      TEXT_PATTERN_ALT(4),

      PIN_CODE(5),

      PERSON_NAME(6);

      /**
       * The enum adapter maps numbers through the constants; a number with no constant makes
       * decode throw EnumConstantNotFoundException, handled in ProtoAdapter_RegExp.decode.
       */
      public static final ProtoAdapter<Pattern> ADAPTER = ProtoAdapter.newEnumAdapter(Pattern.class);

      private final int value;

      Pattern(int value) {
        this.value = value;
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Returns null instead of throwing for numbers not listed, for example 7.
       */
      public static Pattern fromValue(int value) {
        switch (value) {
          case 0: return WEBSITE;
          case 1: return MOBILE;
          case 2: return AGE;
          case 3: return EMAIL;
          case 4: return TEXT_PATTERN_ALT;
          case 5: return PIN_CODE;
          case 6: return PERSON_NAME;
          default: return null;
        }
      }
    }

    public static final class Builder extends Message.Builder<RegExp, Builder> {
      public String custom;

      public Pattern pattern;

      public Builder() {
      }

      /**
       * Custom regular expression.
       */
      public Builder custom(String custom) {
        this.custom = custom;
        this.pattern = null;
        return this;
      }

      /**
       * Some frequently used regular expressions.
       */
      public Builder pattern(Pattern pattern) {
        this.pattern = pattern;
        this.custom = null;
        return this;
      }

      @Override
      public RegExp build() {
        return new RegExp(custom, pattern, super.buildUnknownFields());
      }
    }

    public static final class ProtoAdapter_RegExp extends ProtoAdapter<RegExp> {
      public ProtoAdapter_RegExp() {
        super(FieldEncoding.LENGTH_DELIMITED, RegExp.class);
      }

      /**
       * Each present field adds its key, plus a length prefix for the string, plus its payload;
       * unknown fields are counted at their raw byte size, matching what encode writes.
       */
      @Override
      public int encodedSize(RegExp value) {
        return (value.custom != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.custom) : 0)
            + (value.pattern != null ? Pattern.ADAPTER.encodedSizeWithTag(2, value.pattern) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RegExp value) throws IOException {
        if (value.custom != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.custom);
        if (value.pattern != null) Pattern.ADAPTER.encodeWithTag(writer, 2, value.pattern);
        // Unknown fields are written last, after the known tags, so round-tripping keeps them.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RegExp decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage must be given back to endMessage to close this nested
        // length-delimited scope.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.custom(ProtoAdapter.STRING.decode(reader)); break;
            case 2: {
              try {
                // A wire number with no Pattern constant, for example 9, is kept as an unknown
                // varint field with tag 2 so it is written back on encode; pattern then keeps
                // whatever value was set before.
                builder.pattern(Pattern.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              // Any other tag is read with the encoding it declares and stored unchanged as an
              // unknown field.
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
       * Only the unknown fields are dropped; the custom string and the pattern stay as they are.
       */
      @Override
      public RegExp redact(RegExp value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class ProtoAdapter_Validation extends ProtoAdapter<Validation> {
    public ProtoAdapter_Validation() {
      super(FieldEncoding.LENGTH_DELIMITED, Validation.class);
    }

    @Override
    public int encodedSize(Validation value) {
      // Must agree with encode byte for byte. The tag 50 key is (50 << 3) | 2 = 402, which is
      // above 127 and so takes two varint bytes.
      return (value.max != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.max) : 0)
          + (value.min != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.min) : 0)
          + (value.length != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.length) : 0)
          + (value.mandatory != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.mandatory) : 0)
          + (value.minLength != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.minLength) : 0)
          + (value.regex != null ? RegExp.ADAPTER.encodedSizeWithTag(50, value.regex) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Validation value) throws IOException {
      // Fields are written in ascending tag order, and null fields are skipped entirely.
      if (value.max != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.max);
      if (value.min != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.min);
      if (value.length != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.length);
      if (value.mandatory != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.mandatory);
      if (value.minLength != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.minLength);
      if (value.regex != null) RegExp.ADAPTER.encodeWithTag(writer, 50, value.regex);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Validation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each setter clears the other rules, so input carrying tag 1 and then tag 4 decodes to
          // mandatory only, and the earlier max is lost.
          case 1: builder.max(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.min(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.length(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.mandatory(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.minLength(ProtoAdapter.INT32.decode(reader)); break;
          // Reads the nested RegExp with its own adapter, which opens and closes its own message
          // scope.
          case 50: builder.regex(RegExp.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags keep their declared encoding and value so they can be written
            // back.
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
    public Validation redact(Validation value) {
      Builder builder = value.newBuilder();
      // Redacts the nested RegExp first, so its unknown fields are removed too, before clearing
      // this message's own.
      if (builder.regex != null) builder.regex = RegExp.ADAPTER.redact(builder.regex);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
