/*
 * Holds the settings for a Material 3 snackbar, plus a type that defaults to success and a
 * dimension resource id, not pixels, for vertical offset.
 */
package com.zoho.backstage.myLeads.utils

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import com.zoho.backstage.R

data class CustomSnackbarVisuals(
    override val actionLabel: String?,
    override val duration: SnackbarDuration,
    override val message: String,
    override val withDismissAction: Boolean,
    val snackbarType: CustomSnackbarType = CustomSnackbarType.SUCCESS,
    val yOffset: Int = R.dimen.dp_0
) : SnackbarVisuals
