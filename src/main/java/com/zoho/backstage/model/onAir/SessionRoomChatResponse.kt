package com.zoho.backstage.model.onAir

data class SessionRoomChatResponse(
    val privateChannel: PrivateChannel = PrivateChannel()
)
