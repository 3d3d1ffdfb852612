/*
 * Holds one custom form as an immutable protobuf message. It carries two string identifiers, a
 * localized title and subtitle, an ordered list of form items, four optional nested parts, and any
 * unrecognized fields read from the wire. The nested ProtoAdapter_CustomForm decodes bytes by
 * feeding each tag into a Builder and then calling build. It encodes by writing every non-null
 * field in ascending tag order, and encodedSize must count exactly the same bytes. Every message
 * field is final, so the only way to derive a changed copy is through newBuilder or a fresh
 * Builder.
 */
package com.zoho.eventz.proto.form;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.zoho.eventz.proto.community.LocalizedString;

import java.io.IOException;
import java.util.List;

import okio.ByteString;
import unnamed.MessageStrings;

public final class CustomForm extends Message<CustomForm, CustomForm.Builder> {
   /**
    * Single adapter instance shared by every encode, decode and redact call for this message; the
    * annotation adapter strings and CustomFormFormat's tag-2 handling reach it through the name
    * ADAPTER.
    */
   public static final ProtoAdapter<CustomForm> ADAPTER = new CustomForm.ProtoAdapter_CustomForm();
   private static final long serialVersionUID = 0L;
   /**
    * The DEFAULT constants are not applied by the constructors or the Builder, so a field missing
    * from decoded bytes stays null and is then skipped by encode and toString.
    */
   public static final String DEFAULT_ID = "";
   public static final String DEFAULT_NAME = "";
   /**
    * Each annotation's tag must match the number used in encodedSize, encode and decode below;
    * changing it in only one place makes decode put values into the wrong field.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String id;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String name;
   @WireField(
      tag = 3,
      adapter = "com.zoho.eventz.proto.community.LocalizedString#ADAPTER"
   )
   public final LocalizedString title;
   @WireField(
      tag = 4,
      adapter = "com.zoho.eventz.proto.community.LocalizedString#ADAPTER"
   )
   public final LocalizedString subTitle;
   /**
    * Repeated field: on the wire each element is its own tag 5 entry, so decode appends one
    * element per occurrence and keeps their order.
    */
   @WireField(
      tag = 5,
      adapter = "com.zoho.eventz.proto.form.FormItem#ADAPTER",
      label = WireField.Label.REPEATED
   )
   public final List<FormItem> items;
   @WireField(
      tag = 6,
      adapter = "com.zoho.eventz.proto.form.Flare#ADAPTER"
   )
   public final Flare flare;
   @WireField(
      tag = 7,
      adapter = "com.zoho.eventz.proto.form.FormTac#ADAPTER"
   )
   public final FormTac tac;
   @WireField(
      tag = 8,
      adapter = "com.zoho.eventz.proto.form.FormCaptcha#ADAPTER"
   )
   public final FormCaptcha captcha;
   @WireField(
      tag = 9,
      adapter = "com.zoho.eventz.proto.form.FormPoc#ADAPTER"
   )
   public final FormPoc poc;

   /**
    * Convenience constructor for messages built in code; it passes an empty unknown-field set, so
    * encoding writes only the nine known tags.
    */
   public CustomForm(String id, String name, LocalizedString title, LocalizedString subTitle, List<FormItem> items, Flare flare, FormTac tac, FormCaptcha captcha, FormPoc poc) {
      this(id, name, title, subTitle, items, flare, tac, captcha, poc, ByteString.EMPTY);
   }

   public CustomForm(String id, String name, LocalizedString title, LocalizedString subTitle, List<FormItem> items, Flare flare, FormTac tac, FormCaptcha captcha, FormPoc poc, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.name = name;
      this.title = title;
      this.subTitle = subTitle;
      // Only the list goes through Internal.immutableCopyOf; the other fields are stored as given,
      // and equals, hashCode and toString below use items directly without a null check.
      this.items = Internal.immutableCopyOf("items", items);
      this.flare = flare;
      this.tac = tac;
      this.captcha = captcha;
      this.poc = poc;
   }

   public Builder newBuilder() {
      CustomForm.Builder builder = new CustomForm.Builder();
      builder.id = this.id;
      builder.name = this.name;
      builder.title = this.title;
      builder.subTitle = this.subTitle;
      // Unlike the other fields, the list reaches the builder through Internal.copyOf rather than
      // as this message's own field, because redact changes the builder's list in place with
      // redactElements.
      builder.items = Internal.copyOf("items", this.items);
      builder.flare = this.flare;
      builder.tac = this.tac;
      builder.captcha = this.captcha;
      builder.poc = this.poc;
      // Carrying over unknownFields keeps tags this class does not handle when the message is
      // rebuilt; redact clears them afterwards.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof CustomForm)) {
         return false;
      } else {
         CustomForm o = (CustomForm)other;
         // unknownFields is compared first, so two messages with identical known fields but
         // different unrecognized tags are unequal; items uses List.equals, so the same elements
         // must appear in the same order.
         return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.name, o.name) && Internal.equals(this.title, o.title) && Internal.equals(this.subTitle, o.subTitle) && this.items.equals(o.items) && Internal.equals(this.flare, o.flare) && Internal.equals(this.tac, o.tac) && Internal.equals(this.captcha, o.captcha) && Internal.equals(this.poc, o.poc);
      }
   }

   public int hashCode() {
      // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
      // message whose hash really comes out as 0 is recomputed on every call, giving the same
      // value each time.
      int result = this.hashCode;
      if (result == 0) {
         result = this.unknownFields().hashCode();
         // Each step multiplies the running value by 37 and adds the next field's hash, with a
         // null field adding 0, so field order matters: swapping the id and name values generally
         // changes the result.
         result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
         result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
         result = result * 37 + (this.title != null ? this.title.hashCode() : 0);
         result = result * 37 + (this.subTitle != null ? this.subTitle.hashCode() : 0);
         result = result * 37 + this.items.hashCode();
         result = result * 37 + (this.flare != null ? this.flare.hashCode() : 0);
         result = result * 37 + (this.tac != null ? this.tac.hashCode() : 0);
         result = result * 37 + (this.captcha != null ? this.captcha.hashCode() : 0);
         result = result * 37 + (this.poc != null ? this.poc.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }

   /**
    * Only non-null fields and a non-empty items list are appended, each as a comma-and-space
    * separator followed by name=value; with only id set to f1 the builder holds ", id=f1".
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if (this.id != null) {
         builder.append(", id=");
         builder.append(this.id);
      }

      if (this.name != null) {
         builder.append(", name=");
         builder.append(this.name);
      }

      if (this.title != null) {
         builder.append(", title=");
         builder.append(this.title);
      }

      if (this.subTitle != null) {
         builder.append(", subTitle=");
         builder.append(this.subTitle);
      }

      if (!this.items.isEmpty()) {
         builder.append(", items=");
         builder.append(this.items);
      }

      if (this.flare != null) {
         builder.append(", flare=");
         builder.append(this.flare);
      }

      if (this.tac != null) {
         builder.append(", tac=");
         builder.append(this.tac);
      }

      if (this.captcha != null) {
         builder.append(", captcha=");
         builder.append(this.captcha);
      }

      if (this.poc != null) {
         builder.append(", poc=");
         builder.append(this.poc);
      }

      // The leading two-character separator sits at positions 0 to 2, which is the range handed to
      // MessageStrings together with the class-name prefix and the closing brace.
      return MessageStrings.replaceAndAppend(builder, 0, 2, "CustomForm{", '}');
   }

   public static final class ProtoAdapter_CustomForm extends ProtoAdapter<CustomForm> {
      public ProtoAdapter_CustomForm() {
         // LENGTH_DELIMITED means a CustomForm embedded in another message is written as a key, a
         // byte length and then these bytes.
         super(FieldEncoding.LENGTH_DELIMITED, CustomForm.class);
      }

      /**
       * A parent message writes this count as the length prefix before calling encode, so it must
       * match encode byte for byte and use the same null checks; e.g. id "ab" alone takes 4 bytes:
       * one key byte for tag 1, one length byte and two payload bytes.
       */
      public int encodedSize(CustomForm value) {
         int size = value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0;
         size += value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0;
         size += value.title != null ? LocalizedString.ADAPTER.encodedSizeWithTag(3, value.title) : 0;
         size += value.subTitle != null ? LocalizedString.ADAPTER.encodedSizeWithTag(4, value.subTitle) : 0;
         // The repeated adapter sums one tagged entry per element, so an empty list adds nothing
         // and no null check is needed here.
         size += FormItem.ADAPTER.asRepeated().encodedSizeWithTag(5, value.items);
         size += value.flare != null ? Flare.ADAPTER.encodedSizeWithTag(6, value.flare) : 0;
         size += value.tac != null ? FormTac.ADAPTER.encodedSizeWithTag(7, value.tac) : 0;
         size += value.captcha != null ? FormCaptcha.ADAPTER.encodedSizeWithTag(8, value.captcha) : 0;
         size += value.poc != null ? FormPoc.ADAPTER.encodedSizeWithTag(9, value.poc) : 0;
         // Unknown fields are kept as already-encoded bytes, so their contribution is simply their
         // byte count.
         size += value.unknownFields().size();
         return size;
      }

      public void encode(ProtoWriter writer, CustomForm value) throws IOException {
         if (value.id != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
         }

         if (value.name != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
         }

         if (value.title != null) {
            LocalizedString.ADAPTER.encodeWithTag(writer, 3, value.title);
         }

         if (value.subTitle != null) {
            LocalizedString.ADAPTER.encodeWithTag(writer, 4, value.subTitle);
         }

         // Items are written between subTitle and flare to keep ascending tag order; an empty list
         // writes nothing.
         FormItem.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.items);
         if (value.flare != null) {
            Flare.ADAPTER.encodeWithTag(writer, 6, value.flare);
         }

         if (value.tac != null) {
            FormTac.ADAPTER.encodeWithTag(writer, 7, value.tac);
         }

         if (value.captcha != null) {
            FormCaptcha.ADAPTER.encodeWithTag(writer, 8, value.captcha);
         }

         if (value.poc != null) {
            FormPoc.ADAPTER.encodeWithTag(writer, 9, value.poc);
         }

         // Unknown fields go last as raw bytes, so a message that is decoded and re-encoded keeps
         // the tags this class does not handle.
         writer.writeBytes(value.unknownFields());
      }

      public CustomForm decode(ProtoReader reader) throws IOException {
         CustomForm.Builder builder = new CustomForm.Builder();
         // The token from beginMessage must be passed back to endMessage so the reader knows where
         // this message's bytes end; nextTag returns -1 at that boundary.
         long token = reader.beginMessage();

         // The outer loop body runs once: when the inner loop sees the end of the message, the
         // message is closed and built.
         while(true) {
            int tag;
            while((tag = reader.nextTag()) != -1) {
               switch(tag) {
               case 1:
                  // For singular fields, a later occurrence of the same tag replaces the earlier
                  // value through the setter, so the last one read wins.
                  builder.id(ProtoAdapter.STRING.decode(reader));
                  break;
               case 2:
                  builder.name(ProtoAdapter.STRING.decode(reader));
                  break;
               case 3:
                  builder.title(LocalizedString.ADAPTER.decode(reader));
                  break;
               case 4:
                  builder.subTitle(LocalizedString.ADAPTER.decode(reader));
                  break;
               case 5:
                  // Elements are added straight into the builder's list, bypassing the items
                  // setter, so each tag 5 entry appends one element.
                  builder.items.add(FormItem.ADAPTER.decode(reader));
                  break;
               case 6:
                  builder.flare(Flare.ADAPTER.decode(reader));
                  break;
               case 7:
                  builder.tac(FormTac.ADAPTER.decode(reader));
                  break;
               case 8:
                  builder.captcha(FormCaptcha.ADAPTER.decode(reader));
                  break;
               case 9:
                  builder.poc(FormPoc.ADAPTER.decode(reader));
                  break;
               default:
                  // An unrecognized tag is read with its own wire encoding and stored on the
                  // builder, so it is neither lost nor misread as a known field.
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
       * Works on a copy from newBuilder, so the message passed in is left as it is. Each nested
       * message is replaced by its own adapter's redaction, while id and name are kept unchanged.
       */
      public CustomForm redact(CustomForm value) {
         CustomForm.Builder builder = value.newBuilder();
         if (builder.title != null) {
            builder.title = LocalizedString.ADAPTER.redact(builder.title);
         }

         if (builder.subTitle != null) {
            builder.subTitle = LocalizedString.ADAPTER.redact(builder.subTitle);
         }

         // Redacts the builder's list in place, element by element, with FormItem.ADAPTER.
         Internal.redactElements(builder.items, FormItem.ADAPTER);
         if (builder.flare != null) {
            builder.flare = Flare.ADAPTER.redact(builder.flare);
         }

         if (builder.tac != null) {
            builder.tac = FormTac.ADAPTER.redact(builder.tac);
         }

         if (builder.captcha != null) {
            builder.captcha = FormCaptcha.ADAPTER.redact(builder.captcha);
         }

         if (builder.poc != null) {
            builder.poc = FormPoc.ADAPTER.redact(builder.poc);
         }

         // Unknown fields are dropped, since nothing here knows which of them would need
         // redacting.
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Mutable counterpart used by decode, newBuilder and redact; its fields are public so that
    * redact can overwrite nested values directly.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<CustomForm, CustomForm.Builder> {
      public String id;
      public String name;
      public LocalizedString title;
      public LocalizedString subTitle;
      public List<FormItem> items;
      public Flare flare;
      public FormTac tac;
      public FormCaptcha captcha;
      public FormPoc poc;

      public Builder() {
         // Starts with an empty mutable list so decode can add items without calling the items
         // setter first.
         this.items = Internal.newMutableList();
      }

      public CustomForm.Builder id(String id) {
         this.id = id;
         return this;
      }

      public CustomForm.Builder name(String name) {
         this.name = name;
         return this;
      }

      public CustomForm.Builder title(LocalizedString title) {
         this.title = title;
         return this;
      }

      public CustomForm.Builder subTitle(LocalizedString subTitle) {
         this.subTitle = subTitle;
         return this;
      }

      public CustomForm.Builder items(List<FormItem> items) {
         // Rejects null elements, then stores the given list itself, so later add calls on
         // builder.items act on the caller's list.
         Internal.checkElementsNotNull(items);
         this.items = items;
         return this;
      }

      public CustomForm.Builder flare(Flare flare) {
         this.flare = flare;
         return this;
      }

      public CustomForm.Builder tac(FormTac tac) {
         this.tac = tac;
         return this;
      }

      public CustomForm.Builder captcha(FormCaptcha captcha) {
         this.captcha = captcha;
         return this;
      }

      public CustomForm.Builder poc(FormPoc poc) {
         this.poc = poc;
         return this;
      }

      public CustomForm build() {
         // Passes buildUnknownFields so that unrecognized tags gathered during decode or carried
         // over by newBuilder end up in the message.
         return new CustomForm(this.id, this.name, this.title, this.subTitle, this.items, this.flare, this.tac, this.captcha, this.poc, this.buildUnknownFields());
      }
   }
}
