package com.zoho.backstage.model.web.onAir

/**
 * The site's "enterVC" message: the on-air session to join.
 */
data class OnAirSessionJoin(val data: Data? = null)
