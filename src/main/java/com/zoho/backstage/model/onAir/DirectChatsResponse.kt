package com.zoho.backstage.model.onAir

data class DirectChatsResponse(
    val directChats: List<DirectChats> = emptyList()
)
