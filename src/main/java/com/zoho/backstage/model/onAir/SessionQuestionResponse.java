/*
 * Groups three required lists from a session question payload: the questions, their replies and
 * their reactions. The constructor throws on any null list and stores each ArrayList as passed.
 * The getters return those same mutable lists, so a change made through one holder is seen by
 * every other holder of the lists. Nothing here links a reply or reaction to its question; any
 * matching has to be done by the caller.
 */
package com.zoho.backstage.model.onAir;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SessionQuestionResponse {
    public SessionQuestionResponse(ArrayList<OnAirRoomQuestions> onAirRoomQuestions, ArrayList<OnAirRoomQnReplies> onAirRoomQnReplies, ArrayList<OnAirRoomQnReactions> onAirRoomQnReactions) {
        Intrinsics.checkNotNullParameter(onAirRoomQuestions, "onAirRoomQuestions");
        Intrinsics.checkNotNullParameter(onAirRoomQnReplies, "onAirRoomQnReplies");
        Intrinsics.checkNotNullParameter(onAirRoomQnReactions, "onAirRoomQnReactions");
        this.onAirRoomQuestions = onAirRoomQuestions;
        this.onAirRoomQnReplies = onAirRoomQnReplies;
        this.onAirRoomQnReactions = onAirRoomQnReactions;
    }

    private final ArrayList<OnAirRoomQuestions> onAirRoomQuestions;
    private final ArrayList<OnAirRoomQnReplies> onAirRoomQnReplies;
    private final ArrayList<OnAirRoomQnReactions> onAirRoomQnReactions;

    public final ArrayList<OnAirRoomQnReactions> getOnAirRoomQnReactions() {
        return onAirRoomQnReactions;
    }

    public final ArrayList<OnAirRoomQnReplies> getOnAirRoomQnReplies() {
        return onAirRoomQnReplies;
    }

    public final ArrayList<OnAirRoomQuestions> getOnAirRoomQuestions() {
        return onAirRoomQuestions;
    }
}
