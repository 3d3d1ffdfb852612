package com.zoho.backstage.model.onAir

/**
 * What a chat message carries besides its text: the sender's room member id.
 */
data class ExtraProps(
    val memberId: String? = null
)
