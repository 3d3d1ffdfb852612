package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.eventDetails.portalLanguage.PortalLanguageEntity

data class PortalLanguageResponse(
    val id: String = "",
    val language: String = "",
    val isDefault: Boolean = false,
    val portal: String = ""
) : NetworkResponseToPOJOMapper<PortalLanguageEntity> {
    override fun transform() = PortalLanguageEntity(
        id = id,
        language = language,
        isDefault = isDefault,
        portal = portal
    )
}
