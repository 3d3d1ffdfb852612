/*
 * Holds one nullable lead flag, so callers must handle null separately from false.
 */
package com.zoho.backstage.model.web.expo

data class Exhibitor(
    val isLeadEnabled: Boolean?
)
