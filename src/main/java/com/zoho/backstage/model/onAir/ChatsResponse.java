/*
 * Wraps a required, non-null list of chat messages. The list is stored as given and returned as is
 * by its getter.
 */
package com.zoho.backstage.model.onAir;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChatsResponse {
    private final List<Msg> chatMessage;

    public ChatsResponse(List<Msg> chatMessage) {
        Intrinsics.checkNotNullParameter(chatMessage, "chatMessage");
        this.chatMessage = chatMessage;
    }

    public final List<Msg> getChatMessage() {
        return this.chatMessage;
    }
}
