/*
 * Shows the title as placeholder text only while no booth member is selected (null) and an empty
 * string once one is. The text is sized by the dp_16 dimension resource with dp_0 letter spacing.
 */
package com.zoho.backstage.myLeads.utils

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.dimensionResource
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.model.BoothMemberDetails

class DropDownMenuTextFieldTitle(
    private val textFieldTitle: String,
    private val selectedItem: MutableState<BoothMemberDetails?>
) {

    @Composable
    operator fun invoke() {
        Text(text = if (selectedItem.value == null) textFieldTitle else "", fontSize = dimensionResource(R.dimen.dp_16).toSp, letterSpacing = dimensionResource(R.dimen.dp_0).toSp)
    }
}
