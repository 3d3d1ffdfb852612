/*
 * Shows the title as placeholder text only while the selected role's text is empty, and an empty
 * string otherwise. The text is sized by the dp_16 dimension resource.
 */
package com.zoho.backstage.myLeads.utils

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.dimensionResource
import com.zoho.backstage.R

class DropDownMenuTextFieldRoleTitle(
    private val textFieldTitle: String,
    private val selectedItem: MutableState<DropDownDataField>
) {

    @Composable
    operator fun invoke() {
        Text(text = if (selectedItem.value.text.isEmpty()) textFieldTitle else "", fontSize = dimensionResource(R.dimen.dp_16).toSp, letterSpacing = dimensionResource(R.dimen.dp_0).toSp)
    }
}
