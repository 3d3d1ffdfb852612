package com.zoho.backstage.myLeads.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.utils.DotsPulsing
import com.zoho.backstage.myLeads.utils.toSp

/**
 * Row content for the save button: pulsing dots while isLoading, otherwise the save label.
 */
internal class ScanLeadFormButtonContent(private val isLoading: Boolean) {

    @Composable
    operator fun invoke() {
        // The loading branch returns, so the dots and the label never render together.
        if (isLoading) {
            DotsPulsing(dimensionResource(R.dimen.dp_24))
            return
        }
        // Text sizes come from dimension resources through toSp, so changing dp_20 or dp_0
        // changes them.
        Text(
            text = stringResource(R.string.lead_save),
            fontSize = dimensionResource(R.dimen.dp_20).toSp,
            letterSpacing = dimensionResource(R.dimen.dp_0).toSp
        )
    }
}
