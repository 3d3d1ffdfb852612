/*
 * Picks what goes inside the send-email button: pulsing dots while isLoading is true, otherwise
 * the send_email label. The label's size and letter spacing come from dimension resources
 * converted to sp.
 */
package com.zoho.backstage.myLeads.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.utils.DotsPulsing
import com.zoho.backstage.myLeads.utils.toSp

/**
 * Send Email button content — shows pulsing dots while [isLoading].
 */
@Composable
fun ExportSendButtonContent(isLoading: Boolean) {
    if (isLoading) {
        DotsPulsing(size = dimensionResource(R.dimen.dp_26))
    } else {
        // The dp_20 and dp_0 dimension resources are converted with toSp because fontSize and
        // letterSpacing take text units, not dp.
        Text(
            stringResource(R.string.send_email),
            fontSize = dimensionResource(R.dimen.dp_20).toSp,
            letterSpacing = dimensionResource(R.dimen.dp_0).toSp
        )
    }
}
