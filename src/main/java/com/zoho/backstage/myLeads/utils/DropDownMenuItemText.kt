/*
 * Renders one booth member's name as the label of a dropdown row, with letter spacing taken from
 * the dp_0 dimension resource.
 */
package com.zoho.backstage.myLeads.utils

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.model.BoothMemberDetails

class DropDownMenuItemText(private val item: BoothMemberDetails,) {

    @Composable
    operator fun invoke() {
        Text(text = item.boothMemberName, letterSpacing = dimensionResource(R.dimen.dp_0).toSp)
    }
}
