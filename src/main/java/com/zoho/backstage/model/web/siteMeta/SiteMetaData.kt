package com.zoho.backstage.model.web.siteMeta

/**
 * The site's metadata message: which event and portal the open site belongs to.
 */
data class SiteMetaData(val data: SiteMeta? = null)

data class SiteMeta(
    val eventId: String = "",
    val portalId: String = ""
)
