/*
 * Holds process-wide on-air feature switches in static fields behind one INSTANCE, so every caller
 * reads and writes the same state. Every switch starts on except user meetings, and
 * setOnAirSettings restores that state. updateConfSettings decodes a Base64 conference-room proto
 * and sets the participant, reaction and count switches; in the "SESSIONS" module it also sets
 * chat, anonymous questions, polls and questions. updateSiteEngagement decodes a Base64 site proto
 * and sets direct chat and user meetings. Each call overwrites what earlier calls set.
 */
package com.zoho.backstage.model.onAir;

import android.util.Base64;

import com.zoho.eventz.proto.conf.ConfRoomSettings;
import com.zoho.eventz.proto.conf.SiteEngagement;

import java.io.IOException;
import java.util.Set;

import unnamed.AppPreferenceStore;
import kotlin.jvm.internal.Intrinsics;

public final class OnAirPreferenceSettings {
    private static boolean allowChat;
    private static boolean allowAnonQuestion;
    private static boolean allowPolls=true;
    private static boolean allowQuestions;
    private static boolean allowReaction;
    private static boolean allowParticipantCount;
    private static boolean allowParticipant;
    private static boolean allowDirectChat;
    private static boolean allowUserMeeting;

    /**
     * Assigned in the static block. The private constructor's writes to the static fields are what
     * turn the defaults on once the class is initialized.
     */
    public static final OnAirPreferenceSettings INSTANCE;

    public final boolean getAllowAnonQuestion() {
        return allowAnonQuestion;
    }

    public final boolean getAllowChat() {
        return allowChat;
    }

    public final boolean getAllowParticipant() {
        return allowParticipant;
    }

    public final boolean getAllowParticipantCount() {
        return allowParticipantCount;
    }

    public final boolean getAllowPolls() {
        return allowPolls;
    }

    public final boolean getAllowQuestions() {
        return allowQuestions;
    }

    public final boolean getAllowReaction() {
        return allowReaction;
    }

    /**
     * Direct chat and user meeting have no setters; only the constructor, setOnAirSettings,
     * updateSiteEngagement and the static block change them.
     */
    public final boolean getIsDirectChatEnabled() {
        return allowDirectChat;
    }

    public final boolean getIsUserMeetingEnabled() {
        return allowUserMeeting;
    }

    public final void setAllowAnonQuestion(boolean v) {
        allowAnonQuestion = v;
    }

    public final void setAllowChat(boolean v) {
        allowChat = v;
    }

    public final void setAllowParticipant(boolean v) {
        allowParticipant = v;
    }

    public final void setAllowParticipantCount(boolean v) {
        allowParticipantCount = v;
    }

    public final void setAllowPolls(boolean v) {
        allowPolls = v;
    }

    public final void setAllowQuestions(boolean v) {
        allowQuestions = v;
    }

    public final void setAllowReaction(boolean v) {
        allowReaction = v;
    }

    private OnAirPreferenceSettings() {
        allowChat = true;
        allowAnonQuestion = true;
        allowPolls = true;
        allowQuestions = true;
        allowReaction = true;
        allowParticipantCount = true;
        allowParticipant = true;
        allowDirectChat = true;
    }

    /**
     * Restores the starting state: everything on except user meetings.
     */
    public final void setOnAirSettings() {
        allowUserMeeting = false;
        allowDirectChat = true;
        allowPolls = true;
        allowQuestions = true;
        allowChat = true;
        allowReaction = true;
        allowParticipantCount = true;
        allowParticipant = true;
        allowAnonQuestion = true;
    }

    public final void updateConfSettings(String confProtoString) throws IOException {
        Intrinsics.checkNotNullParameter(confProtoString, "confProtoString");

        /* Bytes of the proto */
        byte[] protoBytes = Base64.decode(confProtoString, Base64.DEFAULT);

        /* Decodes the conference settings */
        ConfRoomSettings setting = ConfRoomSettings.ADAPTER.decode(protoBytes);

        // Stays true only when the count is shown to ALL (checked below).
        boolean showCount = true;
            // A null showInfoFor is treated like ALL, and any other role type hides participants.
            // participants is dereferenced without a check, so it must be present in the proto.
            if (setting.participants.showInfoFor == null || setting.participants.showInfoFor == ConfRoomSettings.RoleViewType.ALL) {
                allowParticipant = true;
            } else {
                allowParticipant = false;
            }

            ConfRoomSettings.Reactions reactions = setting.reactions;

            // Reactions stay on unless a reactions block is present with viewType OFF. A missing
            // block or a null viewType both keep them on.
            if (reactions == null || reactions.viewType != ConfRoomSettings.ReactionViewType.OFF) {
                allowReaction = true;
            } else {
                allowReaction = false;
            }


                 Set trustedDomains = AppPreferenceStore.trustedDomains;
                // Engagement options only apply to the sessions module
                if (Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "SESSIONS")) {
                    // Each engagement flag falls back to true when unset; for example, unset polls
                    // and chat false gives polls on and chat off. In other modules these four
                    // switches keep their previous values.
                    Boolean flag = setting.engagement.allowChat;
                    allowChat = flag != null ? flag.booleanValue() : true;
                    flag = setting.engagement.allowAnonQuestion;
                    allowAnonQuestion = flag != null ? flag.booleanValue() : true;
                    flag = setting.engagement.allowPolls;
                    allowPolls = flag != null ? flag.booleanValue() : true;
                    flag = setting.engagement.allowQuestions;
                    allowQuestions = flag != null ? flag.booleanValue() : true;
                }

                // Unlike showInfoFor, a null showCountFor is not treated as ALL, so a missing
                // value hides the count.
                if (setting.participants.showCountFor != ConfRoomSettings.RoleViewType.ALL) {
                    showCount = false;
                }

                allowParticipantCount = showCount;
    }

    public final void updateSiteEngagement(String siteEngagementProto) throws IOException {
        Intrinsics.checkNotNullParameter(siteEngagementProto, "siteEngagementProto");

        // Parse the site engagement object
        byte[] bytes = Base64.decode(siteEngagementProto, 0);
        Intrinsics.checkNotNullExpressionValue(bytes, "decode(...)");
        // Bad proto bytes make decode throw IOException before any field is assigned, so the
        // switches keep their earlier values.
        Object decoded = SiteEngagement.ADAPTER.decode(bytes);
        Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
        SiteEngagement setting = ((SiteEngagement) decoded);

        // site chat settings
        allowDirectChat = setting.chatOption.allowDirectChat != null ? setting.chatOption.allowDirectChat : true;

        // Unset user meetings default to off, and unset direct chat above defaults to on, the same
        // values setOnAirSettings uses; chatOption must be present.
        allowUserMeeting = setting.allowUserMeeting != null ? setting.allowUserMeeting : false;

    }



    static {
        // The constructor called next sets direct chat true again, along with every other switch
        // except user meetings.
        allowDirectChat = true;
        INSTANCE = new OnAirPreferenceSettings();

    }
}
