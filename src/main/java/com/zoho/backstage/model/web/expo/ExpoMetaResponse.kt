/*
 * Immutable value holder whose defaults give false, null and zero when values are omitted.
 */
package com.zoho.backstage.model.web.expo

data class ExpoMetaResponse(
    val isLeadVisibilityEnabled: Boolean = false,
    val selectedTicketFormFieldIds: List<String>? = null,
    val exhibitorLeadCount: Int = 0
)
