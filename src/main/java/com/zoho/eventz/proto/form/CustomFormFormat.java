/*
 * Wraps a CustomForm as one immutable protobuf message, together with an id, a numeric form type,
 * a lookup id, a list of resource ids marked for deletion and an extra-data Dictionary. Its
 * adapter writes the nested form under tag 2 through CustomForm.ADAPTER and reads it back by
 * handing the tag 2 bytes to that same adapter. Decode, newBuilder and redact all build their
 * results through the Builder, since every message field is final. resourceIdsToDelete is the one
 * field handled without the null checks the other fields get.
 */
package com.zoho.eventz.proto.form;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.zoho.eventz.proto.commons.Dictionary;

import java.io.IOException;
import java.util.List;

import okio.ByteString;
import unnamed.MessageStrings;

public final class CustomFormFormat extends Message<CustomFormFormat, CustomFormFormat.Builder> {
   /**
    * Shared adapter through which all encoding, decoding and redaction of this message pass; the
    * field annotations of enclosing messages refer to it by the name ADAPTER.
    */
   public static final ProtoAdapter<CustomFormFormat> ADAPTER = new CustomFormFormat.ProtoAdapter_CustomFormFormat();
   private static final long serialVersionUID = 0L;
   public static final String DEFAULT_ID = "";
   /**
    * Like the other DEFAULT constants, this is not applied by the constructors or the Builder: an
    * absent formType stays null rather than becoming 0.
    */
   public static final Integer DEFAULT_FORMTYPE = 0;
   public static final String DEFAULT_FORMLOOKUPID = "";
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String id;
   @WireField(
      tag = 2,
      adapter = "com.zoho.eventz.proto.form.CustomForm#ADAPTER"
   )
   public final CustomForm customForm;
   /**
    * A nullable Integer lets an absent value, which is null and not written, differ from an
    * explicit 0, which encode does write.
    */
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer formType;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String formLookupId;
   /**
    * Each id is its own tag 5 entry on the wire; decode appends them in arrival order and keeps
    * duplicates.
    */
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
   )
   public final List<String> resourceIdsToDelete;
   @WireField(
      tag = 6,
      adapter = "com.zoho.eventz.proto.commons.Dictionary#ADAPTER"
   )
   public final Dictionary extraData;

   public CustomFormFormat(String id, CustomForm customForm, Integer formType, String formLookupId, List<String> resourceIdsToDelete, Dictionary extraData) {
      this(id, customForm, formType, formLookupId, resourceIdsToDelete, extraData, ByteString.EMPTY);
   }

   /**
    * unknownFields holds the bytes of tags this class does not recognize; encode later writes them
    * back unchanged.
    */
   public CustomFormFormat(String id, CustomForm customForm, Integer formType, String formLookupId, List<String> resourceIdsToDelete, Dictionary extraData, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.customForm = customForm;
      this.formType = formType;
      this.formLookupId = formLookupId;
      // Only the list goes through immutableCopyOf; the nested form and the Dictionary are stored
      // as given.
      this.resourceIdsToDelete = Internal.immutableCopyOf("resourceIdsToDelete", resourceIdsToDelete);
      this.extraData = extraData;
   }

   public Builder newBuilder() {
      CustomFormFormat.Builder builder = new CustomFormFormat.Builder();
      builder.id = this.id;
      builder.customForm = this.customForm;
      builder.formType = this.formType;
      builder.formLookupId = this.formLookupId;
      // The builder receives the list through Internal.copyOf instead of this message's own field,
      // because decode-style additions and redact change the builder's list in place.
      builder.resourceIdsToDelete = Internal.copyOf("resourceIdsToDelete", this.resourceIdsToDelete);
      builder.extraData = this.extraData;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof CustomFormFormat)) {
         return false;
      } else {
         CustomFormFormat o = (CustomFormFormat)other;
         // The nested CustomForm is compared with its own equals, so forms that differ only in
         // their unknown fields make the wrappers unequal too.
         return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.customForm, o.customForm) && Internal.equals(this.formType, o.formType) && Internal.equals(this.formLookupId, o.formLookupId) && this.resourceIdsToDelete.equals(o.resourceIdsToDelete) && Internal.equals(this.extraData, o.extraData);
      }
   }

   public int hashCode() {
      // Cached the same way as CustomForm's hash; the nested form's hash comes from its own cached
      // hashCode.
      int result = this.hashCode;
      if (result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
         result = result * 37 + (this.customForm != null ? this.customForm.hashCode() : 0);
         result = result * 37 + (this.formType != null ? this.formType.hashCode() : 0);
         result = result * 37 + (this.formLookupId != null ? this.formLookupId.hashCode() : 0);
         result = result * 37 + this.resourceIdsToDelete.hashCode();
         result = result * 37 + (this.extraData != null ? this.extraData.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if (this.id != null) {
         builder.append(", id=");
         builder.append(this.id);
      }

      // A non-null customForm is appended through its own toString, so its fields appear nested
      // inside this message's text.
      if (this.customForm != null) {
         builder.append(", customForm=");
         builder.append(this.customForm);
      }

      if (this.formType != null) {
         builder.append(", formType=");
         builder.append(this.formType);
      }

      if (this.formLookupId != null) {
         builder.append(", formLookupId=");
         builder.append(this.formLookupId);
      }

      if (!this.resourceIdsToDelete.isEmpty()) {
         builder.append(", resourceIdsToDelete=");
         builder.append(this.resourceIdsToDelete);
      }

      if (this.extraData != null) {
         builder.append(", extraData=");
         builder.append(this.extraData);
      }

      return MessageStrings.replaceAndAppend(builder, 0, 2, "CustomFormFormat{", '}');
   }

   public static final class ProtoAdapter_CustomFormFormat extends ProtoAdapter<CustomFormFormat> {
      public ProtoAdapter_CustomFormFormat() {
         super(FieldEncoding.LENGTH_DELIMITED, CustomFormFormat.class);
      }

      public int encodedSize(CustomFormFormat value) {
         int size = value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0;
         // Counts the nested form's key byte, its length prefix and the size CustomForm.ADAPTER
         // reports, which must match what that adapter's encode writes.
         size += value.customForm != null ? CustomForm.ADAPTER.encodedSizeWithTag(2, value.customForm) : 0;
         // INT32 writes negative values as ten-byte varints, so formType 5 costs 2 bytes (key plus
         // value) while -1 costs 11.
         size += value.formType != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.formType) : 0;
         size += value.formLookupId != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.formLookupId) : 0;
         // An empty list contributes 0; each id adds a key byte, a length varint and its UTF-8
         // bytes, so "r1" adds 4.
         size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.resourceIdsToDelete);
         size += value.extraData != null ? Dictionary.ADAPTER.encodedSizeWithTag(6, value.extraData) : 0;
         size += value.unknownFields().size();
         return size;
      }

      public void encode(ProtoWriter writer, CustomFormFormat value) throws IOException {
         if (value.id != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
         }

         if (value.customForm != null) {
            CustomForm.ADAPTER.encodeWithTag(writer, 2, value.customForm);
         }

         if (value.formType != null) {
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.formType);
         }

         if (value.formLookupId != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.formLookupId);
         }

         // Written between formLookupId and extraData to keep ascending tag order; nothing is
         // written for an empty list.
         ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.resourceIdsToDelete);
         if (value.extraData != null) {
            Dictionary.ADAPTER.encodeWithTag(writer, 6, value.extraData);
         }

         // Raw unknown-field bytes go last, so re-encoding a decoded message keeps the tags this
         // class does not handle.
         writer.writeBytes(value.unknownFields());
      }

      public CustomFormFormat decode(ProtoReader reader) throws IOException {
         CustomFormFormat.Builder builder = new CustomFormFormat.Builder();
         // The token must be passed back to endMessage, and nextTag returns -1 once the bytes of
         // this message are used up.
         long token = reader.beginMessage();

         while(true) {
            int tag;
            while((tag = reader.nextTag()) != -1) {
               switch(tag) {
               case 1:
                  builder.id(ProtoAdapter.STRING.decode(reader));
                  break;
               case 2:
                  // Tag 2 bytes are decoded as a whole CustomForm; if the tag appears twice, the
                  // second form replaces the first through the setter.
                  builder.customForm(CustomForm.ADAPTER.decode(reader));
                  break;
               case 3:
                  // The setter is called even when the decoded value is 0, so a transmitted 0 is
                  // kept as a non-null formType.
                  builder.formType(ProtoAdapter.INT32.decode(reader));
                  break;
               case 4:
                  builder.formLookupId(ProtoAdapter.STRING.decode(reader));
                  break;
               case 5:
                  // Ids are added straight into the builder's list, bypassing the setter, so each
                  // tag 5 entry appends one id.
                  builder.resourceIdsToDelete.add(ProtoAdapter.STRING.decode(reader));
                  break;
               case 6:
                  builder.extraData(Dictionary.ADAPTER.decode(reader));
                  break;
               default:
                  // An unrecognized tag is read with its own wire encoding and stored on the
                  // builder rather than being discarded.
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                  builder.addUnknownField(tag, fieldEncoding, value);
               }
            }

            reader.endMessage(token);
            return builder.build();
         }
      }

      /**
       * Returns a copy in which the nested form and extraData are redacted by their own adapters;
       * id, formType, formLookupId and the resource ids are kept, unknown fields are removed, and
       * the input message is not changed.
       */
      public CustomFormFormat redact(CustomFormFormat value) {
         CustomFormFormat.Builder builder = value.newBuilder();
         if (builder.customForm != null) {
            builder.customForm = CustomForm.ADAPTER.redact(builder.customForm);
         }

         if (builder.extraData != null) {
            builder.extraData = Dictionary.ADAPTER.redact(builder.extraData);
         }

         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Mutable counterpart used by decode, newBuilder and redact; its fields are public so redact
    * can replace customForm and extraData directly.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<CustomFormFormat, CustomFormFormat.Builder> {
      public String id;
      public CustomForm customForm;
      public Integer formType;
      public String formLookupId;
      public List<String> resourceIdsToDelete;
      public Dictionary extraData;

      public Builder() {
         // Starts with an empty mutable list so decode can append ids without calling the setter
         // first.
         this.resourceIdsToDelete = Internal.newMutableList();
      }

      public CustomFormFormat.Builder id(String id) {
         this.id = id;
         return this;
      }

      public CustomFormFormat.Builder customForm(CustomForm customForm) {
         this.customForm = customForm;
         return this;
      }

      public CustomFormFormat.Builder formType(Integer formType) {
         this.formType = formType;
         return this;
      }

      public CustomFormFormat.Builder formLookupId(String formLookupId) {
         this.formLookupId = formLookupId;
         return this;
      }

      public CustomFormFormat.Builder resourceIdsToDelete(List<String> resourceIdsToDelete) {
         // Rejects null elements, then keeps the caller's list itself rather than a copy of it.
         Internal.checkElementsNotNull(resourceIdsToDelete);
         this.resourceIdsToDelete = resourceIdsToDelete;
         return this;
      }

      public CustomFormFormat.Builder extraData(Dictionary extraData) {
         this.extraData = extraData;
         return this;
      }

      public CustomFormFormat build() {
         // Hands over unknown fields gathered during decode or carried by newBuilder, so they
         // reappear when the message is encoded.
         return new CustomFormFormat(this.id, this.customForm, this.formType, this.formLookupId, this.resourceIdsToDelete, this.extraData, this.buildUnknownFields());
      }
   }
}
