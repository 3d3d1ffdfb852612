package com.zoho.backstage.model.web.siteCacheData

/**
 * The event data the event's web site hands over: the event and its metas, languages and
 * translations, the data centre code, the conference engine version to use, and the URL template
 * for contact profile images ({{zuid}}, {{size}}), and the plan's feature flags by area (planFlagProps,
 * e.g. "event" -> "allowBriefcase" -> true).
 */
data class Data(
    val dcCode: String = "",
    val zConfVersion: String? = null,
    val isBSOAUnifiedPlan: Boolean? = null,
    val isPrivateEvent: Boolean? = null,
    val contactProfileImageUrl: String? = null,
    val events: List<Events> = emptyList(),
    val eventMetas: List<EventMetas> = emptyList(),
    val eventLanguages: List<EventLanguages> = emptyList(),
    val eventTranslations: List<EventTranslations> = emptyList(),
    val planFlagProps: Map<String, Map<String, Any?>>? = null
)
