package com.zoho.backstage.model.onAir

data class SendMessageRequest(
    val chatMessage: ChannelMessage
)
