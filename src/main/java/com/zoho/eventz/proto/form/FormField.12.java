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

public final class FormField extends Message<FormField, FormField.Builder> {
  public static final ProtoAdapter<FormField> ADAPTER = new ProtoAdapter_FormField();

  /**
   * A file-picker field with optional scalars on tags 1, 2, 3 and 8, plus a oneof choosing either
   * extensions (tag 6) or fileKind (tag 7).
   */
  public static final class FilePickerField extends Message<FilePickerField, FilePickerField.Builder> {
    public static final ProtoAdapter<FilePickerField> ADAPTER = new ProtoAdapter_FilePickerField();

    private static final long serialVersionUID = 0L;

    /**
     * None of these DEFAULT_ constants is applied in this class. Absent fields decode and build as
     * null, and encode skips them.
     */
    public static final String DEFAULT_VALUE = "";

    public static final Integer DEFAULT_MAXSIZE = 0;

    public static final Boolean DEFAULT_MANDATORY = false;

    public static final FieldType DEFAULT_FIELDTYPE = FieldType.FILE_UPLOAD;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String value;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer maxSize;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean mandatory;

    /**
     * Tag numbers identify fields on the wire, so they must stay as they are even though 8 is
     * declared before 6 and 7.
     */
    @WireField(
        tag = 8,
        adapter = "com.zoho.eventz.proto.form.FormField$FilePickerField$FieldType#ADAPTER"
    )
    public final FieldType fieldType;

    @WireField(
        tag = 6,
        adapter = "com.zoho.eventz.proto.form.FormField$FilePickerField$FileExtn#ADAPTER"
    )
    public final FileExtn extensions;

    @WireField(
        tag = 7,
        adapter = "com.zoho.eventz.proto.form.FormField$FilePickerField$FileKind#ADAPTER"
    )
    public final FileKind fileKind;

    public FilePickerField(String value, Integer maxSize, Boolean mandatory, FieldType fieldType,
        FileExtn extensions, FileKind fileKind) {
      this(value, maxSize, mandatory, fieldType, extensions, fileKind, Pr.Q);
    }

    public FilePickerField(String value, Integer maxSize, Boolean mandatory, FieldType fieldType,
        FileExtn extensions, FileKind fileKind, Pr unknownFields) {
      super(ADAPTER, unknownFields);
      // extensions and fileKind form a oneof, so at most one may be set. Building with both set
      // throws here. The Builder setters clear the other field, so a builder can never reach this
      // state.
      if (Internal.countNonNull(extensions, fileKind) > 1) {
        throw new IllegalArgumentException("at most one of extensions, fileKind may be non-null");
      }
      this.value = value;
      this.maxSize = maxSize;
      this.mandatory = mandatory;
      this.fieldType = fieldType;
      this.extensions = extensions;
      this.fileKind = fileKind;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.value = value;
      builder.maxSize = maxSize;
      builder.mandatory = mandatory;
      builder.fieldType = fieldType;
      builder.extensions = extensions;
      builder.fileKind = fileKind;
      // Retained unknown fields are copied too, so build() on this builder reproduces them.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof FilePickerField)) return false;
      FilePickerField o = (FilePickerField) other;
      // Unknown fields count toward equality, so two messages with identical known fields but
      // different retained unknown tags are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(value, o.value)
          && Internal.equals(maxSize, o.maxSize)
          && Internal.equals(mandatory, o.mandatory)
          && Internal.equals(fieldType, o.fieldType)
          && Internal.equals(extensions, o.extensions)
          && Internal.equals(fileKind, o.fileKind);
    }

    @Override
    public int hashCode() {
      // The hash is cached in the inherited hashCode field, and 0 means "not yet computed". A hash
      // that truly comes out as 0 is recomputed on every call, which is harmless because the
      // fields are final.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (value != null ? value.hashCode() : 0);
        result = result * 37 + (maxSize != null ? maxSize.hashCode() : 0);
        result = result * 37 + (mandatory != null ? mandatory.hashCode() : 0);
        result = result * 37 + (fieldType != null ? fieldType.hashCode() : 0);
        result = result * 37 + (extensions != null ? extensions.hashCode() : 0);
        result = result * 37 + (fileKind != null ? fileKind.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (value != null) builder.append(", value=").append(value);
      if (maxSize != null) builder.append(", maxSize=").append(maxSize);
      if (mandatory != null) builder.append(", mandatory=").append(mandatory);
      if (fieldType != null) builder.append(", fieldType=").append(fieldType);
      if (extensions != null) builder.append(", extensions=").append(extensions);
      if (fileKind != null) builder.append(", fileKind=").append(fileKind);
      return StringUtils3.replaceAndClose(builder, 0, 2, "FilePickerField{", '}');
    }

    public enum FieldType implements WireEnum {
      /**
       * These numbers are the wire values. Changing one changes how existing encoded data decodes.
       */
      URL(1),

      FILE_UPLOAD(2);

      public static final ProtoAdapter<FieldType> ADAPTER = ProtoAdapter.newEnumAdapter(FieldType.class);

      private final int value;

      FieldType(int value) {
        this.value = value;
      }

      /**
       * Numbers outside 1..2 return null. The enum adapter turns that into the
       * EnumConstantNotFoundException caught in decode.
       */
      public static FieldType fromValue(int value) {
        switch (value) {
          case 1: return URL;
          case 2: return FILE_UPLOAD;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }
    }

    /**
     * Holds the allowed extension strings as repeated tag 5. It is the extensions arm of the
     * FilePickerField oneof.
     */
    public static final class FileExtn extends Message<FileExtn, FileExtn.Builder> {
      public static final ProtoAdapter<FileExtn> ADAPTER = new ProtoAdapter_FileExtn();

      private static final long serialVersionUID = 0L;

      @WireField(
          tag = 5,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REPEATED
      )
      public final List<String> fileExtn;

      public FileExtn(List<String> fileExtn) {
        this(fileExtn, Pr.Q);
      }

      public FileExtn(List<String> fileExtn, Pr unknownFields) {
        super(ADAPTER, unknownFields);
        // An absent field is an empty list, never null, so equals and hashCode use the list
        // directly.
        this.fileExtn = Internal.immutableCopyOf("fileExtn", fileExtn);
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable list, so edits through the builder leave this message
        // unchanged.
        builder.fileExtn = Internal.copyOf("fileExtn", fileExtn);
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FileExtn)) return false;
        FileExtn o = (FileExtn) other;
        return unknownFields().equals(o.unknownFields())
            && fileExtn.equals(o.fileExtn);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + fileExtn.hashCode();
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out, in the same way null fields are left out in the other
        // toString methods.
        if (!fileExtn.isEmpty()) builder.append(", fileExtn=").append(fileExtn);
        return StringUtils3.replaceAndClose(builder, 0, 2, "FileExtn{", '}');
      }

      public static final class Builder extends Message.Builder<FileExtn, Builder> {
        public List<String> fileExtn;

        public Builder() {
          // The list starts out empty rather than null, so decode can append without a check and
          // an absent tag 5 builds an empty list.
          fileExtn = Internal.newMutableList();
        }

        /**
         * Sets fileExtn.
         */
        public Builder fileExtn(List<String> fileExtn) {
          // Null elements are rejected here. The list itself is stored as given, so the caller's
          // later changes show up until build().
          Internal.checkElementsNotNull(fileExtn);
          this.fileExtn = fileExtn;
          return this;
        }

        @Override
        public FileExtn build() {
          return new FileExtn(fileExtn, buildUnknownFields());
        }
      }

      public static final class ProtoAdapter_FileExtn extends ProtoAdapter<FileExtn> {
        public ProtoAdapter_FileExtn() {
          super(FieldEncoding.LENGTH_DELIMITED, FileExtn.class);
        }

        @Override
        public int encodedSize(FileExtn value) {
          // Each string is written as its own tag 5 entry. An empty list adds nothing.
          return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.fileExtn)
              + value.unknownFields().d();
        }

        @Override
        public void encode(ProtoWriter writer, FileExtn value) throws IOException {
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.fileExtn);
          // Retained unknown fields go after the known ones, so a decoded-then-encoded message can
          // differ in byte order from its input while decoding to an equal message.
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public FileExtn decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          // This token must be handed to endMessage below so the reader leaves this nested message
          // at the right place.
          long token = reader.beginMessage();
          // nextTag returns -1 once this message's bytes are used up.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 5: {
                // Every tag 5 occurrence appends one string, so the list keeps wire order and can
                // contain duplicates.
                builder.fileExtn.add(ProtoAdapter.STRING.decode(reader));
                break;
              }
              default: {
                // Unrecognised tags are read in their raw wire encoding and kept, so re-encoding
                // passes them through.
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
        public FileExtn redact(FileExtn value) {
          // FileExtn has no fields marked for redaction, so redact only drops unknown fields and
          // keeps the strings.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * The single deprecatedFileType (tag 4) and the repeated fileTypes (tag 9) can both be set at
     * once. Nothing in this class reconciles them.
     */
    public static final class FileKind extends Message<FileKind, FileKind.Builder> {
      public static final ProtoAdapter<FileKind> ADAPTER = new ProtoAdapter_FileKind();

      private static final long serialVersionUID = 0L;

      /**
       * Defaults are never applied by the constructor or by decode. An absent tag 4 leaves
       * deprecatedFileType null, so readers must substitute this constant themselves.
       */
      public static final FileType DEFAULT_DEPRECATEDFILETYPE = FileType.IMAGE;

      @WireField(
          tag = 4,
          adapter = "com.zoho.eventz.proto.form.FormField$FilePickerField$FileType#ADAPTER"
      )
      public final FileType deprecatedFileType;

      @WireField(
          tag = 9,
          adapter = "com.zoho.eventz.proto.form.FormField$FilePickerField$FileType#ADAPTER",
          label = WireField.Label.REPEATED
      )
      public final List<FileType> fileTypes;

      public FileKind(FileType deprecatedFileType, List<FileType> fileTypes) {
        this(deprecatedFileType, fileTypes, Pr.Q);
      }

      public FileKind(FileType deprecatedFileType, List<FileType> fileTypes, Pr unknownFields
          ) {
        super(ADAPTER, unknownFields);
        this.deprecatedFileType = deprecatedFileType;
        this.fileTypes = Internal.immutableCopyOf("fileTypes", fileTypes);
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.deprecatedFileType = deprecatedFileType;
        builder.fileTypes = Internal.copyOf("fileTypes", fileTypes);
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FileKind)) return false;
        FileKind o = (FileKind) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(deprecatedFileType, o.deprecatedFileType)
            && fileTypes.equals(o.fileTypes);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (deprecatedFileType != null ? deprecatedFileType.hashCode() : 0);
          result = result * 37 + fileTypes.hashCode();
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (deprecatedFileType != null) builder.append(", deprecatedFileType=").append(deprecatedFileType);
        if (!fileTypes.isEmpty()) builder.append(", fileTypes=").append(fileTypes);
        return StringUtils3.replaceAndClose(builder, 0, 2, "FileKind{", '}');
      }

      public static final class Builder extends Message.Builder<FileKind, Builder> {
        public FileType deprecatedFileType;

        public List<FileType> fileTypes;

        public Builder() {
          fileTypes = Internal.newMutableList();
        }

        /**
         * Sets deprecatedFileType.
         */
        public Builder deprecatedFileType(FileType deprecatedFileType) {
          this.deprecatedFileType = deprecatedFileType;
          return this;
        }

        /**
         * Sets fileTypes.
         */
        public Builder fileTypes(List<FileType> fileTypes) {
          Internal.checkElementsNotNull(fileTypes);
          this.fileTypes = fileTypes;
          return this;
        }

        @Override
        public FileKind build() {
          return new FileKind(deprecatedFileType, fileTypes, buildUnknownFields());
        }
      }

      public static final class ProtoAdapter_FileKind extends ProtoAdapter<FileKind> {
        public ProtoAdapter_FileKind() {
          super(FieldEncoding.LENGTH_DELIMITED, FileKind.class);
        }

        @Override
        public int encodedSize(FileKind value) {
          // Keep this in step with encode: tag 4 is counted only when non-null, and an empty
          // fileTypes list adds 0 bytes.
          return (value.deprecatedFileType != null ? FileType.ADAPTER.encodedSizeWithTag(4, value.deprecatedFileType) : 0)
              + FileType.ADAPTER.asRepeated().encodedSizeWithTag(9, value.fileTypes)
              + value.unknownFields().d();
        }

        @Override
        public void encode(ProtoWriter writer, FileKind value) throws IOException {
          if (value.deprecatedFileType != null) FileType.ADAPTER.encodeWithTag(writer, 4, value.deprecatedFileType);
          FileType.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.fileTypes);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public FileKind decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 4: {
                try {
                  builder.deprecatedFileType(FileType.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // An unlisted FileType number stays in the unknown fields under tag 4 and is not
                  // lost. deprecatedFileType is left unchanged.
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              case 9: {
                try {
                  builder.fileTypes.add(FileType.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // An unlisted number is left out of fileTypes and kept as an unknown field
                  // instead. For example, wire values 1, 99, 2 decode to [IMAGE, PDF], and 99 is
                  // written after the known fields on re-encode, so the original order is not
                  // preserved.
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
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
        public FileKind redact(FileKind value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    public enum FileType implements WireEnum {
      IMAGE(1),

      PDF(2),

      IMG_AND_PDF(3),

      DOC(4),

      DOCX(5),

      TXT(6),

      RTF(7);

      public static final ProtoAdapter<FileType> ADAPTER = ProtoAdapter.newEnumAdapter(FileType.class);

      private final int value;

      FileType(int value) {
        this.value = value;
      }

      /**
       * Unlisted numbers return null, which decode handles by keeping them as unknown fields.
       */
      public static FileType fromValue(int value) {
        switch (value) {
          case 1: return IMAGE;
          case 2: return PDF;
          case 3: return IMG_AND_PDF;
          case 4: return DOC;
          case 5: return DOCX;
          case 6: return TXT;
          case 7: return RTF;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }
    }

    public static final class Builder extends Message.Builder<FilePickerField, Builder> {
      public String value;

      public Integer maxSize;

      public Boolean mandatory;

      public FieldType fieldType;

      public FileExtn extensions;

      public FileKind fileKind;

      public Builder() {
      }

      /**
       * Sets value.
       */
      public Builder value(String value) {
        this.value = value;
        return this;
      }

      /**
       * Sets maxSize.
       */
      public Builder maxSize(Integer maxSize) {
        this.maxSize = maxSize;
        return this;
      }

      /**
       * Sets mandatory.
       */
      public Builder mandatory(Boolean mandatory) {
        this.mandatory = mandatory;
        return this;
      }

      /**
       * Sets fieldType.
       */
      public Builder fieldType(FieldType fieldType) {
        this.fieldType = fieldType;
        return this;
      }

      /**
       * Sets extensions. If set, field fileKind will be cleared.
       */
      public Builder extensions(FileExtn extensions) {
        this.extensions = extensions;
        this.fileKind = null;
        return this;
      }

      /**
       * Sets fileKind. If set, field extensions will be cleared.
       */
      public Builder fileKind(FileKind fileKind) {
        this.fileKind = fileKind;
        this.extensions = null;
        return this;
      }

      @Override
      public FilePickerField build() {
        return new FilePickerField(value, maxSize, mandatory, fieldType, extensions, fileKind, buildUnknownFields());
      }
    }

    public static final class ProtoAdapter_FilePickerField extends ProtoAdapter<FilePickerField> {
      public ProtoAdapter_FilePickerField() {
        super(FieldEncoding.LENGTH_DELIMITED, FilePickerField.class);
      }

      @Override
      public int encodedSize(FilePickerField value) {
        // This must add up to exactly the bytes encode writes, because Wire uses it as the length
        // prefix of the enclosing message. A null field contributes 0 here and is skipped there.
        return (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.value) : 0)
            + (value.maxSize != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.maxSize) : 0)
            + (value.mandatory != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.mandatory) : 0)
            + (value.fieldType != null ? FieldType.ADAPTER.encodedSizeWithTag(8, value.fieldType) : 0)
            + (value.extensions != null ? FileExtn.ADAPTER.encodedSizeWithTag(6, value.extensions) : 0)
            + (value.fileKind != null ? FileKind.ADAPTER.encodedSizeWithTag(7, value.fileKind) : 0)
            + value.unknownFields().d();
      }

      @Override
      public void encode(ProtoWriter writer, FilePickerField value) throws IOException {
        // Fields are written in the order 1, 2, 3, 8, 6, 7, followed by the unknown fields.
        // Decoders accept tags in any order.
        if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
        if (value.maxSize != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.maxSize);
        if (value.mandatory != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.mandatory);
        if (value.fieldType != null) FieldType.ADAPTER.encodeWithTag(writer, 8, value.fieldType);
        if (value.extensions != null) FileExtn.ADAPTER.encodeWithTag(writer, 6, value.extensions);
        if (value.fileKind != null) FileKind.ADAPTER.encodeWithTag(writer, 7, value.fileKind);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public FilePickerField decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.value(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.maxSize(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.mandatory(ProtoAdapter.BOOL.decode(reader)); break;
            case 8: {
              try {
                builder.fieldType(FieldType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // An enum number this FieldType does not list is kept as an unknown varint under
                // tag 8, so re-encoding still carries it. fieldType keeps whatever it held before,
                // which is null if nothing earlier set it.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // The oneof setters clear each other, so if the wire carries both tag 6 and tag 7, the
            // one read last wins and the earlier one is dropped without error.
            case 6: builder.extensions(FileExtn.ADAPTER.decode(reader)); break;
            // If tag 7 appears more than once, each occurrence replaces the previous fileKind and
            // is not merged into it.
            case 7: builder.fileKind(FileKind.ADAPTER.decode(reader)); break;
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
      public FilePickerField redact(FilePickerField value) {
        Builder builder = value.newBuilder();
        // Assigning the builder fields directly skips the oneof setters, which would otherwise
        // null out the other member.
        if (builder.extensions != null) builder.extensions = FileExtn.ADAPTER.redact(builder.extensions);
        if (builder.fileKind != null) builder.fileKind = FileKind.ADAPTER.redact(builder.fileKind);
        // This runs after the nested messages are redacted, so unknown fields are stripped at
        // every level.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
