package com.zoho.eventz.proto.form;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;
import unnamed.StringUtils3;

/**
 * Wire message for a form field; its nested AddressField groups the parts of a postal address as
 * separate entries.
 */
public final class FormField extends Message<FormField, FormField.Builder> {
  public static final ProtoAdapter<FormField> ADAPTER = new ProtoAdapter_FormField();

  public static final class AddressField extends Message<AddressField, AddressField.Builder> {
    /**
     * Field annotations locate this adapter by the name ADAPTER, so renaming it breaks decoding of
     * any message that embeds AddressField.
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

    @Override
    public int hashCode() {
      // The hash is cached in the inherited hashCode field, which is valid because every field is
      // final. Zero means "not computed yet", so a true hash of 0 is simply recomputed on each
      // call.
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

    @Override
    public String toString() {
      // Each present field adds a ", name=value" pair, and absent fields are left out entirely.
      StringBuilder builder = new StringBuilder();
      if (name != null) builder.append(", name=").append(name);
      if (streetAddress1 != null) builder.append(", streetAddress1=").append(streetAddress1);
      if (streetAddress2 != null) builder.append(", streetAddress2=").append(streetAddress2);
      if (city != null) builder.append(", city=").append(city);
      if (state != null) builder.append(", state=").append(state);
      if (country != null) builder.append(", country=").append(country);
      if (zipCode != null) builder.append(", zipCode=").append(zipCode);
      // Replaces the leading ", " with the type prefix and closes the brace
      return StringUtils3.finishToString(builder, 0, 2, "AddressField{", '}');
    }

    public static final class ProtoAdapter_AddressField extends ProtoAdapter<AddressField> {
      public ProtoAdapter_AddressField() {
        // Nested messages travel as length-prefixed bytes, hence LENGTH_DELIMITED.
        super(FieldEncoding.LENGTH_DELIMITED, AddressField.class);
      }

      @Override
      public int encodedSize(AddressField value) {
        // This must match encode exactly: the same null checks, the same tags, and the
        // unknown-field bytes. Otherwise the length prefix written by an enclosing message will be
        // wrong.
        return (value.name != null ? AddressEntry.ADAPTER.encodedSizeWithTag(1, value.name) : 0)
            + (value.streetAddress1 != null ? AddressEntry.ADAPTER.encodedSizeWithTag(2, value.streetAddress1) : 0)
            + (value.streetAddress2 != null ? AddressEntry.ADAPTER.encodedSizeWithTag(3, value.streetAddress2) : 0)
            + (value.city != null ? AddressEntry.ADAPTER.encodedSizeWithTag(4, value.city) : 0)
            + (value.state != null ? AddressEntry.ADAPTER.encodedSizeWithTag(5, value.state) : 0)
            + (value.country != null ? AddressEntry.ADAPTER.encodedSizeWithTag(6, value.country) : 0)
            + (value.zipCode != null ? AddressEntry.ADAPTER.encodedSizeWithTag(7, value.zipCode) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, AddressField value) throws IOException {
        if (value.name != null) AddressEntry.ADAPTER.encodeWithTag(writer, 1, value.name);
        if (value.streetAddress1 != null) AddressEntry.ADAPTER.encodeWithTag(writer, 2, value.streetAddress1);
        if (value.streetAddress2 != null) AddressEntry.ADAPTER.encodeWithTag(writer, 3, value.streetAddress2);
        if (value.city != null) AddressEntry.ADAPTER.encodeWithTag(writer, 4, value.city);
        if (value.state != null) AddressEntry.ADAPTER.encodeWithTag(writer, 5, value.state);
        if (value.country != null) AddressEntry.ADAPTER.encodeWithTag(writer, 6, value.country);
        if (value.zipCode != null) AddressEntry.ADAPTER.encodeWithTag(writer, 7, value.zipCode);
        // Unknown fields are written back after the known ones, so data from newer schemas
        // survives a decode and encode round trip.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public AddressField decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage must be passed to endMessage after the loop. It marks where
        // this message's bytes end inside the enclosing stream.
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.name(AddressEntry.ADAPTER.decode(reader)); break;
            case 2: builder.streetAddress1(AddressEntry.ADAPTER.decode(reader)); break;
            case 3: builder.streetAddress2(AddressEntry.ADAPTER.decode(reader)); break;
            case 4: builder.city(AddressEntry.ADAPTER.decode(reader)); break;
            case 5: builder.state(AddressEntry.ADAPTER.decode(reader)); break;
            case 6: builder.country(AddressEntry.ADAPTER.decode(reader)); break;
            case 7: builder.zipCode(AddressEntry.ADAPTER.decode(reader)); break;
            // Unrecognised tags are kept together with their wire encoding, so they can be
            // re-emitted unchanged.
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
      public AddressField redact(AddressField value) {
        // Each nested entry is redacted by its own adapter, so the rules for what to hide live in
        // AddressEntry.
        Builder builder = value.newBuilder();
        if (builder.name != null) builder.name = AddressEntry.ADAPTER.redact(builder.name);
        if (builder.streetAddress1 != null) builder.streetAddress1 = AddressEntry.ADAPTER.redact(builder.streetAddress1);
        if (builder.streetAddress2 != null) builder.streetAddress2 = AddressEntry.ADAPTER.redact(builder.streetAddress2);
        if (builder.city != null) builder.city = AddressEntry.ADAPTER.redact(builder.city);
        if (builder.state != null) builder.state = AddressEntry.ADAPTER.redact(builder.state);
        if (builder.country != null) builder.country = AddressEntry.ADAPTER.redact(builder.country);
        if (builder.zipCode != null) builder.zipCode = AddressEntry.ADAPTER.redact(builder.zipCode);
        // Unknown fields cannot be redacted field by field, so they are dropped from the redacted
        // copy.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
