/*
 * Holds a snackbar message and type, with a random event id.
 */
package com.zoho.backstage.myLeads.utils

import java.util.UUID

data class CustomSnackbarViewEvent(
    val message: String,
    val snackbarType: CustomSnackbarType = CustomSnackbarType.SUCCESS,
    val eventId: UUID = UUID.randomUUID()
)
