package com.zoho.eventz.proto.conf;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.zoho.eventz.proto.community.Background;

import java.io.IOException;

import okio.ByteString;

/**
 * Settings of a session or networking room: who sees the participants, reactions, the engagement
 * features and the room background (a built-in one or an uploaded image).
 */
public final class ConfRoomSettings extends Message<ConfRoomSettings, ConfRoomSettings.Builder> {
  public static final ProtoAdapter<ConfRoomSettings> ADAPTER = new ProtoAdapter_ConfRoomSettings();

  private static final long serialVersionUID = 0L;

  public static final Backgrounds DEFAULT_BUILTINBACKGROUND = Backgrounds.APP_DEFAULT;

  @WireField(
      tag = 1,
      adapter = "com.zoho.eventz.proto.conf.ConfRoomSettings$Participants#ADAPTER"
  )
  public final Participants participants;

  @WireField(
      tag = 2,
      adapter = "com.zoho.eventz.proto.conf.ConfRoomSettings$Reactions#ADAPTER"
  )
  public final Reactions reactions;

  @WireField(
      tag = 3,
      adapter = "com.zoho.eventz.proto.conf.ConfRoomSettings$Engagement#ADAPTER"
  )
  public final Engagement engagement;

  @WireField(
      tag = 4,
      adapter = "com.zoho.eventz.proto.conf.ConfRoomSettings$Backgrounds#ADAPTER"
  )
  public final Backgrounds builtInBackground;

  @WireField(
      tag = 5,
      adapter = "com.zoho.eventz.proto.community.Background#ADAPTER"
  )
  public final Background background;

  public ConfRoomSettings(Participants participants, Reactions reactions, Engagement engagement, Backgrounds builtInBackground, Background background) {
    this(participants, reactions, engagement, builtInBackground, background, ByteString.EMPTY);
  }

  public ConfRoomSettings(Participants participants, Reactions reactions, Engagement engagement, Backgrounds builtInBackground, Background background, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.participants = participants;
    this.reactions = reactions;
    this.engagement = engagement;
    this.builtInBackground = builtInBackground;
    this.background = background;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.participants = participants;
    builder.reactions = reactions;
    builder.engagement = engagement;
    builder.builtInBackground = builtInBackground;
    builder.background = background;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ConfRoomSettings)) return false;
    ConfRoomSettings o = (ConfRoomSettings) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(participants, o.participants)
        && Internal.equals(reactions, o.reactions)
        && Internal.equals(engagement, o.engagement)
        && Internal.equals(builtInBackground, o.builtInBackground)
        && Internal.equals(background, o.background);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (participants != null ? participants.hashCode() : 0);
      result = result * 37 + (reactions != null ? reactions.hashCode() : 0);
      result = result * 37 + (engagement != null ? engagement.hashCode() : 0);
      result = result * 37 + (builtInBackground != null ? builtInBackground.hashCode() : 0);
      result = result * 37 + (background != null ? background.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (participants != null) builder.append(", participants=").append(participants);
    if (reactions != null) builder.append(", reactions=").append(reactions);
    if (engagement != null) builder.append(", engagement=").append(engagement);
    if (builtInBackground != null) builder.append(", builtInBackground=").append(builtInBackground);
    if (background != null) builder.append(", background=").append(background);
    return builder.replace(0, 2, "ConfRoomSettings{").append('}').toString();
  }

  /**
   * Who is shown a part of the room.
   */
  public enum RoleViewType implements WireEnum {
    ALL(1);

    public static final ProtoAdapter<RoleViewType> ADAPTER = new ProtoAdapter_RoleViewType();

    private final int value;

    RoleViewType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static RoleViewType fromValue(int value) {
      switch (value) {
        case 1: return ALL;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_RoleViewType extends EnumAdapter<RoleViewType> {
      ProtoAdapter_RoleViewType() {
        super(RoleViewType.class);
      }

      @Override
      protected RoleViewType fromValue(int value) {
        return RoleViewType.fromValue(value);
      }
    }
  }

  /**
   * Whether reactions are shown in the room.
   */
  public enum ReactionViewType implements WireEnum {
    OFF(1);

    public static final ProtoAdapter<ReactionViewType> ADAPTER = new ProtoAdapter_ReactionViewType();

    private final int value;

    ReactionViewType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ReactionViewType fromValue(int value) {
      switch (value) {
        case 1: return OFF;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_ReactionViewType extends EnumAdapter<ReactionViewType> {
      ProtoAdapter_ReactionViewType() {
        super(ReactionViewType.class);
      }

      @Override
      protected ReactionViewType fromValue(int value) {
        return ReactionViewType.fromValue(value);
      }
    }
  }

  /**
   * The room backgrounds the app ships with.
   */
  public enum Backgrounds implements WireEnum {
    APP_DEFAULT(1),

    COCHINEAL(2),

    GORGONZOLA(3),

    INDIVIOLET(4),

    MULBERRY(5),

    NIGHT_BLUE(6),

    NORTH_SEA(7);

    public static final ProtoAdapter<Backgrounds> ADAPTER = new ProtoAdapter_Backgrounds();

    private final int value;

    Backgrounds(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Backgrounds fromValue(int value) {
      switch (value) {
        case 1: return APP_DEFAULT;
        case 2: return COCHINEAL;
        case 3: return GORGONZOLA;
        case 4: return INDIVIOLET;
        case 5: return MULBERRY;
        case 6: return NIGHT_BLUE;
        case 7: return NORTH_SEA;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Backgrounds extends EnumAdapter<Backgrounds> {
      ProtoAdapter_Backgrounds() {
        super(Backgrounds.class);
      }

      @Override
      protected Backgrounds fromValue(int value) {
        return Backgrounds.fromValue(value);
      }
    }
  }

  /**
   * Who sees the participant list and its count.
   */
  public static final class Participants extends Message<Participants, Participants.Builder> {
    public static final ProtoAdapter<Participants> ADAPTER = new ProtoAdapter_Participants();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.zoho.eventz.proto.conf.ConfRoomSettings$RoleViewType#ADAPTER"
    )
    public final RoleViewType showInfoFor;

    @WireField(
        tag = 2,
        adapter = "com.zoho.eventz.proto.conf.ConfRoomSettings$RoleViewType#ADAPTER"
    )
    public final RoleViewType showCountFor;

    public Participants(RoleViewType showInfoFor, RoleViewType showCountFor) {
      this(showInfoFor, showCountFor, ByteString.EMPTY);
    }

    public Participants(RoleViewType showInfoFor, RoleViewType showCountFor, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.showInfoFor = showInfoFor;
      this.showCountFor = showCountFor;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.showInfoFor = showInfoFor;
      builder.showCountFor = showCountFor;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Participants)) return false;
      Participants o = (Participants) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(showInfoFor, o.showInfoFor)
          && Internal.equals(showCountFor, o.showCountFor);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (showInfoFor != null ? showInfoFor.hashCode() : 0);
        result = result * 37 + (showCountFor != null ? showCountFor.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (showInfoFor != null) builder.append(", showInfoFor=").append(showInfoFor);
      if (showCountFor != null) builder.append(", showCountFor=").append(showCountFor);
      return builder.replace(0, 2, "Participants{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Participants, Builder> {
      public RoleViewType showInfoFor;

      public RoleViewType showCountFor;

      public Builder() {
      }

      public Builder showInfoFor(RoleViewType showInfoFor) {
        this.showInfoFor = showInfoFor;
        return this;
      }

      public Builder showCountFor(RoleViewType showCountFor) {
        this.showCountFor = showCountFor;
        return this;
      }

      @Override
      public Participants build() {
        return new Participants(showInfoFor, showCountFor, buildUnknownFields());
      }
    }

    public static final class ProtoAdapter_Participants extends ProtoAdapter<Participants> {
      public ProtoAdapter_Participants() {
        super(FieldEncoding.LENGTH_DELIMITED, Participants.class);
      }

      @Override
      public int encodedSize(Participants value) {
        return (value.showInfoFor != null ? RoleViewType.ADAPTER.encodedSizeWithTag(1, value.showInfoFor) : 0)
            + (value.showCountFor != null ? RoleViewType.ADAPTER.encodedSizeWithTag(2, value.showCountFor) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Participants value) throws IOException {
        if (value.showInfoFor != null) RoleViewType.ADAPTER.encodeWithTag(writer, 1, value.showInfoFor);
        if (value.showCountFor != null) RoleViewType.ADAPTER.encodeWithTag(writer, 2, value.showCountFor);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Participants decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                builder.showInfoFor(RoleViewType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 2: {
              try {
                builder.showCountFor(RoleViewType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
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
      public Participants redact(Participants value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * How reactions show in the room.
   */
  public static final class Reactions extends Message<Reactions, Reactions.Builder> {
    public static final ProtoAdapter<Reactions> ADAPTER = new ProtoAdapter_Reactions();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.zoho.eventz.proto.conf.ConfRoomSettings$ReactionViewType#ADAPTER"
    )
    public final ReactionViewType viewType;

    public Reactions(ReactionViewType viewType) {
      this(viewType, ByteString.EMPTY);
    }

    public Reactions(ReactionViewType viewType, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.viewType = viewType;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.viewType = viewType;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Reactions)) return false;
      Reactions o = (Reactions) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(viewType, o.viewType);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (viewType != null ? viewType.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (viewType != null) builder.append(", viewType=").append(viewType);
      return builder.replace(0, 2, "Reactions{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Reactions, Builder> {
      public ReactionViewType viewType;

      public Builder() {
      }

      public Builder viewType(ReactionViewType viewType) {
        this.viewType = viewType;
        return this;
      }

      @Override
      public Reactions build() {
        return new Reactions(viewType, buildUnknownFields());
      }
    }

    public static final class ProtoAdapter_Reactions extends ProtoAdapter<Reactions> {
      public ProtoAdapter_Reactions() {
        super(FieldEncoding.LENGTH_DELIMITED, Reactions.class);
      }

      @Override
      public int encodedSize(Reactions value) {
        return (value.viewType != null ? ReactionViewType.ADAPTER.encodedSizeWithTag(1, value.viewType) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Reactions value) throws IOException {
        if (value.viewType != null) ReactionViewType.ADAPTER.encodeWithTag(writer, 1, value.viewType);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Reactions decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                builder.viewType(ReactionViewType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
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
      public Reactions redact(Reactions value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Which engagement features a session room offers.
   */
  public static final class Engagement extends Message<Engagement, Engagement.Builder> {
    public static final ProtoAdapter<Engagement> ADAPTER = new ProtoAdapter_Engagement();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean allowChat;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean allowAnonQuestion;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean allowPolls;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean allowQuestions;

    public Engagement(Boolean allowChat, Boolean allowAnonQuestion, Boolean allowPolls, Boolean allowQuestions) {
      this(allowChat, allowAnonQuestion, allowPolls, allowQuestions, ByteString.EMPTY);
    }

    public Engagement(Boolean allowChat, Boolean allowAnonQuestion, Boolean allowPolls, Boolean allowQuestions, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.allowChat = allowChat;
      this.allowAnonQuestion = allowAnonQuestion;
      this.allowPolls = allowPolls;
      this.allowQuestions = allowQuestions;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.allowChat = allowChat;
      builder.allowAnonQuestion = allowAnonQuestion;
      builder.allowPolls = allowPolls;
      builder.allowQuestions = allowQuestions;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Engagement)) return false;
      Engagement o = (Engagement) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(allowChat, o.allowChat)
          && Internal.equals(allowAnonQuestion, o.allowAnonQuestion)
          && Internal.equals(allowPolls, o.allowPolls)
          && Internal.equals(allowQuestions, o.allowQuestions);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (allowChat != null ? allowChat.hashCode() : 0);
        result = result * 37 + (allowAnonQuestion != null ? allowAnonQuestion.hashCode() : 0);
        result = result * 37 + (allowPolls != null ? allowPolls.hashCode() : 0);
        result = result * 37 + (allowQuestions != null ? allowQuestions.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (allowChat != null) builder.append(", allowChat=").append(allowChat);
      if (allowAnonQuestion != null) builder.append(", allowAnonQuestion=").append(allowAnonQuestion);
      if (allowPolls != null) builder.append(", allowPolls=").append(allowPolls);
      if (allowQuestions != null) builder.append(", allowQuestions=").append(allowQuestions);
      return builder.replace(0, 2, "Engagement{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Engagement, Builder> {
      public Boolean allowChat;

      public Boolean allowAnonQuestion;

      public Boolean allowPolls;

      public Boolean allowQuestions;

      public Builder() {
      }

      public Builder allowChat(Boolean allowChat) {
        this.allowChat = allowChat;
        return this;
      }

      public Builder allowAnonQuestion(Boolean allowAnonQuestion) {
        this.allowAnonQuestion = allowAnonQuestion;
        return this;
      }

      public Builder allowPolls(Boolean allowPolls) {
        this.allowPolls = allowPolls;
        return this;
      }

      public Builder allowQuestions(Boolean allowQuestions) {
        this.allowQuestions = allowQuestions;
        return this;
      }

      @Override
      public Engagement build() {
        return new Engagement(allowChat, allowAnonQuestion, allowPolls, allowQuestions, buildUnknownFields());
      }
    }

    public static final class ProtoAdapter_Engagement extends ProtoAdapter<Engagement> {
      public ProtoAdapter_Engagement() {
        super(FieldEncoding.LENGTH_DELIMITED, Engagement.class);
      }

      @Override
      public int encodedSize(Engagement value) {
        return (value.allowChat != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.allowChat) : 0)
            + (value.allowAnonQuestion != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.allowAnonQuestion) : 0)
            + (value.allowPolls != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.allowPolls) : 0)
            + (value.allowQuestions != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.allowQuestions) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Engagement value) throws IOException {
        if (value.allowChat != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.allowChat);
        if (value.allowAnonQuestion != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.allowAnonQuestion);
        if (value.allowPolls != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.allowPolls);
        if (value.allowQuestions != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.allowQuestions);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Engagement decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.allowChat(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.allowAnonQuestion(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.allowPolls(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: builder.allowQuestions(ProtoAdapter.BOOL.decode(reader)); break;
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
      public Engagement redact(Engagement value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class Builder extends Message.Builder<ConfRoomSettings, Builder> {
    public Participants participants;

    public Reactions reactions;

    public Engagement engagement;

    public Backgrounds builtInBackground;

    public Background background;

    public Builder() {
    }

    public Builder participants(Participants participants) {
      this.participants = participants;
      return this;
    }

    public Builder reactions(Reactions reactions) {
      this.reactions = reactions;
      return this;
    }

    public Builder engagement(Engagement engagement) {
      this.engagement = engagement;
      return this;
    }

    public Builder builtInBackground(Backgrounds builtInBackground) {
      this.builtInBackground = builtInBackground;
      return this;
    }

    public Builder background(Background background) {
      this.background = background;
      return this;
    }

    @Override
    public ConfRoomSettings build() {
      return new ConfRoomSettings(participants, reactions, engagement, builtInBackground, background, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ConfRoomSettings extends ProtoAdapter<ConfRoomSettings> {
    public ProtoAdapter_ConfRoomSettings() {
      super(FieldEncoding.LENGTH_DELIMITED, ConfRoomSettings.class);
    }

    @Override
    public int encodedSize(ConfRoomSettings value) {
      return (value.participants != null ? Participants.ADAPTER.encodedSizeWithTag(1, value.participants) : 0)
          + (value.reactions != null ? Reactions.ADAPTER.encodedSizeWithTag(2, value.reactions) : 0)
          + (value.engagement != null ? Engagement.ADAPTER.encodedSizeWithTag(3, value.engagement) : 0)
          + (value.builtInBackground != null ? Backgrounds.ADAPTER.encodedSizeWithTag(4, value.builtInBackground) : 0)
          + (value.background != null ? Background.ADAPTER.encodedSizeWithTag(5, value.background) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ConfRoomSettings value) throws IOException {
      if (value.participants != null) Participants.ADAPTER.encodeWithTag(writer, 1, value.participants);
      if (value.reactions != null) Reactions.ADAPTER.encodeWithTag(writer, 2, value.reactions);
      if (value.engagement != null) Engagement.ADAPTER.encodeWithTag(writer, 3, value.engagement);
      if (value.builtInBackground != null) Backgrounds.ADAPTER.encodeWithTag(writer, 4, value.builtInBackground);
      if (value.background != null) Background.ADAPTER.encodeWithTag(writer, 5, value.background);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ConfRoomSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.participants(Participants.ADAPTER.decode(reader)); break;
          case 2: builder.reactions(Reactions.ADAPTER.decode(reader)); break;
          case 3: builder.engagement(Engagement.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              builder.builtInBackground(Backgrounds.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.background(Background.ADAPTER.decode(reader)); break;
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
    public ConfRoomSettings redact(ConfRoomSettings value) {
      Builder builder = value.newBuilder();
      if (builder.participants != null) builder.participants = Participants.ADAPTER.redact(builder.participants);
      if (builder.reactions != null) builder.reactions = Reactions.ADAPTER.redact(builder.reactions);
      if (builder.engagement != null) builder.engagement = Engagement.ADAPTER.redact(builder.engagement);
      if (builder.background != null) builder.background = Background.ADAPTER.redact(builder.background);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
