package com.zoho.backstage.model.onAir

data class CreateDirectChatResponse(
    val directChat: DirectChats? = null
)
