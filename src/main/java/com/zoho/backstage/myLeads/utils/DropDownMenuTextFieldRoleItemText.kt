/*
 * Renders a role option's text as a dropdown row label, with letter spacing from the dp_0
 * dimension resource.
 */
package com.zoho.backstage.myLeads.utils

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import com.zoho.backstage.R

class DropDownMenuTextFieldRoleItemText(private val item: DropDownDataField,) {

    @Composable
    operator fun invoke() {
        Text(text = item.text, letterSpacing = dimensionResource(R.dimen.dp_0).toSp)
    }
}
