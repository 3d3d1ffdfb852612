package com.zoho.eventz.proto.conf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Engagement settings of the event site: direct chat and attendee meetings.
 */
public final class SiteEngagement extends Message<SiteEngagement, SiteEngagement.Builder> {
  public static final ProtoAdapter<SiteEngagement> ADAPTER = new ProtoAdapter_SiteEngagement();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.zoho.eventz.proto.conf.SiteEngagement$ChatOption#ADAPTER"
  )
  public final ChatOption chatOption;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowUserMeeting;

  public SiteEngagement(ChatOption chatOption, Boolean allowUserMeeting) {
    this(chatOption, allowUserMeeting, ByteString.EMPTY);
  }

  public SiteEngagement(ChatOption chatOption, Boolean allowUserMeeting, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.chatOption = chatOption;
    this.allowUserMeeting = allowUserMeeting;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.chatOption = chatOption;
    builder.allowUserMeeting = allowUserMeeting;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SiteEngagement)) return false;
    SiteEngagement o = (SiteEngagement) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(chatOption, o.chatOption)
        && Internal.equals(allowUserMeeting, o.allowUserMeeting);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (chatOption != null ? chatOption.hashCode() : 0);
      result = result * 37 + (allowUserMeeting != null ? allowUserMeeting.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (chatOption != null) builder.append(", chatOption=").append(chatOption);
    if (allowUserMeeting != null) builder.append(", allowUserMeeting=").append(allowUserMeeting);
    return builder.replace(0, 2, "SiteEngagement{").append('}').toString();
  }

  /**
   * Chat settings of the event site.
   */
  public static final class ChatOption extends Message<ChatOption, ChatOption.Builder> {
    public static final ProtoAdapter<ChatOption> ADAPTER = new ProtoAdapter_ChatOption();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean allowDirectChat;

    public ChatOption(Boolean allowDirectChat) {
      this(allowDirectChat, ByteString.EMPTY);
    }

    public ChatOption(Boolean allowDirectChat, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.allowDirectChat = allowDirectChat;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.allowDirectChat = allowDirectChat;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ChatOption)) return false;
      ChatOption o = (ChatOption) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(allowDirectChat, o.allowDirectChat);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (allowDirectChat != null ? allowDirectChat.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (allowDirectChat != null) builder.append(", allowDirectChat=").append(allowDirectChat);
      return builder.replace(0, 2, "ChatOption{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ChatOption, Builder> {
      public Boolean allowDirectChat;

      public Builder() {
      }

      public Builder allowDirectChat(Boolean allowDirectChat) {
        this.allowDirectChat = allowDirectChat;
        return this;
      }

      @Override
      public ChatOption build() {
        return new ChatOption(allowDirectChat, buildUnknownFields());
      }
    }

    public static final class ProtoAdapter_ChatOption extends ProtoAdapter<ChatOption> {
      public ProtoAdapter_ChatOption() {
        super(FieldEncoding.LENGTH_DELIMITED, ChatOption.class);
      }

      @Override
      public int encodedSize(ChatOption value) {
        return (value.allowDirectChat != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.allowDirectChat) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ChatOption value) throws IOException {
        if (value.allowDirectChat != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.allowDirectChat);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ChatOption decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.allowDirectChat(ProtoAdapter.BOOL.decode(reader)); break;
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
      public ChatOption redact(ChatOption value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class Builder extends Message.Builder<SiteEngagement, Builder> {
    public ChatOption chatOption;

    public Boolean allowUserMeeting;

    public Builder() {
    }

    public Builder chatOption(ChatOption chatOption) {
      this.chatOption = chatOption;
      return this;
    }

    public Builder allowUserMeeting(Boolean allowUserMeeting) {
      this.allowUserMeeting = allowUserMeeting;
      return this;
    }

    @Override
    public SiteEngagement build() {
      return new SiteEngagement(chatOption, allowUserMeeting, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SiteEngagement extends ProtoAdapter<SiteEngagement> {
    public ProtoAdapter_SiteEngagement() {
      super(FieldEncoding.LENGTH_DELIMITED, SiteEngagement.class);
    }

    @Override
    public int encodedSize(SiteEngagement value) {
      return (value.chatOption != null ? ChatOption.ADAPTER.encodedSizeWithTag(1, value.chatOption) : 0)
          + (value.allowUserMeeting != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.allowUserMeeting) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SiteEngagement value) throws IOException {
      if (value.chatOption != null) ChatOption.ADAPTER.encodeWithTag(writer, 1, value.chatOption);
      if (value.allowUserMeeting != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.allowUserMeeting);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SiteEngagement decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.chatOption(ChatOption.ADAPTER.decode(reader)); break;
          case 2: builder.allowUserMeeting(ProtoAdapter.BOOL.decode(reader)); break;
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
    public SiteEngagement redact(SiteEngagement value) {
      Builder builder = value.newBuilder();
      if (builder.chatOption != null) builder.chatOption = ChatOption.ADAPTER.redact(builder.chatOption);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
