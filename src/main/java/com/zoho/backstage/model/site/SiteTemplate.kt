package com.zoho.backstage.model.site

/**
 * The event site's template as the page sends it over the bridge: its pages, languages and the
 * localized messages (labels) the native screens show.
 */
data class SiteTemplate(
    val pages: List<Pages>? = null,
    val languages: List<Languages>? = null,
    val messages: List<Messages>? = null
)

data class SiteTemplateResponse(val siteTemplate: SiteTemplate? = null)
