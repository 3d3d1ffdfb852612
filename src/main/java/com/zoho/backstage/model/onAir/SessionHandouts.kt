package com.zoho.backstage.model.onAir

/**
 * A handout of a session: either an event resource or, when eventResource is empty, a
 * presentation document.
 */
data class SessionHandouts(
    val id: String = "",
    val session: String? = null,
    val eventResource: String? = null,
    val presentation: String? = null
)
