/*
 * Draws an icon button that flips a boolean state owned by the caller. The caller reads the same
 * state, so anything bound to it recomposes on each tap.
 */
package com.zoho.backstage.myLeads.screens

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.zoho.backstage.R

@Composable
fun ExportPasswordToggle(passwordVisibility: MutableState<Boolean>) {
    // True picks visibility_off and false picks visibility, so the icon changes with every toggle.
    val toggleIcon = if (passwordVisibility.value)
        R.drawable.visibility_off
    else
        R.drawable.visibility
    IconButton(
        onClick = {
            passwordVisibility.value = !passwordVisibility.value
        }) {
        Icon(
            painter = painterResource(toggleIcon),
            contentDescription = null
        )
    }
}
