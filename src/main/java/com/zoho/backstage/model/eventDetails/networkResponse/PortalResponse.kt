package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.eventDetails.portal.PortalEntity

data class PortalResponse(
    val id: String = "",
    val domain: String = "",
    val zaid: String = "",
    val hasLogo: Boolean = false
) : NetworkResponseToPOJOMapper<PortalEntity> {
    override fun transform() = PortalEntity(id = id, domain = domain, zaid = zaid, hasLogo = hasLogo)
}
