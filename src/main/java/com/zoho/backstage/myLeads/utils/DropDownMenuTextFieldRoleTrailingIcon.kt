/*
 * Draws the standard exposed-dropdown arrow for the role field, with its direction following the
 * shared expanded state. It draws nothing when the field is disabled.
 */
package com.zoho.backstage.myLeads.utils

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
class DropDownMenuTextFieldRoleTrailingIcon(
    private val isEnabled: Boolean,
    private val expanded: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        if (isEnabled) {
            ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
        }
    }
}
